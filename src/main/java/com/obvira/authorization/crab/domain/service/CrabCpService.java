package com.obvira.authorization.crab.domain.service;

import com.goldgov.kduck.base.core.manager.Manager;
import com.obvira.authorization.crab.domain.entity.CrabCp;

/**
 * crab关联课程项目
 */
public interface CrabCpService extends Manager<String, CrabCp>{


}
