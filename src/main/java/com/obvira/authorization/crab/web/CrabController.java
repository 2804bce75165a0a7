/*
 * Publishes the authorization item handlers from CrabGenController under /m/crab/crab; Spring
 * injects the application service and converter, which the constructor passes up unchanged.
 */
package com.obvira.authorization.crab.web;

import com.obvira.authorization.crab.application.CrabAppService;
import com.obvira.authorization.crab.custom.converter.CrabVoConverter;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 授权项目表
 */
@RestController
@Api(tags = "主数据-授权项目")
@RequestMapping("/m/crab/crab")
public class CrabController extends CrabGenController {

    public CrabController(CrabAppService appService, CrabVoConverter converter) {
        super(appService, converter);
    }
}
