/* Stand-in bean for the kduck label service, which the app services are handed but never call; not the real library. */
package com.goldgov.kduck.proxy.label;

import org.springframework.stereotype.Service;

@Service
public class LabelAppServiceStandIn implements LabelAppService {
}
