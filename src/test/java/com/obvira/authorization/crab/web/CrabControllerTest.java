/*
 * Drives the authorization-item endpoints under /m/crab/crab end to end: save as insert or partial
 * update, get, paged and sorted list, and remove. Results are checked both in the response
 * envelope (code, message, data, count, currentPage) and in the ba_crab row read back with
 * JdbcTemplate. Each write is stamped with the signed-in user, id admin and name 管理员.
 * CrabProxyService is called in process to show it returns the same items as the web layer.
 */
package com.obvira.authorization.crab.web;

import com.obvira.authorization.crab.application.dto.CrabDto;
import com.obvira.authorization.crab.application.proxy.CrabProxyService;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Authorization items through /m/crab/crab, stored in ba_crab.
 */
class CrabControllerTest extends ControllerTestSupport {

    private static final String CRAB = "/m/crab/crab";

    @Autowired
    private CrabProxyService proxyService;

    /**
     * Reads the stored row by crab_id, so assertions use column names such as cn_name_auth;
     * queryForMap throws when no row matches.
     */
    private Map<String, Object> row(String id) {
        return jdbc.queryForMap("SELECT * FROM ba_crab WHERE crab_id = ?", id);
    }

    @Test
    void saveWithoutIdCreatesTheItemStampedWithTheSignedInUser() throws Exception {
        String id = save(CRAB, "{'cnNameAuth':'新建授权','authNo':'N-1'}");

        Map<String, Object> row = row(id);
        assertEquals("新建授权", row.get("cn_name_auth"));
        assertEquals("admin", row.get("create_user_id"));
        assertEquals("管理员", row.get("create_user_name"));
        assertNotNull(row.get("create_time"));
        // Only an update fills last_modify_time, so a fresh insert leaves it null.
        assertNull(row.get("last_modify_time"));
    }

    @Test
    void saveWithIdUpdatesOnlyTheFieldsSentAndStampsTheModifier() throws Exception {
        String id = save(CRAB, "{'cnNameAuth':'旧名','enNameAuth':'Old','authNo':'U-1'}");

        // Only enNameAuth is sent with the id, and the asserts below show the other columns keep
        // their values: a save with id is a partial update and answers the same id.
        postSave(CRAB, "{'id':'" + id + "','enNameAuth':'New'}").andExpect(jsonPath("$.data.id").value(id));

        Map<String, Object> row = row(id);
        assertEquals("New", row.get("en_name_auth"));
        assertEquals("旧名", row.get("cn_name_auth"));
        assertEquals("U-1", row.get("auth_no"));
        // The creator survives the update while the modifier columns are filled.
        assertEquals("admin", row.get("create_user_id"));
        assertEquals("admin", row.get("last_modify_user_id"));
        assertNotNull(row.get("last_modify_time"));
    }

    @Test
    void getAnswersTheItemWithItsCreatorAndModifier() throws Exception {
        String id = save(CRAB, "{'cnNameAuth':'查询授权'}");
        // This second save, carrying the id, is what gives get a modifier and lastModifyTime.
        save(CRAB, "{'id':'" + id + "','authNo':'G-1'}");

        get(CRAB + "/get", "id", id)
            .andExpect(jsonPath("$.code").value(0))
            .andExpect(jsonPath("$.data.cnNameAuth").value("查询授权"))
            .andExpect(jsonPath("$.data.authNo").value("G-1"))
            .andExpect(jsonPath("$.data.creator").value("管理员"))
            .andExpect(jsonPath("$.data.modifier").value("管理员"))
            .andExpect(jsonPath("$.data.createTime").isNotEmpty())
            .andExpect(jsonPath("$.data.lastModifyTime").isNotEmpty());
    }

    /**
     * An unknown id is not an error but 200 with null data; a single space counts as blank and is
     * refused with code 400.
     */
    @Test
    void getAnswersNullForAnUnknownIdAndRefusesABlankOne() throws Exception {
        get(CRAB + "/get", "id", "no-such-id").andExpect(status().isOk()).andExpect(jsonPath("$.data").value(nullValue()));

        get(CRAB + "/get", "id", " ")
            .andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.code").value(400))
            .andExpect(jsonPath("$.message").value("must not be blank"));
    }

