/*
 * Abstract application service for CrabCp records that runs create, update, lookup, listing and
 * removal through the injected domain service, with subclasses supplying validation and the DTO,
 * entity and condition mappings. When CrabCpConfig enables dynamic fields, each operation also
 * reads, writes or deletes the business labels stored under the record id. save decides between
 * insert and update from the DTO id, and both save and remove roll back on any exception.
 */
package com.obvira.authorization.crab.application.impl;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.framework.cp.core.application.impl.ApplicationServiceImpl;
import com.goldgov.framework.cp.core.config.BizConfig;
import com.goldgov.kduck.dao.query.QuerySupport;
import com.goldgov.kduck.proxy.dict.DictionaryItemService;
import com.goldgov.kduck.proxy.label.LabelAppService;
import com.goldgov.kduck.service.Page;
import com.obvira.authorization.crab.application.CrabCpAppService;
import com.obvira.authorization.crab.application.dto.CrabCpDto;
import com.obvira.authorization.crab.application.label.CrabCpLabelAppServiceImpl;
import com.obvira.authorization.crab.application.query.CrabCpQuery;
import com.obvira.authorization.crab.config.CrabCpConfig;
import com.obvira.authorization.crab.domain.condition.CrabCpCondition;
import com.obvira.authorization.crab.domain.entity.CrabCp;
import com.obvira.authorization.crab.domain.service.CrabCpService;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public abstract class CrabCpAppServiceImpl extends ApplicationServiceImpl<CrabCpDto,CrabCpQuery> implements CrabCpAppService {

    @Autowired
    private CrabCpService domainService;

    /**
     * Label service for CrabCp ids, used for label filters in list and for label storage in save,
     * getById and remove.
     */
    @Autowired
    private CrabCpLabelAppServiceImpl bizLabelAppService;

    public CrabCpAppServiceImpl(DictionaryItemService dictService, LabelAppService labelAppService) {
        super(dictService, labelAppService);
    }

    /**
     * Only the insert path of save calls this, when the id is null or empty and before the creator
     * is set.
     */
    public abstract void saveValidation(CrabCpDto crabCp);

    /**
     * Only the update path of save calls this, before the modifier is set.
     */
    public abstract void modifyValidation(CrabCpDto crabCp);

    /**
     * Because this runs before any deletion, an exception leaves labels and rows untouched.
     */
    public abstract void removeValidation(String[] ids);

    public abstract CrabCpCondition toCondition(CrabCpQuery crabCpQuery);

    public abstract CrabCp toEntity(CrabCpDto crabCp);

    /**
     * The labels passed in are null from the one-argument form, or cover every row of the page
     * when called from list.
     */
    public abstract CrabCpDto toDto(CrabCp crabCp, List<BusinessLabel> businessLabels);

    @Override
    protected CrabCpDto newDTO() {
        return new CrabCpDto();
    }

    public CrabCpDto toDto(CrabCp crabCp) {
        return toDto(crabCp,null);
    }

    /**
     * Every check of containsDynamicFields in this class reads this config.
     */
    protected BizConfig getConfig() {
        return CrabCpConfig.INSTANCE;
    }

    @Override
    public List<CrabCpDto> list(CrabCpQuery crabCpQuery, Page page) {
        CrabCpCondition condition = toCondition(crabCpQuery);

        // A null or empty label list adds no label condition.
        if (!CollectionUtils.isEmpty(crabCpQuery.getBusinessLabels())) {
            QuerySupport querySupport = bizLabelAppService.listByBusinessLabel(crabCpQuery.getBusinessLabels());
            condition.setLabelQuerySupport(querySupport);
        }

        //一次性取出实体实现分页
        List<CrabCp> list = domainService.list(condition, page);

        if (getConfig().containsDynamicFields()) {
            // Labels for the whole page are fetched in a single call; for example, 10 rows give
            // one array of 10 ids.
            List<BusinessLabel> businessLabels = bizLabelAppService.listByBusinessIds(list
                .stream().map(CrabCp::getId).toArray(String[]::new));

            // Mapping uses the rows whose label ids were taken above.
            return list
                .stream().map(crabCp -> toDto(crabCp, businessLabels)).collect(Collectors.toList());
        } else {
            return domainService.list(condition, page)
                .stream().map(crabCp -> toDto(crabCp)).collect(Collectors.toList());
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public CrabCpDto save(CrabCpDto crabCp) {
        String id = crabCp.getId();

        CrabCp entity = toEntity(crabCp);

        // A non-empty id selects the update path; otherwise the DTO is inserted and receives a new
        // id.
        if(StringUtils.isNotEmpty(id)) {
            // 修改
            modifyValidation(crabCp);

            entity.modify(getModifier());

            domainService.update(entity);
        }else {
            // 新增
            saveValidation(crabCp);

            entity.create(getCreator());

            Serializable serialId = domainService.create(entity);
            // The id is set on the DTO so the label write and the caller use the stored id.
            crabCp.setId(serialId.toString());
        }

        // An id exists on both paths at this point; a null dynamic-field value skips the label
        // write.
        if (getConfig().containsDynamicFields() && crabCp.getDynamicFields() != null) {
            bizLabelAppService.addBusinessLabel(crabCp.getId(), super.convertLabel(crabCp.getDynamicFields()));
        }

        return crabCp;
    }

    @Override
    public CrabCpDto getById(String id) {
        if (getConfig().containsDynamicFields()) {
            // The single id is passed as an array to reuse the batch lookup.
            List<BusinessLabel> businessLabels = bizLabelAppService.listByBusinessIds(new String[]{id});
            return toDto(domainService.get(id), businessLabels);
        } else {
            return toDto(domainService.get(id));
        }
    }

    @Override
    public List<CrabCpDto> listByIds(String[] ids) {
        CrabCpQuery crabCpQuery = new CrabCpQuery();
        crabCpQuery.setIds(ids);

        // The query has only ids, so list skips the label branch; the page passed on is null.
        return list(crabCpQuery,null);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void remove(String[] ids) {
        removeValidation(ids);

        if (getConfig().containsDynamicFields()) {
            // Label deletion comes before row deletion, and both share the transaction.
            bizLabelAppService.deleteBusinessLabel(ids);
        }
        domainService.removeByIds(ids);
    }

    public CrabCpService getDomainService() {
        return domainService;
    }

    public CrabCpLabelAppServiceImpl getBizLabelAppService() {
        return bizLabelAppService;
    }
}
