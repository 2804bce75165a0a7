/* Stand-in for the cp framework's BizConfig; not the real library. */
package com.goldgov.framework.cp.core.config;

import com.goldgov.framework.cp.core.dto.OptionItem;

import java.util.List;
import java.util.Map;

/**
 * The settings of one business resource.
 */
public interface BizConfig<T> {

    /** Whether its records carry dynamic fields, stored as labels. */
    boolean containsDynamicFields();

    /** Its fixed dictionaries: code → items. */
    Map<String, List<OptionItem>> fixDictItems();
}
