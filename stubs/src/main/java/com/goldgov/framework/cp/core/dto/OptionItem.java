/* Stand-in for the cp framework's OptionItem; not the real library. */
package com.goldgov.framework.cp.core.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One item of a dictionary: its code and label.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OptionItem {

    private String value;

    private String label;
}
