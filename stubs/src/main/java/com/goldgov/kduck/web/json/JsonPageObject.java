/* Stand-in for the kduck framework's JsonPageObject; not the real library. */
package com.goldgov.kduck.web.json;

import com.goldgov.kduck.service.Page;

import lombok.Getter;

/**
 * The envelope of one page of rows, with the page's number, size and total count.
 */
@Getter
public class JsonPageObject extends JsonObject {

    private final int currentPage;

    private final int pageSize;

    private final long count;

    public JsonPageObject(Page page, Object rows) {
        super(rows);
        this.currentPage = page.getCurrentPage();
        this.pageSize = page.getPageSize();
        this.count = page.getCount();
    }
}
