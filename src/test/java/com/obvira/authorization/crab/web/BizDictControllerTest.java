/*
 * Checks through HTTP three behaviours shared by the crab controllers: the bizDict list of
 * dictionary items, preSave, and get and list rewriting stored codes as dictionary labels and user
 * ids as user names. Requests go through the get and save helpers of ControllerTestSupport against
 * the running application and its database. Saved rows are not removed, so each test finds its own
 * by a random UUID in enNameAuth or pid.
 */
package com.obvira.authorization.crab.web;

import com.jayway.jsonpath.JsonPath;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Business dictionaries, serial numbers, and codes written as their dictionary labels.
 */
class BizDictControllerTest extends ControllerTestSupport {

    private static final String CRAB = "/m/crab/crab";

    /**
     * Each controller answers only its own dictionaries: the plan controller has no status
     * dictionary, so that code gives an empty list instead of an error, while a blank code fails
     * validation with 400.
     */
    @Test
    void bizDictAnswersTheFixedItemsElseTheDictionaryServicesAndRefusesABlankCode() throws Exception {
        get(CRAB + "/base/bizDict/list", "code", "status")
            .andExpect(jsonPath("$.data[*].value", contains("1", "2")))
            .andExpect(jsonPath("$.data[*].label", contains("生效", "失效")));
        get(CRAB + "/base/bizDict/list", "code", "authCate")
            .andExpect(jsonPath("$.data[*].label", contains("初始授权", "延续授权", "扩展授权")));
        get("/m/crab/crabCourse/base/bizDict/list", "code", "courseCategory")
            .andExpect(jsonPath("$.data[*].value", contains("theory", "practice")));
        get("/m/crab/crabCp/base/bizDict/list", "code", "courseAssessmentMethod")
            .andExpect(jsonPath("$.data[*].label", contains("笔试", "口试", "实操考核")));
        get("/m/crab/crabCp/base/bizDict/list", "code", "status").andExpect(jsonPath("$.data", empty()));

        get(CRAB + "/base/bizDict/list", "code", "").andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.message").value("must not be blank"));
    }

    /**
     * Assumes no other preSave runs between the two calls, since authNo must rise by exactly one,
     * e.g. 41 then 42.
     */
    @Test
    void preSaveAnswersANewAuthorizationNumberOnEachCallAndNothingForLinks() throws Exception {
        String body = get(CRAB + "/preSave").andExpect(jsonPath("$.data.cnNameAuth").value(nullValue()))
            .andReturn().getResponse().getContentAsString();
        // parseInt fails the test if authNo is not a plain decimal number.
        int first = Integer.parseInt(JsonPath.read(body, "$.data.authNo"));

        get(CRAB + "/preSave").andExpect(jsonPath("$.data.authNo").value(String.valueOf(first + 1)));
        get("/m/crab/crabCourse/preSave").andExpect(jsonPath("$.code").value(0)).andExpect(jsonPath("$.data").value(nullValue()));
        get("/m/crab/crabCp/preSave").andExpect(jsonPath("$.data").value(nullValue()));
    }

    @Test
    void getAndListWriteCodesAsTheirDictionaryLabelsAndUsersAsTheirNames() throws Exception {
        String tag = UUID.randomUUID().toString();
        String known = save(CRAB, "{'enNameAuth':'" + tag + "','authCate':'2'}");
        // authCate 2 is in the dictionary and shows as its label, while 9 matches no item and get
        // returns it unchanged.
        String unknown = save(CRAB, "{'enNameAuth':'" + tag + "','authCate':'9'}");

        get(CRAB + "/get", "id", known)
            .andExpect(jsonPath("$.data.authCate").value("延续授权"))
            .andExpect(jsonPath("$.data.creator").value("管理员"));
        get(CRAB + "/get", "id", unknown).andExpect(jsonPath("$.data.authCate").value("9"));
        get(CRAB + "/list", "enNameAuth", tag)
            .andExpect(jsonPath("$.data[?(@.id == '" + known + "')].authCate").value("延续授权"))
            .andExpect(jsonPath("$.data[?(@.id == '" + known + "')].creator").value("管理员"));

        String pid = UUID.randomUUID().toString();
        // C002 is filled in from the course lookup, and its category, training and assessment
        // codes come back as labels.
        save("/m/crab/crabCourse", "{'pid':'" + pid + "','courseId':'C002'}");
        get("/m/crab/crabCourse/list", "pid", pid)
            .andExpect(jsonPath("$.data[0].courseCategory").value("实作课程"))
            .andExpect(jsonPath("$.data[0].trainingMethod").value("在岗培训"))
            .andExpect(jsonPath("$.data[0].assessmentMethod").value("实操考核"));
    }
}
