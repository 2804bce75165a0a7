/* Stand-in for the kduck framework's POProperty annotation; not the real library. */
package com.goldgov.kduck.base.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the key field of an entity; name is the persisted property, stored in its snake_case column.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface POProperty {

    String name();
}
