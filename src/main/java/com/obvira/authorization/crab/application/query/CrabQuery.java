package com.obvira.authorization.crab.application.query;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.kduck.base.core.query.QueryOrder;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field here, so each
 * field added also changes equality and the printed form. Each filter has an exact field and a
 * matching Like field, and dates are bounded by separate Start and End fields.
 */
@Data
public class CrabQuery {
    //唯一键
    private String id;
    private String pid;
    //Id数组
    private String[] ids;
    //业务标签
    private List<BusinessLabel> businessLabels;
    //排序键
    private String sortBy;
    //排序方向
    private QueryOrder.SortDirection order;
    //授权码
    private String crabId;
    //授权码查询
    private String crabIdLike;
    //授权对象中文名
    private String cnNameAuth;
    //授权对象中文名查询
    private String cnNameAuthLike;
    //授权对象英文名
    private String enNameAuth;
    //授权对象英文名查询
    private String enNameAuthLike;
    //拟授权证书编号
    private String authNo;
    //拟授权证书编号查询
    private String authNoLike;
    //质量中心中文名
    private String cnRef;
    //质量中心中文名查询
    private String cnRefLike;
    //质量中心英文名
    private String enRef;
    //质量中心英文名查询
    private String enRefLike;
    //授权类型
    private String authCate;
    //授权类型查询
    private String authCateLike;
    //状态
    private String status;
    //状态查询
    private String statusLike;
    //创建者
    private String creator;
    //创建者查询
    private String creatorLike;
    //创建日期开始
    private Date createTimeStart;
    //创建日期结束
    private Date createTimeEnd;
    //最后修改人
    private String modifier;
    //最后修改人查询
    private String modifierLike;
    //最后修改时间开始
    private Date lastModifyTimeStart;
    //最后修改时间结束
    private Date lastModifyTimeEnd;
}
