/*
 * Writes a list of dictionary codes as one comma-separated string of their labels, looked up in
 * CrabCourseConfig.INSTANCE under the inherited property key. getJsonSerializer and the
 * one-argument constructor set that key, while the no-argument constructor leaves it unset.
 */
package com.obvira.authorization.crab.web.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.goldgov.framework.cp.core.config.BizConfig;
import com.goldgov.framework.cp.core.dto.OptionItem;
import com.goldgov.framework.cp.core.web.json.serialize.AbsOptionItemLabelSerializer;
import com.obvira.authorization.crab.config.CrabCourseConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CrabCourseMultiFixDictSerializer extends AbsOptionItemLabelSerializer<List<String>> {

    @Override
    public void serialize(List<String> value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Null or empty input is written as an empty JSON array rather than as a string.
        if(value == null || value.isEmpty()){
            jsonGenerator.writeObject(new ArrayList<>());
            return;
        }
        BizConfig bizConfig = CrabCourseConfig.INSTANCE;
        List<OptionItem> optionItems = (List) bizConfig.fixDictItems().get(property);
        // Matched labels follow dictionary order, not input order, and codes with no entry are
        // dropped, so ["B","X"] with only B labelled "Lab" gives "Lab".
        List<OptionItem> items = optionItems.stream().filter(o -> value.contains(o.getValue())).collect(Collectors.toList());
        if(!items.isEmpty()){
            jsonGenerator.writeString(String.join(",", items.stream().map(OptionItem::getLabel).collect(Collectors.toList())));
        }else {
            // Only when no code matches are the raw codes joined instead, so ["X","Y"] gives
            // "X,Y".
            jsonGenerator.writeString(String.join(",", value));
        }
    }

    protected JsonSerializer<?> getJsonSerializer(String property) {
        return new CrabCourseMultiFixDictSerializer(property);
    }

    public CrabCourseMultiFixDictSerializer(){}

    public CrabCourseMultiFixDictSerializer(String property){
        this.property = property;
    }

}
