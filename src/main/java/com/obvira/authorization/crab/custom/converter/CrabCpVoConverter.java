/*
 * Converts CP requests and DTOs in both directions with property-by-name copies, plus a
 * business-label list built for each list query. Each call creates fresh target objects, and
 * nothing is shared between calls.
 */
package com.obvira.authorization.crab.custom.converter;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.framework.cp.core.util.TagBuildUtils;
import com.obvira.authorization.crab.application.dto.CrabCpDto;
import com.obvira.authorization.crab.application.query.CrabCpQuery;
import com.obvira.authorization.crab.web.vo.GetCrabCpResponse;
import com.obvira.authorization.crab.web.vo.ListCrabCpRequest;
import com.obvira.authorization.crab.web.vo.ListCrabCpResponse;
import com.obvira.authorization.crab.web.vo.SaveCrabCpRequest;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class CrabCpVoConverter {
    public CrabCpDto toDto(SaveCrabCpRequest request) {
        CrabCpDto dto=new CrabCpDto();
        BeanUtils.copyProperties(request,dto);
        return dto;
    }

    public GetCrabCpResponse toGetResponse(CrabCpDto dto) {
        // A missing DTO yields a null response instead of an empty one, so callers must handle
        // null.
        if (dto == null) {
            return  null;
        }
        GetCrabCpResponse response=new GetCrabCpResponse();
        BeanUtils.copyProperties(dto,response);
        return response;
    }

    public CrabCpQuery toQuery(ListCrabCpRequest request) {
        CrabCpQuery query=new CrabCpQuery();
        BeanUtils.copyProperties(request,query);
        List<BusinessLabel> labels = TagBuildUtils.buildQuery(request);
        // TagBuildUtils builds the labels from the same request; because they are assigned after
        // copyProperties, they take precedence over anything the copy put into that property.
        query.setBusinessLabels(labels);
        return query;
    }

    public List<ListCrabCpResponse> toListResponse(List<CrabCpDto> dtoList) {
        // Each DTO maps to one new response in the same position; a null list would fail at
        // stream().
        return dtoList.stream().map(dto -> {
            ListCrabCpResponse response = new ListCrabCpResponse();
            BeanUtils.copyProperties(dto, response);
            return response;
        }).collect(Collectors.toList());
    }
}
