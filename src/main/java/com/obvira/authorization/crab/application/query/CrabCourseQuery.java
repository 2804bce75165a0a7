/*
 * Carries the id, label, sort and field criteria for a course query, and Lombok generates its
 * accessors, equals, hashCode and toString.
 */
package com.obvira.authorization.crab.application.query;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.kduck.base.core.query.QueryOrder;

import lombok.Data;

import java.util.List;

@Data
public class CrabCourseQuery {
    private String id;
    private String pid;
    private String[] ids;

    /**
     * Label filter criteria, held as BusinessLabel entities from the label client library.
     */
    private List<BusinessLabel> businessLabels;

    /**
     * sortBy names the field to sort on and order gives its direction.
     */
    private String sortBy;
    private QueryOrder.SortDirection order;

    /**
     * Most text criteria pair an exact value with a Like-suffixed variant.
     */
    private String courseId;
    private String courseIdLike;
    
    private String cnCourseName;
    private String cnCourseNameLike;
    
    private String courseCode;
    private String courseCodeLike;
    
    private String courseCategory;
    private String courseCategoryLike;
    
    /**
     * Training hours has an exact value plus four bound fields.
     */
    private Double trainingHours;
    private Double trainingHoursGe;
    private Double trainingHoursLe;
    private Double trainingHoursG;
    private Double trainingHoursL;
    
    private String trainingMethod;
    private String trainingMethodLike;
    
    private String assessmentMethod;
    private String assessmentMethodLike;

}
