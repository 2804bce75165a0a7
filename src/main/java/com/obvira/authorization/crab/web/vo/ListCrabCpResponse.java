/*
 * Carries one CP row belonging to a crab, linked by pid, as a JSON response built against
 * CrabCpDto through AbstractVo, with no custom serializers on any field.
 */
package com.obvira.authorization.crab.web.vo;

import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.obvira.authorization.crab.application.dto.CrabCpDto;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok equality and hash code use only these seven fields, because callSuper is false.
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class ListCrabCpResponse extends AbstractVo<ListCrabCpResponse, CrabCpDto> {

    /**
     * CRAB-CP表ID
     */
    private String id;

    /**
     * CRAB ID
     */
    private String pid;

    /**
     * CP名称
     */
    private String cnCpName;

    /**
     * CP编号
     */
    private String cpNumber;

    /**
     * 总培训时长
     */
    private Double totalTrainingHour;

    /**
     * 受训人员
     */
    private String cnTrainee;

    /**
     * 课程数量
     */
    private Integer numberCourse;

}
