/*
 * Spring service for Crab records that inherits all manager behaviour from BaseManager and only
 * reports which entity definition it manages.
 */
package com.obvira.authorization.crab.domain.service.impl;

import com.goldgov.kduck.base.core.manager.impl.BaseManager;
import com.obvira.authorization.crab.domain.entity.Crab;
import com.obvira.authorization.crab.domain.service.CrabService;

import org.springframework.stereotype.Service;

/**
 * 授权项目表
 */
@Service
public class CrabServiceImpl extends BaseManager<String, Crab>
        implements CrabService {

    @Override
    public String entityDefName() {
        // The inherited operations use this definition name for Crab records.
        return "ba_crab";
    }

}
