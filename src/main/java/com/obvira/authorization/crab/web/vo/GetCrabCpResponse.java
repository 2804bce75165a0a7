/*
 * Holds one plan's fields for JSON responses and is typed against CrabCpDto through AbstractVo.
 * Unlike the course response, no field here goes through a dictionary serializer, so every value
 * is written as stored.
 */
package com.obvira.authorization.crab.web.vo;

import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.goldgov.framework.cp.core.dto.DynamicFields;
import com.obvira.authorization.crab.application.dto.CrabCpDto;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class GetCrabCpResponse extends AbstractVo<GetCrabCpResponse, CrabCpDto> {

    private String id;

    private String pid;

    //计划编码
    private String cpId;

    //开课计划名称
    private String cnCpName;

    //计划证书编码
    private String cpNumber;

    //培训总学时
    private Double totalTrainingHour;

    //计划对象
    private String cnTrainee;

    //选修课数量
    private Integer numberCourse;

    private DynamicFields dynamicFields;
}
