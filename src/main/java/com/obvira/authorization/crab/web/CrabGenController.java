/*
 * Implements the HTTP handlers for authorization items without a path or controller annotation of
 * its own; CrabController adds those and inherits the handlers. Each handler converts request
 * objects with the converter, calls the application service, and wraps the answer in a JsonObject
 * or JsonPageObject. The class-level @Validated is what makes the @NotBlank and @Size parameter
 * constraints run. Both dependencies are assigned once in the constructor and shared by every
 * handler.
 */
package com.obvira.authorization.crab.web;

import com.goldgov.framework.cp.core.web.MController;
import com.goldgov.kduck.service.Page;
import com.goldgov.kduck.web.json.JsonObject;
import com.goldgov.kduck.web.json.JsonPageObject;
import com.obvira.authorization.crab.application.CrabAppService;
import com.obvira.authorization.crab.application.dto.CrabDto;
import com.obvira.authorization.crab.custom.converter.CrabVoConverter;
import com.obvira.authorization.crab.web.vo.ListCrabRequest;
import com.obvira.authorization.crab.web.vo.SaveCrabRequest;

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
 * 授权项目表
 */
@Validated
public class CrabGenController implements MController {

    private final CrabAppService appService;

    private final CrabVoConverter converter;

    public CrabGenController(CrabAppService appService, CrabVoConverter converter) {
        this.appService = appService;
        this.converter = converter;
    }

    @GetMapping("/base/bizDict/list")
    @ApiOperation("99-根据code获得业务字典")
    public JsonObject getBizDictList(@RequestParam(name = "code") @NotBlank String code) {
        return new JsonObject(appService.getBizDictList(code));
    }

    @GetMapping("/list")
    @ApiOperation("01-查询授权项目列表")
    public JsonPageObject list(Page page, ListCrabRequest listRequest) {
        // One Page instance travels from the request binding through the service call into
        // JsonPageObject, so the response reports the paging state the service leaves on it.
        List<CrabDto> resultList = appService.list(converter.toQuery(listRequest), page);
        return new JsonPageObject(page, converter.toListResponse(resultList));
    }

    @GetMapping("/preSave")
    @ApiOperation("02-预新增授权项目")
    public JsonObject preSave() {
        return new JsonObject(appService.preSave());
    }

    @PostMapping("/save")
    @ApiOperation("03-保存/更新授权项目")
    public JsonObject save(@RequestBody @Validated SaveCrabRequest saveRequest) {
        CrabDto dto = converter.toDto(saveRequest);
        // A non-empty linkIds array routes the request to batchSaveRelation with the ids and the
        // single converted DTO and answers only SUCCESS. A null or empty array leads to a normal
        // save that returns the stored record.
        if(ArrayUtils.isNotEmpty(saveRequest.getLinkIds())) {
            appService.batchSaveRelation(saveRequest.getLinkIds(), dto);
            return JsonObject.SUCCESS;
        }
        // This DTO is returned without the response conversion that getById applies.
        CrabDto result = appService.save(dto);
        return new JsonObject(result);
    }

    @DeleteMapping("/remove")
    @ApiOperation("04-删除授权项目")
    public JsonObject remove(@RequestParam(name = "ids") @Size(min = 1) String[] ids) {
        appService.remove(ids);
        return JsonObject.SUCCESS;
    }

    @GetMapping("/get")
    @ApiOperation("05-查询授权项目详细信息")
    public JsonObject getById(@RequestParam(name = "id") @NotBlank String id) {
        CrabDto dto = appService.getById(id);
        return new JsonObject(converter.toGetResponse(dto));
    }

    public CrabAppService getAppService() {
        return appService;
    }

    public CrabVoConverter getConverter() {
        return converter;
    }
}
