/*
 * Publishes the handlers from CrabCpGenController under /m/crab/crabCp, handing the injected
 * application service and converter straight to the parent constructor.
 */
package com.obvira.authorization.crab.web;

import com.obvira.authorization.crab.application.CrabCpAppService;
import com.obvira.authorization.crab.custom.converter.CrabCpVoConverter;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * crab关联课程项目
 */
@RestController
@Api(tags = "主数据-crab关联课程项目")
@RequestMapping("/m/crab/crabCp")
public class CrabCpController extends CrabCpGenController {

    public CrabCpController(CrabCpAppService appService, CrabCpVoConverter converter) {
        super(appService, converter);
    }
}
