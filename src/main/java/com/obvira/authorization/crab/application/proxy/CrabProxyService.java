/*
 * Declares a remote proxy, registered under the name crabProxyService, that returns crab DTOs for
 * an array of ids.
 */
package com.obvira.authorization.crab.application.proxy;

import com.goldgov.kduck.remote.annotation.ProxyService;
import com.obvira.authorization.crab.application.dto.CrabDto;

import java.util.List;

@ProxyService(serviceName ="crabProxyService" )
public interface CrabProxyService {

    List<CrabDto> listByIds(String[] ids);

}
