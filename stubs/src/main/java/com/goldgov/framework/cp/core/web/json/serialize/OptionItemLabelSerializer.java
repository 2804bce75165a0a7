/* Stand-in for the cp framework's OptionItemLabelSerializer; not the real library. */
package com.goldgov.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.goldgov.kduck.proxy.dict.DictionaryItemService;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Writes a code as its label in the dictionary service's dictionary, or as it is when unknown.
 * Spring's Jackson setup creates it with the dictionary service.
 */
public class OptionItemLabelSerializer extends AbsOptionItemLabelSerializer<String> {

    private final DictionaryItemService dictService;

    @Autowired
    public OptionItemLabelSerializer(DictionaryItemService dictService) {
        this.dictService = dictService;
    }

    @Override
    public void serialize(String value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        jsonGenerator.writeString(dictService.listItems(property).getOrDefault(value, value));
    }

    @Override
    protected JsonSerializer<?> getJsonSerializer(String property) {
        OptionItemLabelSerializer serializer = new OptionItemLabelSerializer(dictService);
        serializer.property = property;
        return serializer;
    }
}
