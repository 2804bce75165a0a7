/* Stand-in for the kduck framework's Condition annotation; not the real library. */
package com.goldgov.kduck.base.core.condition;

import com.goldgov.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a condition field to the column it filters and the comparison it applies.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Condition {

    String fieldName() default "";

    ConditionType value() default ConditionType.EQUALS;

    /** An ignored field adds nothing to the WHERE clause. */
    boolean ignored() default false;

    /** The value is a QuerySupport whose SELECT feeds an IN. */
    boolean subQuery() default false;
}
