package com.obvira.authorization.crab.application;

import com.goldgov.framework.cp.core.application.ApplicationService;
import com.obvira.authorization.crab.application.dto.CrabDto;
import com.obvira.authorization.crab.application.proxy.CrabProxyService;
import com.obvira.authorization.crab.application.query.CrabQuery;

/**
  * crab应用服务
  */
public interface CrabAppService extends CrabProxyService, ApplicationService<CrabDto, CrabQuery>{



}
