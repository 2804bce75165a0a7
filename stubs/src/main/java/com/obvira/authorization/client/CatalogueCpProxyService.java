/* Stand-in for the course plan module: answers from the catalogue course-plans.json in stubs/; not the real service. */
package com.obvira.authorization.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.obvira.authorization.client.dto.CpDto;

import java.io.IOException;

import org.springframework.stereotype.Service;

@Service
public class CatalogueCpProxyService extends JsonCatalogue<CpDto> implements CpProxyService {

    public CatalogueCpProxyService() throws IOException {
        super("course-plans.json", new TypeReference<>() {}, CpDto::getId);
    }
}
