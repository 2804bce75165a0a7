/*
 * Tests the two link controllers, which attach courses (/m/crab/crabCourse) and course plans
 * (/m/crab/crabCp) to the authorization item given as pid, and the proxy services that list the
 * same links in process. A save links one id, or with linkIds several at once without duplicates.
 * Get, list and the proxies return each link with its course's or plan's details filled in; an id
 * the lookup does not know, such as C999 or P999, is still listed, with null details.
 */
package com.obvira.authorization.crab.web;

import com.obvira.authorization.crab.application.dto.CrabCourseDto;
import com.obvira.authorization.crab.application.dto.CrabCpDto;
import com.obvira.authorization.crab.application.proxy.CrabCourseProxyService;
import com.obvira.authorization.crab.application.proxy.CrabCpProxyService;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Courses (/m/crab/crabCourse) and course plans (/m/crab/crabCp) linked to an authorization item,
 * filled in from the course and plan stand-in services.
 */
class CrabLinkControllerTest extends ControllerTestSupport {

    private static final String COURSE = "/m/crab/crabCourse";

    private static final String CP = "/m/crab/crabCp";

    @Autowired
    private CrabCourseProxyService courseProxyService;

    @Autowired
    private CrabCpProxyService cpProxyService;

    /**
     * JUnit creates a new instance for each test method by default, so each test gets its own pid
     * and counts only its own links.
     */
    private final String pid = UUID.randomUUID().toString();

    private List<String> linkedCourses() {
        // ORDER BY course_id lets results compare to List.of whatever the insert order.
        return jdbc.queryForList("SELECT course_id FROM ba_crab_course WHERE crab_id = ? ORDER BY course_id", String.class, pid);
    }

    @Test
    void saveLinksOneCourse() throws Exception {
        postSave(COURSE, "{'pid':'" + pid + "','courseId':'C001'}")
            .andExpect(jsonPath("$.data.id").isNotEmpty())
            .andExpect(jsonPath("$.data.pid").value(pid))
            .andExpect(jsonPath("$.data.courseId").value("C001"));

        assertEquals(List.of("C001"), linkedCourses());
    }

    @Test
    void saveWithLinkIdsLinksEachCourseOnceSkippingThoseLinkedAlready() throws Exception {
        save(COURSE, "{'pid':'" + pid + "','courseId':'C001'}");

        // C001 is already linked and C002 comes twice, yet each course ends up once; a linkIds
        // save answers code 0 and null data rather than a link.
        postSave(COURSE, "{'pid':'" + pid + "','linkIds':['C001','C002','C002','C003']}")
            .andExpect(jsonPath("$.code").value(0))
            .andExpect(jsonPath("$.data").value(nullValue()));

        assertEquals(List.of("C001", "C002", "C003"), linkedCourses());
    }

    @Test
    void listAnswersTheItemsCoursesFilledInFromTheCourseService() throws Exception {
        postSave(COURSE, "{'pid':'" + pid + "','linkIds':['C002','C999']}");
        // This link belongs to another pid and must not be counted, so count is 2: C002 with its
        // name and hours, and C999 with a null name.
        save(COURSE, "{'pid':'other-" + pid + "','courseId':'C001'}");

        get(COURSE + "/list", "pid", pid, "currentPage", "1", "pageSize", "10")
            .andExpect(jsonPath("$.count").value(2))
            .andExpect(jsonPath("$.data[*].pid", containsInAnyOrder(pid, pid)))
            .andExpect(jsonPath("$.data[*].cnCourseName", containsInAnyOrder(nullValue(), is("发动机孔探检查"))))
            .andExpect(jsonPath("$.data[?(@.courseCode == 'ENG-210')].trainingHours").value(24.5));
    }

    @Test
    void getAnswersOneCourseLinkAndRemoveDeletesIt() throws Exception {
        String id = save(COURSE, "{'pid':'" + pid + "','courseId':'C003'}");

        get(COURSE + "/get", "id", id)
            .andExpect(jsonPath("$.data.pid").value(pid))
            .andExpect(jsonPath("$.data.courseId").value("C003"));
        // After remove, get answers null data rather than an error.
        mvc.perform(delete(COURSE + "/remove").param("ids", id)).andExpect(jsonPath("$.code").value(0));
        get(COURSE + "/get", "id", id).andExpect(jsonPath("$.data").value(nullValue()));
    }

    @Test
    void courseProxyServiceListsTheLinksFilledInLikeList() throws Exception {
        String a = save(COURSE, "{'pid':'" + pid + "','courseId':'C001'}");
        String b = save(COURSE, "{'pid':'" + pid + "','courseId':'C002'}");
        save(COURSE, "{'pid':'" + pid + "','courseId':'C003'}");

        // Only a and b come back, not the C003 link, each with courseCode filled in as list does.
        Map<String, String> codes = courseProxyService.listByIds(new String[]{a, b}).stream()
            .collect(Collectors.toMap(CrabCourseDto::getId, CrabCourseDto::getCourseCode));

        assertEquals(Map.of(a, "REG-101", b, "ENG-210"), codes);
    }

    @Test
    void planLinksAreSavedOnceAndListedFilledInFromThePlanService() throws Exception {
        save(CP, "{'pid':'" + pid + "','cpId':'P001'}");
        // P001 is saved once though named twice, giving three links; P999 lists with a null
        // cpNumber.
        postSave(CP, "{'pid':'" + pid + "','linkIds':['P001','P002','P999']}");

        get(CP + "/list", "pid", pid)
            .andExpect(jsonPath("$.count").value(3))
            .andExpect(jsonPath("$.data[*].cpNumber", containsInAnyOrder(is("CP-2026-01"),
                is("CP-2026-02"), nullValue())))
            .andExpect(jsonPath("$.data[?(@.cpNumber == 'CP-2026-02')].numberCourse").value(4))
            .andExpect(jsonPath("$.data[?(@.cpNumber == 'CP-2026-02')].cnTrainee").value("发动机维修人员"));
    }

    @Test
    void getAnswersOnePlanLinkAndRemoveDeletesIt() throws Exception {
        String id = save(CP, "{'pid':'" + pid + "','cpId':'P003'}");

        get(CP + "/get", "id", id).andExpect(jsonPath("$.data.cpId").value("P003"));
        mvc.perform(delete(CP + "/remove").param("ids", id)).andExpect(jsonPath("$.code").value(0));
        get(CP + "/get", "id", id).andExpect(jsonPath("$.data").value(nullValue()));
    }

    @Test
    void planProxyServiceListsTheLinksFilledInLikeList() throws Exception {
        String a = save(CP, "{'pid':'" + pid + "','cpId':'P003'}");
        save(CP, "{'pid':'" + pid + "','cpId':'P001'}");

        // Only a is asked, so one result although the item has two plan links.
        List<CrabCpDto> links = cpProxyService.listByIds(new String[]{a});

        assertEquals(1, links.size());
        assertEquals("航电维修授权培训计划", links.get(0).getCnCpName());
        assertEquals(80.5, links.get(0).getTotalTrainingHour());
    }
}
