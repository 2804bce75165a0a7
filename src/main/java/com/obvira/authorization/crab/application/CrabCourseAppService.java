package com.obvira.authorization.crab.application;

import com.goldgov.framework.cp.core.application.ApplicationService;
import com.obvira.authorization.crab.application.dto.CrabCourseDto;
import com.obvira.authorization.crab.application.proxy.CrabCourseProxyService;
import com.obvira.authorization.crab.application.query.CrabCourseQuery;

/**
  * crab-courses应用服务
  */
public interface CrabCourseAppService extends CrabCourseProxyService, ApplicationService<CrabCourseDto, CrabCourseQuery>{



}
