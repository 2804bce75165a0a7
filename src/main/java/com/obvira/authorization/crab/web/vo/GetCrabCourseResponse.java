/*
 * Holds one course's fields for JSON responses and is typed against CrabCourseDto through
 * AbstractVo. Three code fields are written as their dictionary labels by
 * OptionItemLabelSerializer, each looked up under its JsonSerializerProperty name;
 * assessmentMethod uses the key courseAssessmentMethod rather than its own field name.
 */
package com.obvira.authorization.crab.web.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.goldgov.framework.cp.core.dto.DynamicFields;
import com.goldgov.framework.cp.core.web.json.annotation.JsonSerializerProperty;
import com.goldgov.framework.cp.core.web.json.serialize.OptionItemLabelSerializer;
import com.obvira.authorization.crab.application.dto.CrabCourseDto;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates the accessors, equals, hashCode and toString from every field, including
 * dynamicFields.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class GetCrabCourseResponse extends AbstractVo<GetCrabCourseResponse, CrabCourseDto> {

    private String id;

    private String pid;

    //课程编码
    private String courseId;

    //开课课程
    private String cnCourseName;

    //课程代码
    private String courseCode;

    //课程组别
    @JsonSerialize(using = OptionItemLabelSerializer.class)
    @JsonSerializerProperty(property = "courseCategory")
    private String courseCategory;

    //学时数
    private Double trainingHours;

    //培训方式
    @JsonSerialize(using = OptionItemLabelSerializer.class)
    @JsonSerializerProperty(property = "trainingMethod")
    private String trainingMethod;

    //考核方式
    @JsonSerialize(using = OptionItemLabelSerializer.class)
    @JsonSerializerProperty(property = "courseAssessmentMethod")
    private String assessmentMethod;

    /**
     * Extra values carried alongside the fixed fields; it also takes part in equals, hashCode and
     * toString.
     */
    private DynamicFields dynamicFields;

}
