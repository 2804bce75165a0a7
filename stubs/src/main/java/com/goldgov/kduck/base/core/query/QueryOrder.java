/* Stand-in for the kduck framework's QueryOrder; not the real library. Only its sort directions are used. */
package com.goldgov.kduck.base.core.query;

public class QueryOrder {

    public enum SortDirection {
        ascend, descend
    }
}
