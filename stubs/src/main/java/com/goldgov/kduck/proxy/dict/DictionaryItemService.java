/* Stand-in for the client of the system dictionary server; not the real library. */
package com.goldgov.kduck.proxy.dict;

import java.util.Map;

public interface DictionaryItemService {

    /** The items of one dictionary, code → label in dictionary order; empty for an unknown dictionary. */
    Map<String, String> listItems(String dictCode);
}
