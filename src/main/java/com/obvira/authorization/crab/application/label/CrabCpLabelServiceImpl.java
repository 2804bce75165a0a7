/*
 * Cp label domain service that reuses the inherited label logic and names ba_crab_cp_label as its
 * table.
 */
package com.obvira.authorization.crab.application.label;

import cn.kduck.label.client.domain.serivce.impl.BusinessLabelServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class CrabCpLabelServiceImpl extends BusinessLabelServiceImpl {

    @Override
    protected String getTableName() {
        return "ba_crab_cp_label";
    }
}
