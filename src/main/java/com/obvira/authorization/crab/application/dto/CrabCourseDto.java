/*
 * Holds one course entry as plain fields. Lombok @Data generates getters, setters, toString, and
 * equals and hashCode that compare only the fields declared here, not inherited ones.
 */
package com.obvira.authorization.crab.application.dto;

import com.goldgov.framework.cp.core.dto.AbstractDto;
import lombok.Data;

/**
 * crab-courses参数
 */
@Data
public class CrabCourseDto extends AbstractDto {

    /**
     * pid and id are kept apart from courseId, and all three stay null until set.
     */
    private String pid ;

    private String id;

    /**
     * 课程id
     */
    private String courseId;

    /**
     * 课程注册名称
     */
    private String cnCourseName;

    /**
     * 课程编号
     */
    private String courseCode;

    /**
     * 课程类别
     */
    private String courseCategory;

    /**
     * 训练时间（小时）
     */
    private Double trainingHours;

    /**
     * 训练方式
     */
    private String trainingMethod;

    /**
     * 考核方式
     */
    private String assessmentMethod;

}
