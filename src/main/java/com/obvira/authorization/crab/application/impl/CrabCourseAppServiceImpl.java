/*
 * Abstract application service for CrabCourse records that leaves validation and conversion
 * between DTO, entity and condition to subclasses. It runs list, save, getById, listByIds and
 * remove against the injected domain service, and adds label reads, writes and deletes when
 * CrabCourseConfig reports dynamic fields. In save, validation and audit stamping come before
 * persistence, and labels are written only after an id exists. save and remove are transactional
 * and roll back on any exception.
 */
package com.obvira.authorization.crab.application.impl;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.framework.cp.core.application.impl.ApplicationServiceImpl;
import com.goldgov.framework.cp.core.config.BizConfig;
import com.goldgov.kduck.dao.query.QuerySupport;
import com.goldgov.kduck.proxy.dict.DictionaryItemService;
import com.goldgov.kduck.proxy.label.LabelAppService;
import com.goldgov.kduck.service.Page;
import com.obvira.authorization.crab.application.CrabCourseAppService;
import com.obvira.authorization.crab.application.dto.CrabCourseDto;
import com.obvira.authorization.crab.application.label.CrabCourseLabelAppServiceImpl;
import com.obvira.authorization.crab.application.query.CrabCourseQuery;
import com.obvira.authorization.crab.config.CrabCourseConfig;
import com.obvira.authorization.crab.domain.condition.CrabCourseCondition;
import com.obvira.authorization.crab.domain.entity.CrabCourse;
import com.obvira.authorization.crab.domain.service.CrabCourseService;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public abstract class CrabCourseAppServiceImpl extends ApplicationServiceImpl<CrabCourseDto,CrabCourseQuery> implements CrabCourseAppService {

    @Autowired
    private CrabCourseService domainService;

    /**
     * Holds labels for CrabCourse ids and also builds the query support used when filtering by
     * labels.
     */
    @Autowired
    private CrabCourseLabelAppServiceImpl bizLabelAppService;

    public CrabCourseAppServiceImpl(DictionaryItemService dictService, LabelAppService labelAppService) {
        super(dictService, labelAppService);
    }

    /**
     * Invoked by save for inserts only (null or empty id); an exception here prevents the create.
     */
    public abstract void saveValidation(CrabCourseDto crabCourse);

    /**
     * Invoked by save for updates only, before modify stamps the modifier.
     */
    public abstract void modifyValidation(CrabCourseDto crabCourse);

    /**
     * Called first in remove, so a rejection happens before labels or rows are deleted.
     */
    public abstract void removeValidation(String[] ids);

    /**
     * list may set label query support on the returned condition, so it must accept that setter.
     */
    public abstract CrabCourseCondition toCondition(CrabCourseQuery crabCourseQuery);

    public abstract CrabCourse toEntity(CrabCourseDto crabCourse);

    /**
     * Receives null labels from the one-argument form, and from list a list spanning all rows of
     * the page.
     */
    public abstract CrabCourseDto toDto(CrabCourse crabCourse, List<BusinessLabel> businessLabels);

    @Override
    protected CrabCourseDto newDTO() {
        return new CrabCourseDto();
    }

    /**
     * Used where dynamic fields are off; labels are passed as null.
     */
    public CrabCourseDto toDto(CrabCourse crabCourse) {
        return toDto(crabCourse,null);
    }

    protected BizConfig getConfig() {
        return CrabCourseConfig.INSTANCE;
    }

    @Override
    public List<CrabCourseDto> list(CrabCourseQuery crabCourseQuery, Page page) {
        CrabCourseCondition condition = toCondition(crabCourseQuery);

        // Label filtering applies only when at least one business label is given.
        if (!CollectionUtils.isEmpty(crabCourseQuery.getBusinessLabels())) {
            QuerySupport querySupport = bizLabelAppService.listByBusinessLabel(crabCourseQuery.getBusinessLabels());
            condition.setLabelQuerySupport(querySupport);
        }

        //一次性取出实体实现分页
        List<CrabCourse> list = domainService.list(condition, page);

        if (getConfig().containsDynamicFields()) {
            // Ids are gathered from the loaded page and sent in one call; an empty page sends an
            // empty array.
            List<BusinessLabel> businessLabels = bizLabelAppService.listByBusinessIds(list
                .stream().map(CrabCourse::getId).toArray(String[]::new));

            // These rows are the ones whose label ids were looked up above.
            return list
                .stream().map(crabCourse -> toDto(crabCourse, businessLabels)).collect(Collectors.toList());
        } else {
            return domainService.list(condition, page)
                .stream().map(crabCourse -> toDto(crabCourse)).collect(Collectors.toList());
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public CrabCourseDto save(CrabCourseDto crabCourse) {
        String id = crabCourse.getId();

        // The entity is built before branching, so the update and insert paths persist the same
        // converted values.
        CrabCourse entity = toEntity(crabCourse);

        if(StringUtils.isNotEmpty(id)) {
            // 修改
            modifyValidation(crabCourse);

            entity.modify(getModifier());

            domainService.update(entity);
        }else {
            // 新增
            saveValidation(crabCourse);

            entity.create(getCreator());

            Serializable serialId = domainService.create(entity);
            // The created id is copied back into the DTO; the label write below and the returned
            // DTO rely on it.
            crabCourse.setId(serialId.toString());
        }

        // Null dynamic fields mean no label write, even when the config enables them.
        if (getConfig().containsDynamicFields() && crabCourse.getDynamicFields() != null) {
            bizLabelAppService.addBusinessLabel(crabCourse.getId(), super.convertLabel(crabCourse.getDynamicFields()));
        }

        return crabCourse;
    }

    @Override
    public CrabCourseDto getById(String id) {
        if (getConfig().containsDynamicFields()) {
            // One id is wrapped in an array so the batch label lookup can be reused.
            List<BusinessLabel> businessLabels = bizLabelAppService.listByBusinessIds(new String[]{id});
            return toDto(domainService.get(id), businessLabels);
        } else {
            return toDto(domainService.get(id));
        }
    }

    @Override
    public List<CrabCourseDto> listByIds(String[] ids) {
        CrabCourseQuery crabCourseQuery = new CrabCourseQuery();
        crabCourseQuery.setIds(ids);

        // With only ids set, list applies no label filter and forwards a null page.
        return list(crabCourseQuery,null);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void remove(String[] ids) {
        removeValidation(ids);

        if (getConfig().containsDynamicFields()) {
            // Labels are removed before the rows in the same transaction.
            bizLabelAppService.deleteBusinessLabel(ids);
        }
        domainService.removeByIds(ids);
    }

    public CrabCourseService getDomainService() {
        return domainService;
    }

    /**
     * Gives subclasses access to the label service that is otherwise private.
     */
    public CrabCourseLabelAppServiceImpl getBizLabelAppService() {
        return bizLabelAppService;
    }
}
