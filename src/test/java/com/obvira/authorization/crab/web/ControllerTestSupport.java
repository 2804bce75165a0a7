package com.obvira.authorization.crab.web;

import com.jayway.jsonpath.JsonPath;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * The running application with its database; JSON is written with ' for " to keep it short.
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class ControllerTestSupport {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /** POSTs the JSON to prefix/save and answers the saved id. */
    protected String save(String prefix, String json) throws Exception {
        String body = postSave(prefix, json).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data.id");
    }

    protected ResultActions postSave(String prefix, String json) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(prefix + "/save").contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"')));
    }

    /** GETs the path with the query parameters given as name, value, name, value … */
    protected ResultActions get(String path, String... nameValues) throws Exception {
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.get(path);
        for (int i = 0; i < nameValues.length; i += 2) {
            request.param(nameValues[i], nameValues[i + 1]);
        }
        return mvc.perform(request);
    }
}
