/*
 * Maps course data between the web layer and the application layer by copying same-named
 * properties with Spring's BeanUtils. Save requests become DTOs, list requests become queries
 * carrying business labels, and DTOs become single or list responses. The class holds no state, so
 * its methods can be called in any order.
 */
package com.obvira.authorization.crab.custom.converter;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.framework.cp.core.util.TagBuildUtils;
import com.obvira.authorization.crab.application.dto.CrabCourseDto;
import com.obvira.authorization.crab.application.query.CrabCourseQuery;
import com.obvira.authorization.crab.web.vo.GetCrabCourseResponse;
import com.obvira.authorization.crab.web.vo.ListCrabCourseRequest;
import com.obvira.authorization.crab.web.vo.ListCrabCourseResponse;
import com.obvira.authorization.crab.web.vo.SaveCrabCourseRequest;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class CrabCourseVoConverter {
    public CrabCourseDto toDto(SaveCrabCourseRequest request) {
        CrabCourseDto dto=new CrabCourseDto();
        // The copy is shallow and matches properties by name; request fields the DTO lacks are
        // dropped, and DTO fields the request lacks keep their defaults.
        BeanUtils.copyProperties(request,dto);
        return dto;
    }

    public GetCrabCourseResponse toGetResponse(CrabCourseDto dto) {
        if (dto == null) {
            return  null;
        }
        GetCrabCourseResponse response=new GetCrabCourseResponse();
        BeanUtils.copyProperties(dto,response);
        return response;
    }

    public CrabCourseQuery toQuery(ListCrabCourseRequest request) {
        CrabCourseQuery query=new CrabCourseQuery();
        BeanUtils.copyProperties(request,query);
        List<BusinessLabel> labels = TagBuildUtils.buildQuery(request);
        // The labels are set after the copy, so the list built from the request is what the query
        // keeps.
        query.setBusinessLabels(labels);
        return query;
    }

    public List<ListCrabCourseResponse> toListResponse(List<CrabCourseDto> dtoList) {
        // The output keeps the input's order and length, so an empty list gives an empty list;
        // dtoList must not be null.
        return dtoList.stream().map(dto -> {
            ListCrabCourseResponse response = new ListCrabCourseResponse();
            BeanUtils.copyProperties(dto, response);
            return response;
        }).collect(Collectors.toList());
    }
}
