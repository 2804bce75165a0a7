/*
 * Abstract application service for Crab records: subclasses supply validation and DTO, entity and
 * condition conversion, while this class sends persistence to the domain service and keeps
 * business labels in step when the config enables dynamic fields. list narrows by label filters,
 * loads a page and maps rows with their labels, and listByIds reuses list. save picks insert or
 * update by id and then writes labels. remove validates, then deletes labels, then rows.
 */
package com.obvira.authorization.crab.application.impl;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.framework.cp.core.application.impl.ApplicationServiceImpl;
import com.goldgov.framework.cp.core.config.BizConfig;
import com.goldgov.kduck.dao.query.QuerySupport;
import com.goldgov.kduck.proxy.dict.DictionaryItemService;
import com.goldgov.kduck.proxy.label.LabelAppService;
import com.goldgov.kduck.service.Page;
import com.obvira.authorization.crab.application.CrabAppService;
import com.obvira.authorization.crab.application.dto.CrabDto;
import com.obvira.authorization.crab.application.label.CrabLabelAppServiceImpl;
import com.obvira.authorization.crab.application.query.CrabQuery;
import com.obvira.authorization.crab.config.CrabConfig;
import com.obvira.authorization.crab.domain.condition.CrabCondition;
import com.obvira.authorization.crab.domain.entity.Crab;
import com.obvira.authorization.crab.domain.service.CrabService;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public abstract class CrabAppServiceImpl extends ApplicationServiceImpl<CrabDto,CrabQuery> implements CrabAppService {

    @Autowired
    private CrabService domainService;

    /**
     * Label service keyed by Crab id: it turns label filters into query support and reads, writes
     * and deletes labels.
     */
    @Autowired
    private CrabLabelAppServiceImpl bizLabelAppService;

    public CrabAppServiceImpl(DictionaryItemService dictService, LabelAppService labelAppService) {
        super(dictService, labelAppService);
    }

    /**
     * save calls this only when the id is null or empty, before the creator is stamped; throwing
     * here stops the insert.
     */
    public abstract void saveValidation(CrabDto crab);

    /**
     * save calls this when the DTO has a non-empty id, before the modifier is stamped and the
     * update runs.
     */
    public abstract void modifyValidation(CrabDto crab);

    /**
     * Runs before any label or row is deleted, so throwing here leaves both in place.
     */
    public abstract void removeValidation(String[] ids);

    public abstract CrabCondition toCondition(CrabQuery crabQuery);

    public abstract Crab toEntity(CrabDto crab);

    /**
     * list passes the labels of every row on the page and the one-argument form passes null, so
     * the list given is not limited to this entity.
     */
    public abstract CrabDto toDto(Crab crab, List<BusinessLabel> businessLabels);

    @Override
    protected CrabDto newDTO() {
        return new CrabDto();
    }

    public CrabDto toDto(Crab crab) {
        return toDto(crab,null);
    }

    /**
     * containsDynamicFields on this config decides whether list, save, getById and remove touch
     * labels.
     */
    protected BizConfig getConfig() {
        return CrabConfig.INSTANCE;
    }

    @Override
    public List<CrabDto> list(CrabQuery crabQuery, Page page) {
        CrabCondition condition = toCondition(crabQuery);

        // Null or empty label filters leave the condition unchanged.
        if (!CollectionUtils.isEmpty(crabQuery.getBusinessLabels())) {
            QuerySupport querySupport = bizLabelAppService.listByBusinessLabel(crabQuery.getBusinessLabels());
            condition.setLabelQuerySupport(querySupport);
        }

        //一次性取出实体实现分页
        List<Crab> list = domainService.list(condition, page);

        if (getConfig().containsDynamicFields()) {
            // A single batch lookup covers all ids on the page; for example, a page of 3 rows
            // sends one array of 3 ids.
            List<BusinessLabel> businessLabels = bizLabelAppService.listByBusinessIds(list
                .stream().map(Crab::getId).toArray(String[]::new));

            // The rows mapped here are the ones whose labels were fetched above.
            return list
                .stream().map(crab -> toDto(crab, businessLabels)).collect(Collectors.toList());
        } else {
            return domainService.list(condition, page)
                .stream().map(crab -> toDto(crab)).collect(Collectors.toList());
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public CrabDto save(CrabDto crab) {
        String id = crab.getId();

        Crab entity = toEntity(crab);

        if(StringUtils.isNotEmpty(id)) {
            // 修改
            modifyValidation(crab);

            entity.modify(getModifier());

            domainService.update(entity);
        }else {
            // 新增
            saveValidation(crab);

            entity.create(getCreator());

            Serializable serialId = domainService.create(entity);
            // The generated id goes back into the DTO so that the label write below and the caller
            // both see it.
            crab.setId(serialId.toString());
        }

        // Both branches have an id by now; when dynamic fields are null, no label write is made.
        if (getConfig().containsDynamicFields() && crab.getDynamicFields() != null) {
            bizLabelAppService.addBusinessLabel(crab.getId(), super.convertLabel(crab.getDynamicFields()));
        }

        return crab;
    }

    @Override
    public CrabDto getById(String id) {
        if (getConfig().containsDynamicFields()) {
            List<BusinessLabel> businessLabels = bizLabelAppService.listByBusinessIds(new String[]{id});
            return toDto(domainService.get(id), businessLabels);
        } else {
            return toDto(domainService.get(id));
        }
    }

    @Override
    public List<CrabDto> listByIds(String[] ids) {
        CrabQuery crabQuery = new CrabQuery();
        crabQuery.setIds(ids);

        // The new query carries no business labels, so list skips label filtering; the null page
        // is handed on to the domain service.
        return list(crabQuery,null);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void remove(String[] ids) {
        removeValidation(ids);

        if (getConfig().containsDynamicFields()) {
            // Labels are deleted before rows, and both run inside the transaction that rolls back
            // on any exception.
            bizLabelAppService.deleteBusinessLabel(ids);
        }
        domainService.removeByIds(ids);
    }

    public CrabService getDomainService() {
        return domainService;
    }

    public CrabLabelAppServiceImpl getBizLabelAppService() {
        return bizLabelAppService;
    }
}
