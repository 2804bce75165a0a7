/*
 * Publishes the handlers from CrabCourseGenController as a REST controller under
 * /m/crab/crabCourse; the constructor only forwards the injected application service and converter
 * to the parent class.
 */
package com.obvira.authorization.crab.web;

import com.obvira.authorization.crab.application.CrabCourseAppService;
import com.obvira.authorization.crab.custom.converter.CrabCourseVoConverter;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * crab关联课程
 */
@RestController
@Api(tags = "主数据-crab关联课程")
@RequestMapping("/m/crab/crabCourse")
public class CrabCourseController extends CrabCourseGenController {

    public CrabCourseController(CrabCourseAppService appService, CrabCourseVoConverter converter) {
        super(appService, converter);
    }
}
