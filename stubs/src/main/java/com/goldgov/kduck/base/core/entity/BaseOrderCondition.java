/* Stand-in for the kduck framework's BaseOrderCondition; not the real library. */
package com.goldgov.kduck.base.core.entity;

import com.goldgov.kduck.base.core.query.QueryOrder;

/**
 * Base of the query conditions: each condition holds its own sort property and direction, which
 * the manager reads through these getters.
 */
public abstract class BaseOrderCondition {

    public abstract String getSortBy();

    public abstract QueryOrder.SortDirection getOrder();
}
