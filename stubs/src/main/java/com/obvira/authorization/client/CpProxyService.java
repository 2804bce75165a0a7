/* Stand-in for the client of the course plan module, another service of the system; not the real client. */
package com.obvira.authorization.client;

import com.goldgov.kduck.remote.annotation.ProxyService;
import com.obvira.authorization.client.dto.CpDto;

import java.util.List;

@ProxyService(serviceName = "cpProxyService")
public interface CpProxyService {

    /** The course plans with those ids, each once. */
    List<CpDto> listByIds(String[] ids);
}
