/* Stand-in for the cp framework's AbstractDto; not the real library. */
package com.goldgov.framework.cp.core.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class AbstractDto {

    private DynamicFields dynamicFields;
}
