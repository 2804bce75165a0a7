/* Stand-in for the kduck label service interface; not the real library. No member of it is called here. */
package com.goldgov.kduck.proxy.label;

public interface LabelAppService {
}
