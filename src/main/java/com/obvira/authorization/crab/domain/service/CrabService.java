package com.obvira.authorization.crab.domain.service;

import com.goldgov.kduck.base.core.manager.Manager;
import com.obvira.authorization.crab.domain.entity.Crab;

/**
 * 授权项目表
 */
public interface CrabService extends Manager<String, Crab>{


}
