/* Stand-in for the kduck framework's QuerySupport; not the real library. */
package com.goldgov.kduck.dao.query;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One SELECT with its parameters, used as a subquery of a condition.
 */
@Getter
@AllArgsConstructor
public class QuerySupport {

    private final String sql;

    private final Object[] params;
}
