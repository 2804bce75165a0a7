/*
 * Converts a list of dictionary codes into a single comma-separated string of labels, taken from
 * the dictionary in CrabConfig.INSTANCE under the inherited property key. getJsonSerializer and
 * the one-argument constructor set that key, and the no-argument constructor leaves it unset.
 */
package com.obvira.authorization.crab.web.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.goldgov.framework.cp.core.config.BizConfig;
import com.goldgov.framework.cp.core.dto.OptionItem;
import com.goldgov.framework.cp.core.web.json.serialize.AbsOptionItemLabelSerializer;
import com.obvira.authorization.crab.config.CrabConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CrabMultiFixDictSerializer extends AbsOptionItemLabelSerializer<List<String>> {

    @Override
    public void serialize(List<String> value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // For null or empty input, an empty JSON array is written instead of a string.
        if(value == null || value.isEmpty()){
            jsonGenerator.writeObject(new ArrayList<>());
            return;
        }
        BizConfig bizConfig = CrabConfig.INSTANCE;
        List<OptionItem> optionItems = (List) bizConfig.fixDictItems().get(property);
        // The output keeps dictionary order and drops codes missing from it: ["B","X"] with only B
        // labelled "Lab" becomes "Lab".
        List<OptionItem> items = optionItems.stream().filter(o -> value.contains(o.getValue())).collect(Collectors.toList());
        if(!items.isEmpty()){
            jsonGenerator.writeString(String.join(",", items.stream().map(OptionItem::getLabel).collect(Collectors.toList())));
        }else {
            // If no code matches at all, the raw codes are joined, so ["X","Y"] becomes "X,Y".
            jsonGenerator.writeString(String.join(",", value));
        }
    }

    protected JsonSerializer<?> getJsonSerializer(String property) {
        return new CrabMultiFixDictSerializer(property);
    }

    public CrabMultiFixDictSerializer(){}

    public CrabMultiFixDictSerializer(String property){
        this.property = property;
    }

}
