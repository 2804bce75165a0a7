package com.obvira.authorization.crab.domain.service;

import com.goldgov.kduck.base.core.manager.Manager;
import com.obvira.authorization.crab.domain.entity.CrabCourse;

/**
 * crab关联课程
 */
public interface CrabCourseService extends Manager<String, CrabCourse>{


}
