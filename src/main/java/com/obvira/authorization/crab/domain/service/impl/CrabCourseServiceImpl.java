/*
 * Spring service for CrabCourse records whose only added logic is supplying the entity definition
 * name; every other manager operation is inherited from BaseManager.
 */
package com.obvira.authorization.crab.domain.service.impl;

import com.goldgov.kduck.base.core.manager.impl.BaseManager;
import com.obvira.authorization.crab.domain.entity.CrabCourse;
import com.obvira.authorization.crab.domain.service.CrabCourseService;

import org.springframework.stereotype.Service;

/**
 * crab关联课程
 */
@Service
public class CrabCourseServiceImpl extends BaseManager<String, CrabCourse>
        implements CrabCourseService {

    @Override
    public String entityDefName() {
        // The inherited BaseManager operations work on the entity defined under this name.
        return "ba_crab_course";
    }

}
