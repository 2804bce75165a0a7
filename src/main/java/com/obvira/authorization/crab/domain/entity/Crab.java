/*
 * Holds one record of the authorization item table as a kduck entity, with Lombok @Data generating
 * the accessors.
 */
package com.obvira.authorization.crab.domain.entity;

import com.goldgov.kduck.base.core.annotation.POProperty;
import com.goldgov.kduck.base.core.entity.Entity;

import lombok.Data;

/**
 * 授权项目表
 */
@Data
public class Crab extends Entity<Crab> {

    /**
     * The Java field is named id, but this annotation gives crabId as its persisted property name.
     */
    @POProperty(name = "crabId")
    private String id;

    /**
     * 证书标题（中文）
     */
    private String cnNameAuth;

    /**
     * 证书标题（英文）
     */
    private String enNameAuth;

    /**
     * 证书编号
     */
    private String authNo;

    /**
     * 证书备注（中文）
     */
    private String cnRef;

    /**
     * 证书备注（英文）
     */
    private String enRef;

    /**
     * 证书类型
     */
    private String authCate;

    /**
     * 状态
     */
    private String status;

}
