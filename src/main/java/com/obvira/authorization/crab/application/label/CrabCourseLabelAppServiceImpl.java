/*
 * Ties the course label application layer to course label storage by returning the injected course
 * label domain service from the overridden accessor.
 */
package com.obvira.authorization.crab.application.label;

import cn.kduck.label.client.application.impl.BusinessLabelAppServiceImpl;
import cn.kduck.label.client.domain.serivce.BusinessLabelService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CrabCourseLabelAppServiceImpl extends BusinessLabelAppServiceImpl {

    /**
     * Injected by concrete type, so only the course variant is wired in here.
     */
    @Autowired
    private CrabCourseLabelServiceImpl labelServiceImpl;

    @Override
    public BusinessLabelService getBusinessLabelService() {
        return labelServiceImpl;
    }
}
