/* Stand-in for the cp framework's ApplicationServiceImpl; not the real library. Sign-in is not rebuilt: the signed-in user is read from the settings. */
package com.goldgov.framework.cp.core.application.impl;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.framework.cp.core.application.ApplicationService;
import com.goldgov.framework.cp.core.config.BizConfig;
import com.goldgov.framework.cp.core.dto.AbstractDto;
import com.goldgov.framework.cp.core.dto.DynamicFields;
import com.goldgov.framework.cp.core.dto.OptionItem;
import com.goldgov.framework.cp.core.dto.UserDTO;
import com.goldgov.kduck.proxy.dict.DictionaryItemService;
import com.goldgov.kduck.proxy.label.LabelAppService;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

/**
 * What the app services share: the signed-in user, dynamic fields as labels, business dictionaries
 * and saving relations in a batch.
 */
public abstract class ApplicationServiceImpl<D extends AbstractDto, Q> implements ApplicationService<D, Q> {

    private final DictionaryItemService dictService;

    @Value("${sign-in.user-id}")
    private String signedInUserId;

    @Value("${sign-in.user-name}")
    private String signedInUserName;

    public ApplicationServiceImpl(DictionaryItemService dictService, LabelAppService labelAppService) {
        // The label service is handed in but not used here: the app services store labels through their own.
        this.dictService = dictService;
    }

    protected abstract D newDTO();

    protected abstract BizConfig getConfig();

    /** Whether the relation that the DTO describes is stored already. */
    protected abstract boolean existed(D dto);

    /** Sets a link id on a relation DTO. */
    protected abstract BiConsumer<D, String> getRelationBiConsumer();

    protected UserDTO getCreator() {
        return new UserDTO(signedInUserId, signedInUserName);
    }

    protected UserDTO getModifier() {
        return getCreator();
    }

    /** One label per dynamic field; the business id is set when the labels are stored. */
    protected List<BusinessLabel> convertLabel(DynamicFields dynamicFields) {
        return dynamicFields.entrySet().stream()
            .map(field -> new BusinessLabel(null, field.getKey(), field.getValue()))
            .collect(Collectors.toList());
    }

    /** The DTO's dynamic fields from those labels whose business id is id. */
    protected void setDynamicFields(String id, D dto, List<BusinessLabel> businessLabels) {
        DynamicFields dynamicFields = new DynamicFields();
        businessLabels.stream().filter(label -> id.equals(label.getBusinessId()))
            .forEach(label -> dynamicFields.put(label.getLabelCode(), label.getLabelValue()));
        dto.setDynamicFields(dynamicFields);
    }

    /** The config's fixed items of that code, else the dictionary service's. */
    @Override
    @SuppressWarnings("unchecked")
    public List<OptionItem> getBizDictList(String code) {
        List<OptionItem> fixItems = (List<OptionItem>) getConfig().fixDictItems().get(code);
        if (fixItems != null) {
            return fixItems;
        }
        return dictService.listItems(code).entrySet().stream()
            .map(item -> new OptionItem(item.getKey(), item.getValue()))
            .collect(Collectors.toList());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void batchSaveRelation(String[] linkIds, D dto) {
        for (String linkId : linkIds) {
            D relation = newDTO();
            BeanUtils.copyProperties(dto, relation);
            getRelationBiConsumer().accept(relation, linkId);
            if (!existed(relation)) {
                save(relation);
            }
        }
    }
}
