/*
 * Holds one capability record with its names, source, status, audit users and times, and
 * classification strings. Lombok @Data generates accessors, toString, and equals and hashCode over
 * only the fields declared here.
 */
package com.obvira.authorization.crab.application.dto;

import com.goldgov.framework.cp.core.dto.AbstractDto;
import com.goldgov.framework.cp.core.dto.UserDTO;
import lombok.Data;

import java.util.Date;

/**
 * crab参数
 */
@Data
public class CrabDto extends AbstractDto {

    private String pid ;

    private String id;

    /**
     * 能力id
     */
    private String crabId;

    /**
     * 能力注册名称
     */
    private String cnNameAuth;

    /**
     * 能力英文名称
     */
    private String enNameAuth;

    /**
     * 能力编号
     */
    private String authNo;

    /**
     * 能力来源（中文）
     */
    private String cnRef;

    /**
     * 能力来源（英语）
     */
    private String enRef;

    /**
     * 能力分类
     */
    private String authCate;

    /**
     * 状态
     */
    private String status;


    /**
     * Each user is paired with its time below, but the four are set separately and nothing here
     * keeps each pair in step.
     */
    private UserDTO creator;
    private Date createTime;

    private UserDTO modifier;
    private Date lastModifyTime;


    /**
     * These trailing strings carry no checks here, so any value, including null, is accepted.
     */
    private String workType;

    private String area;

    private String type;

    private String council;

    private String aircraftType;

    private String engineType;

    private String childArea;

}
