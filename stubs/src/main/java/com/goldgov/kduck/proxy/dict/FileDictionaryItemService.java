/* Stand-in for the system dictionary server: reads its dictionaries from dict-items.json in stubs/; not the real service. */
package com.goldgov.kduck.proxy.dict;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Service;

@Service
public class FileDictionaryItemService implements DictionaryItemService {

    /** dictionary code → (item code → label) */
    private final Map<String, LinkedHashMap<String, String>> dictionaries;

    public FileDictionaryItemService() throws IOException {
        try (InputStream in = new ClassPathResource("dict-items.json").getInputStream()) {
            dictionaries = new ObjectMapper().readValue(in, new TypeReference<Map<String, LinkedHashMap<String, String>>>() {});
        }
    }

    @Override
    public Map<String, String> listItems(String dictCode) {
        return dictionaries.getOrDefault(dictCode, new LinkedHashMap<>());
    }
}
