/*
 * Renders a list of dictionary codes as one comma-separated label string, using the dictionary
 * stored in CrabCpConfig.INSTANCE under the inherited property key. getJsonSerializer and the
 * one-argument constructor set that key, and the no-argument constructor leaves it unset.
 */
package com.obvira.authorization.crab.web.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.goldgov.framework.cp.core.config.BizConfig;
import com.goldgov.framework.cp.core.dto.OptionItem;
import com.goldgov.framework.cp.core.web.json.serialize.AbsOptionItemLabelSerializer;
import com.obvira.authorization.crab.config.CrabCpConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CrabCpMultiFixDictSerializer extends AbsOptionItemLabelSerializer<List<String>> {

    @Override
    public void serialize(List<String> value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // A null or empty list produces an empty JSON array, not an empty string.
        if(value == null || value.isEmpty()){
            jsonGenerator.writeObject(new ArrayList<>());
            return;
        }
        BizConfig bizConfig = CrabCpConfig.INSTANCE;
        List<OptionItem> optionItems = (List) bizConfig.fixDictItems().get(property);
        // Labels come out in dictionary order, and unknown codes are skipped while any code
        // matches: ["B","X"] with B labelled "Lab" yields "Lab".
        List<OptionItem> items = optionItems.stream().filter(o -> value.contains(o.getValue())).collect(Collectors.toList());
        if(!items.isEmpty()){
            jsonGenerator.writeString(String.join(",", items.stream().map(OptionItem::getLabel).collect(Collectors.toList())));
        }else {
            // When nothing matches, the codes are joined as given, so ["X","Y"] yields "X,Y".
            jsonGenerator.writeString(String.join(",", value));
        }
    }

    protected JsonSerializer<?> getJsonSerializer(String property) {
        return new CrabCpMultiFixDictSerializer(property);
    }

    public CrabCpMultiFixDictSerializer(){}

    public CrabCpMultiFixDictSerializer(String property){
        this.property = property;
    }

}