    @Test
    void listAnswersOnePageOfTheFilteredItemsNewestFirstOrInTheOrderAsked() throws Exception {
        // Earlier rows stay in the table, so the random tag keeps counts and pages to this test's
        // three items.
        String tag = UUID.randomUUID().toString();
        String first = save(CRAB, "{'enNameAuth':'" + tag + "','authNo':'B'}");
        // The pauses keep create times apart so the default newest-first order is fixed; equal
        // times could leave it undefined.
        Thread.sleep(20);
        String second = save(CRAB, "{'enNameAuth':'" + tag + "','authNo':'A'}");
        Thread.sleep(20);
        // Pages of size 2 give third and second, then first alone, with count 3 on both; sorting
        // by authNo ascend gives A, B, C, that is second, first, third.
        String third = save(CRAB, "{'enNameAuth':'" + tag + "','authNo':'C'}");

        get(CRAB + "/list", "enNameAuth", tag, "currentPage", "1", "pageSize", "2")
            .andExpect(jsonPath("$.count").value(3))
            .andExpect(jsonPath("$.data.length()").value(2))
            .andExpect(jsonPath("$.data[0].id").value(third))
            .andExpect(jsonPath("$.data[1].id").value(second));
        get(CRAB + "/list", "enNameAuth", tag, "currentPage", "2", "pageSize", "2")
            .andExpect(jsonPath("$.currentPage").value(2))
            .andExpect(jsonPath("$.data.length()").value(1))
            .andExpect(jsonPath("$.data[0].id").value(first));
        get(CRAB + "/list", "enNameAuth", tag, "sortBy", "authNo", "order", "ascend")
            .andExpect(jsonPath("$.data[0].id").value(second))
            .andExpect(jsonPath("$.data[1].id").value(first))
            .andExpect(jsonPath("$.data[2].id").value(third));
        get(CRAB + "/list", "enNameAuth", tag, "authNo", "B")
            .andExpect(jsonPath("$.count").value(1))
            .andExpect(jsonPath("$.data[0].id").value(first));
    }

    @Test
    void removeDeletesTheItemsAndRefusesARequestWithoutIds() throws Exception {
        String a = save(CRAB, "{'cnNameAuth':'删除甲'}");
        String b = save(CRAB, "{'cnNameAuth':'删除乙'}");
        String kept = save(CRAB, "{'cnNameAuth':'保留'}");

        // ids is one comma-separated parameter; a and b go, kept stays, so the count over all
        // three is 1.
        mvc.perform(delete(CRAB + "/remove").param("ids", a + "," + b)).andExpect(jsonPath("$.code").value(0));

        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM ba_crab WHERE crab_id IN (?, ?, ?)", Integer.class, a, b, kept));
        // A missing and an empty ids are both refused with 400, and the last count shows neither
        // deleted kept.
        mvc.perform(delete(CRAB + "/remove")).andExpect(status().isBadRequest());
        mvc.perform(delete(CRAB + "/remove").param("ids", "")).andExpect(status().isBadRequest())
            .andExpect(jsonPath("$.code").value(400));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM ba_crab WHERE crab_id = ?", Integer.class, kept));
    }

    @Test
    void proxyServiceListsTheItemsById() throws Exception {
        String a = save(CRAB, "{'cnNameAuth':'代理甲'}");
        save(CRAB, "{'cnNameAuth':'代理乙'}");
        String c = save(CRAB, "{'cnNameAuth':'代理丙'}");

        // b is not asked for and must be absent; the order is not asserted, so the result is keyed
        // by id, and creator is an object whose userName the web layer writes as the plain name.
        Map<String, CrabDto> items = proxyService.listByIds(new String[]{a, c}).stream()
            .collect(Collectors.toMap(CrabDto::getId, item -> item));

        assertEquals(Set.of(a, c), items.keySet());
        assertEquals("代理丙", items.get(c).getCnNameAuth());
        assertEquals("管理员", items.get(a).getCreator().getUserName());
    }
}
