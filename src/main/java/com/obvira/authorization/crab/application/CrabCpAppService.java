package com.obvira.authorization.crab.application;

import com.goldgov.framework.cp.core.application.ApplicationService;
import com.obvira.authorization.crab.application.dto.CrabCpDto;
import com.obvira.authorization.crab.application.proxy.CrabCpProxyService;
import com.obvira.authorization.crab.application.query.CrabCpQuery;

/**
  * crab-cp应用服务
  */
public interface CrabCpAppService extends CrabCpProxyService, ApplicationService<CrabCpDto, CrabCpQuery>{



}
