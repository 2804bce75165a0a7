/*
 * Holds one link row pairing an authorization item, through crabId, with the record named by cpId,
 * as a kduck entity with Lombok accessors.
 */
package com.obvira.authorization.crab.domain.entity;

import com.goldgov.kduck.base.core.annotation.POProperty;
import com.goldgov.kduck.base.core.entity.Entity;

import lombok.Data;

/**
 * crab关联课程项目
 */
@Data
public class CrabCp extends Entity<CrabCp> {

    @POProperty(name = "crabCpId")
    private String id;

    /**
     * 关联授权项目id
     */
    private String crabId;

    /**
     * 关联课程项目id
     */
    private String cpId;

}
