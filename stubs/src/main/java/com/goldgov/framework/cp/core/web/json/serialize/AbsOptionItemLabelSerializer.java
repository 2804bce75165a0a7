/* Stand-in for the cp framework's AbsOptionItemLabelSerializer; not the real library. */
package com.goldgov.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.goldgov.framework.cp.core.web.json.annotation.JsonSerializerProperty;

/**
 * A serializer bound to one dictionary: for a field carrying @JsonSerializerProperty, Jackson uses
 * the serializer of that field's property.
 */
public abstract class AbsOptionItemLabelSerializer<T> extends JsonSerializer<T> implements ContextualSerializer {

    /** The dictionary code. */
    protected String property;

    protected abstract JsonSerializer<?> getJsonSerializer(String property);

    @Override
    public JsonSerializer<?> createContextual(SerializerProvider provider, BeanProperty beanProperty) {
        JsonSerializerProperty annotation = beanProperty == null ? null : beanProperty.getAnnotation(JsonSerializerProperty.class);
        return annotation == null ? this : getJsonSerializer(annotation.property());
    }
}
