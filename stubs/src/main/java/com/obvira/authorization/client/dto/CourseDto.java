/* Stand-in for the course module's CourseDto; not the real client. */
package com.obvira.authorization.client.dto;

import lombok.Data;

@Data
public class CourseDto {

    private String id;

    private String cnCourseName;

    private String courseCode;

    private String courseCategory;

    private Double trainingHours;

    private String trainingMethod;

    private String assessmentMethod;
}
