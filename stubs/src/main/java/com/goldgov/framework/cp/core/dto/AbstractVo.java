/* Stand-in for the cp framework's AbstractVo, the base of the web views of a DTO; not the real library. */
package com.goldgov.framework.cp.core.dto;

public abstract class AbstractVo<V, D> {
}
