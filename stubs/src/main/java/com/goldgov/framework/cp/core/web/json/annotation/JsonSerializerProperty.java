/* Stand-in for the cp framework's JsonSerializerProperty annotation; not the real library. */
package com.goldgov.framework.cp.core.web.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the dictionary that a field's serializer reads its labels from.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonSerializerProperty {

    String property();
}
