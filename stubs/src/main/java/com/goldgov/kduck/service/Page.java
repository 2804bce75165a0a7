/* Stand-in for the kduck framework's Page; not the real library. */
package com.goldgov.kduck.service;

import lombok.Data;

/**
 * A page request bound from query parameters; the manager sets the total count.
 */
@Data
public class Page {

    /** Page number, from 1. */
    private int currentPage = 1;

    private int pageSize = 10;

    /** Total number of matching rows. */
    private long count;
}
