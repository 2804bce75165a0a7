/* Stand-in for the course module: answers from the catalogue courses.json in stubs/; not the real service. */
package com.obvira.authorization.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.obvira.authorization.client.dto.CourseDto;

import java.io.IOException;

import org.springframework.stereotype.Service;

@Service
public class CatalogueCourseProxyService extends JsonCatalogue<CourseDto> implements CourseProxyService {

    public CatalogueCourseProxyService() throws IOException {
        super("courses.json", new TypeReference<>() {}, CourseDto::getId);
    }
}
