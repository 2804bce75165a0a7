/* Stand-in for the kduck framework's ConditionBuilder; not the real library. Only its comparison types are used. */
package com.goldgov.kduck.dao.sqlbuilder;

public class ConditionBuilder {

    public enum ConditionType {
        EQUALS, CONTAINS, IN, GREATER_OR_EQUALS, LESS_OR_EQUALS
    }
}
