/*
 * Declares a remote proxy, registered under the name crabCourseProxyService, that returns course
 * DTOs for an array of ids.
 */
package com.obvira.authorization.crab.application.proxy;

import com.goldgov.kduck.remote.annotation.ProxyService;
import com.obvira.authorization.crab.application.dto.CrabCourseDto;

import java.util.List;

@ProxyService(serviceName ="crabCourseProxyService" )
public interface CrabCourseProxyService {


    List<CrabCourseDto> listByIds(String[] ids);

}
