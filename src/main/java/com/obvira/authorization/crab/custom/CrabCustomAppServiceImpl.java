/*
 * Adapts the crab service itself: preSave hands out a DTO pre-filled with a new authorization
 * serial, toCondition copies query filters while applying sort settings only when given, and the
 * mappers copy properties by name between DTO and entity. toDto also turns the entity's creator
 * and modifier records into UserDTO values and fills dynamic fields when labels are supplied.
 */
package com.obvira.authorization.crab.custom;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.framework.cp.core.dto.UserDTO;
import com.goldgov.framework.cp.module.serialnumber.application.SysSerialNumberAppService;
import com.goldgov.kduck.proxy.dict.DictionaryItemService;
import com.goldgov.kduck.proxy.label.LabelAppService;
import com.obvira.authorization.crab.application.dto.CrabDto;
import com.obvira.authorization.crab.application.impl.CrabAppServiceImpl;
import com.obvira.authorization.crab.application.query.CrabQuery;
import com.obvira.authorization.crab.domain.condition.CrabCondition;
import com.obvira.authorization.crab.domain.entity.Crab;

import java.util.List;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CrabCustomAppServiceImpl extends CrabAppServiceImpl {

    /**
     * Source of the serial numbers preSave puts in authNo.
     */
    private final SysSerialNumberAppService serialNumberAppService;

    public CrabCustomAppServiceImpl(DictionaryItemService dictService, LabelAppService labelAppService, SysSerialNumberAppService serialNumberAppService) {
        super(dictService,labelAppService);
        this.serialNumberAppService = serialNumberAppService;
    }

    @Override
    public void saveValidation(CrabDto dto) {
    }

    @Override
    public void modifyValidation(CrabDto dto) {
    }

    @Override
    public void removeValidation(String[] ids) {
    }

    @Override
    public CrabDto preSave() {
        //新增前预生成授权编号
        String serialNumber = serialNumberAppService.generateSerialNumberByModelCode("auth_crab");
        // The serial is drawn under the model code auth_crab, and authNo is the only field set on
        // the returned DTO.
        CrabDto crabDto = new CrabDto();
        crabDto.setAuthNo(serialNumber);
        return crabDto;
    }

    @Override
    protected boolean existed(CrabDto dto) {
        CrabCondition condition = new CrabCondition();
        return getDomainService().existed(condition);
    }

    protected BiConsumer<CrabDto, String> getRelationBiConsumer() {
        return null;
    }

    @Override
    public CrabCondition toCondition(CrabQuery query) {
        // sortBy and order are left out of the copy and set below only when given, so an empty
        // sortBy or a null order keeps whatever the new condition already holds.
        CrabCondition condition = new CrabCondition();
        //条件复制（BeanUtils的第三个参数ignoreProperties指定不复制的目标对象属性）
        BeanUtils.copyProperties(query, condition, new String[]{"sortBy", "order"});
        //排序调整
        if(StringUtils.isNotEmpty(query.getSortBy())) {
            condition.setSortBy(query.getSortBy());
        }
        if(query.getOrder() != null) {
            condition.setOrder(query.getOrder());
        }
        return condition;
    }

    @Override
    public Crab toEntity(CrabDto dto) {
        Crab entity = new Crab();
        // No field renaming here, unlike the link services: only same-named properties reach the
        // entity.
        BeanUtils.copyProperties(dto, entity);
        return entity;
    }

    @Override
    public CrabDto toDto(Crab entity, List<BusinessLabel> businessLabels){
        if(entity == null) {
            return null;
        }
        CrabDto dto = new CrabDto();
        BeanUtils.copyProperties(entity, dto);
        // Creator and modifier are flattened into UserDTO id and name pairs; a null record is
        // skipped so no getter is called on it.
        if(entity.getCreator() != null) {
            dto.setCreator(new UserDTO(entity.getCreator().getCreateUserId(),entity.getCreator().getCreateUserName()));
        }
        if(entity.getModifier() != null) {
            dto.setModifier(new UserDTO(entity.getModifier().getModifyUserId(),entity.getModifier().getModifyUserName()));
        }
        // Dynamic fields are filled only for a non-empty label list.
        if(!CollectionUtils.isEmpty(businessLabels)){
            super.setDynamicFields(entity.getId(), dto, businessLabels);
        }
        return dto;
    }
}
