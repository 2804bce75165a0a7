/* Stand-in for the kduck framework's Manager interface; not the real library. */
package com.goldgov.kduck.base.core.manager;

import com.goldgov.kduck.base.core.entity.BaseOrderCondition;
import com.goldgov.kduck.service.Page;

import java.io.Serializable;
import java.util.List;

/**
 * Stores and reads the entities of one table.
 */
public interface Manager<K extends Serializable, E> {

    /** Inserts the entity, giving it a new id when it has none, and returns its id. */
    Serializable create(E entity);

    /** Writes the entity's non-null properties to the row with its id. */
    void update(E entity);

    /** The entity with that id, or null. */
    E get(K id);

    void removeByIds(K[] ids);

    /** The rows that match the condition, in its order; with a page, only that page, and its total count set. */
    List<E> list(BaseOrderCondition condition, Page page);

    boolean existed(BaseOrderCondition condition);
}
