/*
 * Carries one course row belonging to a crab, linked by pid, as a JSON response built against
 * CrabCourseDto through AbstractVo. Its three coded fields are written through
 * OptionItemLabelSerializer, and each one's JsonSerializerProperty tells the serializer which
 * property it is.
 */
package com.obvira.authorization.crab.web.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.goldgov.framework.cp.core.web.json.annotation.JsonSerializerProperty;
import com.goldgov.framework.cp.core.web.json.serialize.OptionItemLabelSerializer;
import com.obvira.authorization.crab.application.dto.CrabCourseDto;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The assessmentMethod field passes courseAssessmentMethod as its serializer property, while the
 * other coded fields pass their own field name. Equality ignores superclass fields because
 * callSuper is false.
 */
@Setter
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class ListCrabCourseResponse extends AbstractVo<ListCrabCourseResponse, CrabCourseDto> {

    /**
     * 课程表ID
     */
    private String id;

    /**
     * CRAB ID
     */
    private String pid;

    /**
     * 中文课程名称
     */
    private String cnCourseName;

    /**
     * 课程代码
     */
    private String courseCode;

    /**
     * 课程类别
     */
    @JsonSerialize(using = OptionItemLabelSerializer.class)
    @JsonSerializerProperty(property = "courseCategory")
    private String courseCategory;

    /**
     * 培训课时
     */
    private Double trainingHours;

    /**
     * 培训方式
     */
    @JsonSerialize(using = OptionItemLabelSerializer.class)
    @JsonSerializerProperty(property = "trainingMethod")
    private String trainingMethod;

    /**
     * 课程评估方法
     */
    @JsonSerialize(using = OptionItemLabelSerializer.class)
    @JsonSerializerProperty(property = "courseAssessmentMethod")
    private String assessmentMethod;

}
