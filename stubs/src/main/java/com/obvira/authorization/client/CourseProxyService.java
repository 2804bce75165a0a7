/* Stand-in for the client of the course module, another service of the system; not the real client. */
package com.obvira.authorization.client;

import com.goldgov.kduck.remote.annotation.ProxyService;
import com.obvira.authorization.client.dto.CourseDto;

import java.util.List;

@ProxyService(serviceName = "courseProxyService")
public interface CourseProxyService {

    /** The courses with those ids, each once. */
    List<CourseDto> listByIds(String[] ids);
}
