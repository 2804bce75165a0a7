/*
 * Implements the HTTP handlers for the course link resource but declares no base path or
 * controller annotation, so a subclass such as CrabCourseController supplies both. Each handler
 * turns the request into a DTO or query with the converter, delegates to the application service,
 * and wraps the outcome in a JsonObject or JsonPageObject. @Validated on the class makes the
 * @NotBlank and @Size constraints on request parameters take effect. Both fields are set once in
 * the constructor and shared by every handler.
 */
package com.obvira.authorization.crab.web;

import com.goldgov.framework.cp.core.web.MController;
import com.goldgov.kduck.service.Page;
import com.goldgov.kduck.web.json.JsonObject;
import com.goldgov.kduck.web.json.JsonPageObject;
import com.obvira.authorization.crab.application.CrabCourseAppService;
import com.obvira.authorization.crab.application.dto.CrabCourseDto;
import com.obvira.authorization.crab.custom.converter.CrabCourseVoConverter;
import com.obvira.authorization.crab.web.vo.ListCrabCourseRequest;
import com.obvira.authorization.crab.web.vo.SaveCrabCourseRequest;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.ArrayUtils;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * crab关联课程
 */
@Validated
public class CrabCourseGenController implements MController {

    private final CrabCourseAppService appService;

    private final CrabCourseVoConverter converter;

    public CrabCourseGenController(CrabCourseAppService appService, CrabCourseVoConverter converter) {
        this.appService = appService;
        this.converter = converter;
    }

    @GetMapping("/base/bizDict/list")
    @ApiOperation("99-根据code获得业务字典")
    public JsonObject getBizDictList(@RequestParam(name = "code") @NotBlank String code) {
        return new JsonObject(appService.getBizDictList(code));
    }

    @GetMapping("/list")
    @ApiOperation("01-查询crab关联课程列表")
    public JsonPageObject list(Page page, ListCrabCourseRequest listRequest) {
        // The same Page instance goes to the service and then to JsonPageObject, so whatever
        // paging state the service leaves on it is what the response reports.
        List<CrabCourseDto> resultList = appService.list(converter.toQuery(listRequest), page);
        return new JsonPageObject(page, converter.toListResponse(resultList));
    }

    @GetMapping("/preSave")
    @ApiOperation("02-预新增crab关联课程")
    public JsonObject preSave() {
        return new JsonObject(appService.preSave());
    }

    @PostMapping("/save")
    @ApiOperation("03-保存/更新crab关联课程")
    public JsonObject save(@RequestBody @Validated SaveCrabCourseRequest saveRequest) {
        CrabCourseDto dto = converter.toDto(saveRequest);
        // A non-empty linkIds array switches to batch mode: the ids and the one DTO go to
        // batchSaveRelation, and the response is just SUCCESS with no record. A null or empty
        // array falls through to a single save.
        if(ArrayUtils.isNotEmpty(saveRequest.getLinkIds())) {
            appService.batchSaveRelation(saveRequest.getLinkIds(), dto);
            return JsonObject.SUCCESS;
        }
        // The saved DTO is returned as is, without passing through the converter the way getById
        // does.
        CrabCourseDto result = appService.save(dto);
        return new JsonObject(result);
    }

    @DeleteMapping("/remove")
    @ApiOperation("04-删除crab关联课程")
    public JsonObject remove(@RequestParam(name = "ids") @Size(min = 1) String[] ids) {
        appService.remove(ids);
        return JsonObject.SUCCESS;
    }

    @GetMapping("/get")
    @ApiOperation("05-查询crab关联课程详细信息")
    public JsonObject getById(@RequestParam(name = "id") @NotBlank String id) {
        CrabCourseDto dto = appService.getById(id);
        return new JsonObject(converter.toGetResponse(dto));
    }

    public CrabCourseAppService getAppService() {
        return appService;
    }

    public CrabCourseVoConverter getConverter() {
        return converter;
    }
}
