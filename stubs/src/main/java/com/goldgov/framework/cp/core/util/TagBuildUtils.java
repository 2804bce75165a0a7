/* Stand-in for the cp framework's TagBuildUtils; not the real library. */
package com.goldgov.framework.cp.core.util;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.framework.cp.core.annotation.TagField;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.ObjectUtils;
import org.springframework.util.ReflectionUtils;

public class TagBuildUtils {

    /** One label (field name, value) per @TagField field of the request that has a value. */
    public static List<BusinessLabel> buildQuery(Object request) {
        List<BusinessLabel> labels = new ArrayList<>();
        ReflectionUtils.doWithFields(request.getClass(), field -> {
            ReflectionUtils.makeAccessible(field);
            Object value = field.get(request);
            if (!ObjectUtils.isEmpty(value)) {
                labels.add(new BusinessLabel(null, field.getName(), value.toString()));
            }
        }, field -> field.isAnnotationPresent(TagField.class));
        return labels;
    }
}
