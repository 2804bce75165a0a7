/* Stand-in support for the course and course plan services: a catalogue read from a JSON file in stubs/; not the real services. */
package com.obvira.authorization.client;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.core.io.ClassPathResource;

abstract class JsonCatalogue<T> {

    private final List<T> entries;

    private final Function<T, String> idOf;

    JsonCatalogue(String file, TypeReference<List<T>> type, Function<T, String> idOf) throws IOException {
        try (InputStream in = new ClassPathResource(file).getInputStream()) {
            entries = new ObjectMapper().readValue(in, type);
        }
        this.idOf = idOf;
    }

    /** The entries whose id is among those asked, each once. */
    public List<T> listByIds(String[] ids) {
        List<String> asked = Arrays.asList(ids);
        return entries.stream().filter(entry -> asked.contains(idOf.apply(entry))).collect(Collectors.toList());
    }
}
