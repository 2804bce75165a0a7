/*
 * Checks that an authorization item's dynamicFields map is stored as one ba_crab_label row per
 * key, keyed by business_id, and that save, get, list and remove keep those rows in step with the
 * item. Tests read the rows straight from the table with labels(). List also takes label codes
 * such as area and workType as query parameters to filter on.
 */
package com.obvira.authorization.crab.web;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Dynamic fields of authorization items, stored as labels in ba_crab_label, and the tag filters of the list.
 */
class CrabDynamicFieldsTest extends ControllerTestSupport {

    private static final String CRAB = "/m/crab/crab";

    /** label code → value of that item */
    private Map<String, Object> labels(String id) {
        // Collects rows into a map, so an item with no labels gives an empty map; a label code
        // stored twice would keep only the last value read.
        return jdbc.query("SELECT label_code, label_value FROM ba_crab_label WHERE business_id = ?",
            rs -> {
                Map<String, Object> labels = new HashMap<>();
                while (rs.next()) {
                    labels.put(rs.getString(1), rs.getString(2));
                }
                return labels;
            }, id);
    }

    @Test
    void saveStoresOneLabelPerDynamicFieldReplacingTheOldOnesAndKeepsThemWithoutDynamicFields() throws Exception {
        String id = save(CRAB, "{'cnNameAuth':'标签','dynamicFields':{'area':'north','workType':'line'}}");
        assertEquals(Map.of("area", "north", "workType", "line"), labels(id));

        // Sending dynamicFields replaces the whole set, so workType goes as well as area changing.
        save(CRAB, "{'id':'" + id + "','dynamicFields':{'area':'south'}}");
        assertEquals(Map.of("area", "south"), labels(id));

        // A save without the dynamicFields key leaves the stored labels as they were.
        save(CRAB, "{'id':'" + id + "','cnNameAuth':'标签二'}");
        assertEquals(Map.of("area", "south"), labels(id));
    }

    @Test
    void getAndListAnswerEachItemsOwnDynamicFields() throws Exception {
        String tag = UUID.randomUUID().toString();
        String a = save(CRAB, "{'enNameAuth':'" + tag + "','dynamicFields':{'area':'north'}}");
        // Different keys per item show get and list do not mix one item's labels into another's.
        String b = save(CRAB, "{'enNameAuth':'" + tag + "','dynamicFields':{'council':'c1'}}");

        get(CRAB + "/get", "id", a)
            .andExpect(jsonPath("$.data.dynamicFields.area").value("north"))
            .andExpect(jsonPath("$.data.dynamicFields.council").doesNotExist());
        get(CRAB + "/list", "enNameAuth", tag)
            .andExpect(jsonPath("$.data[?(@.id == '" + a + "')].dynamicFields.area").value("north"))
            .andExpect(jsonPath("$.data[?(@.id == '" + a + "')].dynamicFields.council").doesNotExist())
            .andExpect(jsonPath("$.data[?(@.id == '" + b + "')].dynamicFields.council").value("c1"))
            .andExpect(jsonPath("$.data[?(@.id == '" + b + "')].dynamicFields.area").doesNotExist());
    }

    @Test
    void listWithTagsAnswersOnlyTheItemsCarryingEveryTag() throws Exception {
        String area = UUID.randomUUID().toString();
        String both = save(CRAB, "{'dynamicFields':{'area':'" + area + "','workType':'line'}}");
        save(CRAB, "{'dynamicFields':{'area':'" + area + "','workType':'base'}}");
        // Filters combine as AND: area with line matches one item, area alone two, and an unused
        // workType gives count 0 and an empty data array; the random area keeps other tests' rows
        // out.
        save(CRAB, "{'dynamicFields':{'area':'elsewhere','workType':'line'}}");

        get(CRAB + "/list", "area", area, "workType", "line")
            .andExpect(jsonPath("$.count").value(1))
            .andExpect(jsonPath("$.data[0].id").value(both));
        get(CRAB + "/list", "area", area).andExpect(jsonPath("$.count").value(2));
        get(CRAB + "/list", "area", area, "workType", "hangar")
            .andExpect(jsonPath("$.count").value(0))
            .andExpect(jsonPath("$.data.length()").value(0));
    }

    @Test
    void removeDeletesTheItemsLabels() throws Exception {
        String id = save(CRAB, "{'dynamicFields':{'area':'north'}}");

        // The response is not checked; only the label rows going with the item are.
        mvc.perform(delete(CRAB + "/remove").param("ids", id));

        assertTrue(labels(id).isEmpty());
    }
}
