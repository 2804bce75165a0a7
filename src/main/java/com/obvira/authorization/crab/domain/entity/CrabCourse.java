package com.obvira.authorization.crab.domain.entity;

import com.goldgov.kduck.base.core.annotation.POProperty;
import com.goldgov.kduck.base.core.entity.Entity;

import lombok.Data;

/**
 * crab关联课程
 */
@Data
public class CrabCourse extends Entity<CrabCourse> {

    /**
     * Maps id to the persisted property crabCourseId, which is the primary key name.
     */
    @POProperty(name = "crabCourseId")
    private String id;

    /**
     * 关联授权项目id
     */
    private String crabId;

    /**
     * 关联课程id
     */
    private String courseId;

}
