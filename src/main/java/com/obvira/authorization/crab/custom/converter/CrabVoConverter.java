/*
 * Turns crab save and list requests into the DTO and query the application layer expects, and
 * turns DTOs back into get and list responses. Fields move by matching property names; list
 * queries also get business labels derived from the request.
 */
package com.obvira.authorization.crab.custom.converter;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.framework.cp.core.util.TagBuildUtils;
import com.obvira.authorization.crab.application.dto.CrabDto;
import com.obvira.authorization.crab.application.query.CrabQuery;
import com.obvira.authorization.crab.web.vo.GetCrabResponse;
import com.obvira.authorization.crab.web.vo.ListCrabRequest;
import com.obvira.authorization.crab.web.vo.ListCrabResponse;
import com.obvira.authorization.crab.web.vo.SaveCrabRequest;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class CrabVoConverter {
    public CrabDto toDto(SaveCrabRequest request) {
        CrabDto dto=new CrabDto();
        // Only properties with matching names and compatible types are copied; the rest of the DTO
        // is left unset.
        BeanUtils.copyProperties(request,dto);
        return dto;
    }

    public GetCrabResponse toGetResponse(CrabDto dto) {
        if (dto == null) {
            return  null;
        }
        GetCrabResponse response=new GetCrabResponse();
        BeanUtils.copyProperties(dto,response);
        return response;
    }

    public CrabQuery toQuery(ListCrabRequest request) {
        CrabQuery query=new CrabQuery();
        BeanUtils.copyProperties(request,query);
        // The label list comes from the request itself and is applied last, so the copy cannot
        // replace it.
        List<BusinessLabel> labels = TagBuildUtils.buildQuery(request);
        query.setBusinessLabels(labels);
        return query;
    }

    public List<ListCrabResponse> toListResponse(List<CrabDto> dtoList) {
        // The mapping is one-to-one and order-preserving; an empty input returns an empty list.
        return dtoList.stream().map(dto -> {
            ListCrabResponse response = new ListCrabResponse();
            BeanUtils.copyProperties(dto, response);
            return response;
        }).collect(Collectors.toList());
    }
}
