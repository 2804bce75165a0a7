/*
 * Declares a remote proxy, registered under the name crabCpProxyService, that returns cp DTOs for
 * an array of ids.
 */
package com.obvira.authorization.crab.application.proxy;

import com.goldgov.kduck.remote.annotation.ProxyService;
import com.obvira.authorization.crab.application.dto.CrabCpDto;

import java.util.List;

@ProxyService(serviceName ="crabCpProxyService" )
public interface CrabCpProxyService {

    List<CrabCpDto> listByIds(String[] ids);

}
