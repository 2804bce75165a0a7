/*
 * Spring service for CrabCp link rows that adds nothing to BaseManager except the entity
 * definition name it works against.
 */
package com.obvira.authorization.crab.domain.service.impl;

import com.goldgov.kduck.base.core.manager.impl.BaseManager;
import com.obvira.authorization.crab.domain.entity.CrabCp;
import com.obvira.authorization.crab.domain.service.CrabCpService;

import org.springframework.stereotype.Service;

/**
 * crab关联课程项目
 */
@Service
public class CrabCpServiceImpl extends BaseManager<String, CrabCp>
        implements CrabCpService {

    @Override
    public String entityDefName() {
        // The inherited manager operations for this type use this definition name.
        return "ba_crab_cp";
    }

}
