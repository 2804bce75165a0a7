/*
 * Serializes a one-field bean with Jackson to check CrabMultiFixDictSerializer, which turns a list
 * of status codes into one comma-joined string.
 */
package com.obvira.authorization.crab.web.serialize;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.goldgov.framework.cp.core.web.json.annotation.JsonSerializerProperty;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CrabMultiFixDictSerializerTest {

    static class Statuses {

        @JsonSerialize(using = CrabMultiFixDictSerializer.class)
        @JsonSerializerProperty(property = "status")
        public List<String> status;

        Statuses(List<String> status) {
            this.status = status;
        }
    }

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void writesTheLabelsOfTheMatchingFixedItemsInDictionaryOrderElseTheCodes() throws Exception {
        // Labels follow dictionary order, not input order, and x is dropped once some code
        // matches; with no match the codes are joined as given, and an empty list stays an empty
        // array.
        assertEquals("{\"status\":\"生效,失效\"}", mapper.writeValueAsString(new Statuses(List.of("2", "x", "1"))));
        assertEquals("{\"status\":\"x,y\"}", mapper.writeValueAsString(new Statuses(List.of("x", "y"))));
        assertEquals("{\"status\":[]}", mapper.writeValueAsString(new Statuses(List.of())));
    }
}
