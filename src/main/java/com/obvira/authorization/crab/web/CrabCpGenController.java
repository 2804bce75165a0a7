/*
 * Implements the HTTP handlers for the link rows between authorization items and cpId records,
 * leaving the request path and controller annotation to a subclass such as CrabCpController.
 * Requests pass through the converter into a DTO or query, the application service does the work,
 * and results come back wrapped in a JsonObject or JsonPageObject. Because the class is
 * @Validated, the @NotBlank and @Size constraints on the parameters are enforced. The service and
 * converter are fixed at construction and used by every handler.
 */
package com.obvira.authorization.crab.web;

import com.goldgov.framework.cp.core.web.MController;
import com.goldgov.kduck.service.Page;
import com.goldgov.kduck.web.json.JsonObject;
import com.goldgov.kduck.web.json.JsonPageObject;
import com.obvira.authorization.crab.application.CrabCpAppService;
import com.obvira.authorization.crab.application.dto.CrabCpDto;
import com.obvira.authorization.crab.custom.converter.CrabCpVoConverter;
import com.obvira.authorization.crab.web.vo.ListCrabCpRequest;
import com.obvira.authorization.crab.web.vo.SaveCrabCpRequest;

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
 * crab关联课程项目
 */
@Validated
public class CrabCpGenController implements MController {

    private final CrabCpAppService appService;

    private final CrabCpVoConverter converter;

    public CrabCpGenController(CrabCpAppService appService, CrabCpVoConverter converter) {
        this.appService = appService;
        this.converter = converter;
    }

    @GetMapping("/base/bizDict/list")
    @ApiOperation("99-根据code获得业务字典")
    public JsonObject getBizDictList(@RequestParam(name = "code") @NotBlank String code) {
        return new JsonObject(appService.getBizDictList(code));
    }

    @GetMapping("/list")
    @ApiOperation("01-查询crab关联课程项目列表")
    public JsonPageObject list(Page page, ListCrabCpRequest listRequest) {
        // The Page bound from the request is handed to the service and then to JsonPageObject, so
        // paging values in the response reflect what the service leaves on that object.
        List<CrabCpDto> resultList = appService.list(converter.toQuery(listRequest), page);
        return new JsonPageObject(page, converter.toListResponse(resultList));
    }

    @GetMapping("/preSave")
    @ApiOperation("02-预新增crab关联课程项目")
    public JsonObject preSave() {
        return new JsonObject(appService.preSave());
    }

    @PostMapping("/save")
    @ApiOperation("03-保存/更新crab关联课程项目")
    public JsonObject save(@RequestBody @Validated SaveCrabCpRequest saveRequest) {
        CrabCpDto dto = converter.toDto(saveRequest);
        // When linkIds holds at least one id, the request is treated as a batch relation save
        // built from that one DTO, and only SUCCESS comes back. Without link ids a single record
        // is saved and returned.
        if(ArrayUtils.isNotEmpty(saveRequest.getLinkIds())) {
            appService.batchSaveRelation(saveRequest.getLinkIds(), dto);
            return JsonObject.SUCCESS;
        }
        // The result goes back as the service's DTO, not through a response conversion.
        CrabCpDto result = appService.save(dto);
        return new JsonObject(result);
    }

    @DeleteMapping("/remove")
    @ApiOperation("04-删除crab关联课程项目")
    public JsonObject remove(@RequestParam(name = "ids") @Size(min = 1) String[] ids) {
        appService.remove(ids);
        return JsonObject.SUCCESS;
    }

    @GetMapping("/get")
    @ApiOperation("05-查询crab关联课程项目详细信息")
    public JsonObject getById(@RequestParam(name = "id") @NotBlank String id) {
        CrabCpDto dto = appService.getById(id);
        return new JsonObject(converter.toGetResponse(dto));
    }

    public CrabCpAppService getAppService() {
        return appService;
    }

    public CrabCpVoConverter getConverter() {
        return converter;
    }
}
