/*
 * Adapts the crab–CP link service: pid on the DTO maps to crabId on conditions and entities and
 * back, a link exists when its crab and CP pair is found, and listed rows are enriched with CP
 * details. list takes the page of rows from the base class, then makes one batch call to
 * CpProxyService and copies five display fields into each row whose CP came back.
 */
package com.obvira.authorization.crab.custom;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.kduck.proxy.dict.DictionaryItemService;
import com.goldgov.kduck.proxy.label.LabelAppService;
import com.goldgov.kduck.service.Page;
import com.obvira.authorization.client.CpProxyService;
import com.obvira.authorization.client.dto.CpDto;
import com.obvira.authorization.crab.application.dto.CrabCpDto;
import com.obvira.authorization.crab.application.impl.CrabCpAppServiceImpl;
import com.obvira.authorization.crab.application.query.CrabCpQuery;
import com.obvira.authorization.crab.domain.condition.CrabCpCondition;
import com.obvira.authorization.crab.domain.entity.CrabCp;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CrabCpCustomAppServiceImpl extends CrabCpAppServiceImpl {

    /**
     * Used only by list, to fetch CP details for a page of rows.
     */
    private final CpProxyService cpProxyService;

    public CrabCpCustomAppServiceImpl(DictionaryItemService dictService, LabelAppService labelAppService, CpProxyService cpProxyService) {
        super(dictService,labelAppService);
        this.cpProxyService = cpProxyService;
    }

    @Override
    public void saveValidation(CrabCpDto dto) {
    }

    @Override
    public void modifyValidation(CrabCpDto dto) {
    }

    @Override
    public void removeValidation(String[] ids) {
    }

    @Override
    public CrabCpDto preSave() {
        return null;
    }

    @Override
    protected boolean existed(CrabCpDto dto) {
        // Both the parent crab id and the CP id must match for the link to count as existing.
        CrabCpCondition condition = new CrabCpCondition();
        condition.setCrabId(dto.getPid());
        condition.setCpId(dto.getCpId());
        return getDomainService().existed(condition);
    }

    protected BiConsumer<CrabCpDto, String> getRelationBiConsumer() {
        // Any id handed to this consumer is stored as the DTO's cpId.
        return CrabCpDto::setCpId;
    }

    @Override
    public CrabCpCondition toCondition(CrabCpQuery query) {
        CrabCpCondition condition = new CrabCpCondition();
        // Copies same-named properties, then fills crabId from pid, the name the query uses for
        // the parent crab.
        BeanUtils.copyProperties(query, condition);
        condition.setCrabId(query.getPid());
        return condition;
    }

    @Override
    public CrabCp toEntity(CrabCpDto dto) {
        CrabCp entity = new CrabCp();
        BeanUtils.copyProperties(dto, entity);
        // Set after the copy, so it overrides any crabId the copy wrote.
        entity.setCrabId(dto.getPid());
        return entity;
    }

    @Override
    public CrabCpDto toDto(CrabCp entity, List<BusinessLabel> businessLabels){
        if(entity == null) {
            return null;
        }
        CrabCpDto dto = new CrabCpDto();
        BeanUtils.copyProperties(entity, dto);
        // Reverses toEntity's mapping, exposing the parent crab id as pid.
        dto.setPid(entity.getCrabId());
        if(!CollectionUtils.isEmpty(businessLabels)){
            super.setDynamicFields(entity.getId(), dto, businessLabels);
        }
        return dto;
    }

    @Override
    public List<CrabCpDto> list(CrabCpQuery query, Page page) {
        List<CrabCpDto> list = super.list(query, page);
        if(!CollectionUtils.isEmpty(list)) {
            List<String> cpIds = list.stream().map(CrabCpDto::getCpId).collect(Collectors.toList());
            // Collectors.toMap throws IllegalStateException if the proxy returns two CPs with the
            // same id.
            Map<String, CpDto> cpMap = cpProxyService.listByIds(cpIds.toArray(new String[0])).stream().collect(Collectors.toMap(k -> k.getId(), v -> v));
            for (CrabCpDto dto : list) {
                CpDto cp = cpMap.get(dto.getCpId());
                if (cp != null) {
                    dto.setCnCpName(cp.getCnCpName());
                    dto.setCnTrainee(cp.getCnTrainee());
                    dto.setCpNumber(cp.getCpNumber());
                    dto.setNumberCourse(cp.getNumberCourse());
                    dto.setTotalTrainingHour(cp.getTotalTrainingHour());
                }
            }
            return list;
        }else {
            // A null or empty page becomes an immutable empty list, so callers cannot add to it.
            return Collections.emptyList();
        }
    }
}
