/*
 * Holds one capability item entry as plain fields. Lombok @Data generates getters, setters,
 * toString, and equals and hashCode that compare only these declared fields, ignoring anything
 * inherited from AbstractDto.
 */
package com.obvira.authorization.crab.application.dto;

import com.goldgov.framework.cp.core.dto.AbstractDto;
import lombok.Data;

/**
 * crab-cp参数
 */
@Data
public class CrabCpDto extends AbstractDto {

    private String pid ;

    private String id;

    /**
     * 能力项id
     */
    private String cpId;

    /**
     * 能力项注册名称
     */
    private String cnCpName;

    /**
     * 能力项编号
     */
    private String cpNumber;

    /**
     * 训练总时长
     */
    private Double totalTrainingHour;

    /**
     * 受训人员
     */
    private String cnTrainee;

    /**
     * 开设课程数量
     */
    private Integer numberCourse;

}
