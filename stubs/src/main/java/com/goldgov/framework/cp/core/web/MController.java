/* Stand-in for the cp framework's MController marker; not the real library. */
package com.goldgov.framework.cp.core.web;

public interface MController {
}
