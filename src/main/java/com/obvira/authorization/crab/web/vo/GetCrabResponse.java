/*
 * Holds one crab record's fields for a JSON response, built against CrabDto through the AbstractVo
 * base, which is typed with this class and that DTO. Lombok generates the accessors, equality and
 * toString. The category and status codes are written through OptionItemLabelSerializer, and the
 * creator and modifier users through UserListSerializer, instead of Jackson's default output.
 */
package com.obvira.authorization.crab.web.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.goldgov.framework.cp.core.dto.DynamicFields;
import com.goldgov.framework.cp.core.dto.UserDTO;
import com.goldgov.framework.cp.core.web.json.annotation.JsonSerializerProperty;
import com.goldgov.framework.cp.core.web.json.serialize.OptionItemLabelSerializer;
import com.goldgov.framework.cp.core.web.json.serialize.UserListSerializer;
import com.obvira.authorization.crab.application.dto.CrabDto;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * Equality and hash code compare only the fields declared here, since callSuper is false, so two
 * responses with equal values match whatever AbstractVo holds. Both authCate and status pass their
 * own field name as the serializer property.
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class GetCrabResponse extends AbstractVo<GetCrabResponse, CrabDto> {

    /**
     * 编号
     */
    private String id;

    /**
     * 父级ID
     */
    private String pid;

    /**
     * CRAB_ID
     */
    private String crabId;

    /**
     * 中文名称
     */
    private String cnNameAuth;

    /**
     * 英文名称
     */
    private String enNameAuth;

    /**
     * 编码
     */
    private String authNo;

    /**
     * 中文描述
     */
    private String cnRef;

    /**
     * 英文描述
     */
    private String enRef;

    /**
     * 授权类别
     */
    @JsonSerialize(using = OptionItemLabelSerializer.class)
    @JsonSerializerProperty(property = "authCate")
    private String authCate;

    /**
     * 当前状态
     */
    @JsonSerialize(using = OptionItemLabelSerializer.class)
    @JsonSerializerProperty(property = "status")
    private String status;

    /**
     * 创建者
     */
    @JsonSerialize(using = UserListSerializer.class)
    private UserDTO creator;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改者
     */
    @JsonSerialize(using = UserListSerializer.class)
    private UserDTO modifier;

    /**
     * 最后修改时间
     */
    private Date lastModifyTime;

    /**
     * 动态属性
     */
    private DynamicFields dynamicFields;

}
