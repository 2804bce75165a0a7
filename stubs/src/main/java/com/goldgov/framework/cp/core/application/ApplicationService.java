/* Stand-in for the cp framework's ApplicationService; not the real library. */
package com.goldgov.framework.cp.core.application;

import com.goldgov.framework.cp.core.dto.OptionItem;
import com.goldgov.kduck.service.Page;

import java.util.List;

/**
 * The operations every resource's app service offers to its controller.
 */
public interface ApplicationService<D, Q> {

    List<D> list(Q query, Page page);

    D save(D dto);

    D getById(String id);

    List<D> listByIds(String[] ids);

    void remove(String[] ids);

    /** A new DTO filled in before the user edits it. */
    D preSave();

    /** The items of a business dictionary. */
    List<OptionItem> getBizDictList(String code);

    /** Saves one relation per link id, each carrying the given DTO's properties. */
    void batchSaveRelation(String[] linkIds, D dto);
}
