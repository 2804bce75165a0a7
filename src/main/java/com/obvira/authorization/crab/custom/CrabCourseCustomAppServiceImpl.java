/*
 * Adapts the crab–course link service: pid on the DTO maps to crabId on conditions and entities
 * and back, a link exists when its crab and course pair is found, and listed rows are enriched
 * with course details. list takes the page of rows from the base class, then makes one batch call
 * to CourseProxyService and copies six display fields into each row whose course came back.
 */
package com.obvira.authorization.crab.custom;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.kduck.proxy.dict.DictionaryItemService;
import com.goldgov.kduck.proxy.label.LabelAppService;
import com.goldgov.kduck.service.Page;
import com.obvira.authorization.client.CourseProxyService;
import com.obvira.authorization.client.dto.CourseDto;
import com.obvira.authorization.crab.application.dto.CrabCourseDto;
import com.obvira.authorization.crab.application.impl.CrabCourseAppServiceImpl;
import com.obvira.authorization.crab.application.query.CrabCourseQuery;
import com.obvira.authorization.crab.domain.condition.CrabCourseCondition;
import com.obvira.authorization.crab.domain.entity.CrabCourse;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CrabCourseCustomAppServiceImpl extends CrabCourseAppServiceImpl {

    /**
     * Used only by list, to fetch course details for a page of rows.
     */
    private final CourseProxyService courseProxyService;

    public CrabCourseCustomAppServiceImpl(DictionaryItemService dictService, LabelAppService labelAppService, CourseProxyService courseProxyService) {
        super(dictService,labelAppService);
        this.courseProxyService = courseProxyService;
    }

    @Override
    public void saveValidation(CrabCourseDto dto) {
    }

    @Override
    public void modifyValidation(CrabCourseDto dto) {
    }

    @Override
    public void removeValidation(String[] ids) {
    }

    @Override
    public CrabCourseDto preSave() {
        return null;
    }

    @Override
    protected boolean existed(CrabCourseDto dto) {
        // Matches on both course id and parent crab id, so the same course may be linked to
        // different crabs.
        CrabCourseCondition condition = new CrabCourseCondition();
        condition.setCourseId(dto.getCourseId());
        condition.setCrabId(dto.getPid());
        return getDomainService().existed(condition);
    }

    protected BiConsumer<CrabCourseDto, String> getRelationBiConsumer() {
        // Any id handed to this consumer is stored as the DTO's courseId.
        return CrabCourseDto::setCourseId;
    }

    @Override
    public CrabCourseCondition toCondition(CrabCourseQuery query) {
        CrabCourseCondition condition = new CrabCourseCondition();
        // Copies same-named properties, then fills crabId from pid, the name the query uses for
        // the parent crab.
        BeanUtils.copyProperties(query, condition);
        condition.setCrabId(query.getPid());
        return condition;
    }

    @Override
    public CrabCourse toEntity(CrabCourseDto dto) {
        CrabCourse entity = new CrabCourse();
        BeanUtils.copyProperties(dto, entity);
        // Same order as toCondition, so the crabId set here wins over any value the copy put
        // there.
        entity.setCrabId(dto.getPid());
        return entity;
    }

    @Override
    public CrabCourseDto toDto(CrabCourse entity, List<BusinessLabel> businessLabels){
        if(entity == null) {
            return null;
        }
        CrabCourseDto dto = new CrabCourseDto();
        BeanUtils.copyProperties(entity, dto);
        // Reverses toEntity's mapping, exposing the parent crab id as pid.
        dto.setPid(entity.getCrabId());
        // Dynamic fields are filled only when labels are given; a null or empty list leaves just
        // the copied values.
        if(!CollectionUtils.isEmpty(businessLabels)){
            super.setDynamicFields(entity.getId(), dto, businessLabels);
        }
        return dto;
    }

    @Override
    public List<CrabCourseDto> list(CrabCourseQuery query, Page page) {
        List<CrabCourseDto> list = super.list(query, page);
        if(!CollectionUtils.isEmpty(list)) {
            List<String> courseIds = list.stream().map(CrabCourseDto::getCourseId).collect(Collectors.toList());
            // Collectors.toMap throws IllegalStateException if the proxy returns two courses with
            // the same id.
            Map<String, CourseDto> courseMap = courseProxyService.listByIds(courseIds.toArray(new String[0])).stream().collect(Collectors.toMap(k -> k.getId(), v -> v));
            for (CrabCourseDto dto : list) {
                CourseDto course = courseMap.get(dto.getCourseId());
                // Rows whose course was not returned keep these fields unchanged.
                if (course != null) {
                    dto.setAssessmentMethod(course.getAssessmentMethod());
                    dto.setTrainingMethod(course.getTrainingMethod());
                    dto.setTrainingHours(course.getTrainingHours());
                    dto.setCourseCode(course.getCourseCode());
                    dto.setCourseCategory(course.getCourseCategory());
                    dto.setCnCourseName(course.getCnCourseName());
                }
            }
            return list;
        }else {
            // A null or empty page becomes an immutable empty list, so callers cannot add to it.
            return Collections.emptyList();
        }
    }
}
