/*
 * Holds a query's criteria and sort order as plain properties. Lombok's @Data generates their
 * getters, setters, equals, hashCode and toString, and the class adds no logic of its own.
 */
package com.obvira.authorization.crab.application.query;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.kduck.base.core.query.QueryOrder;

import lombok.Data;

import java.util.List;

@Data
public class CrabCpQuery {
    private String id;
    private String pid;
    private String[] ids;

    private List<BusinessLabel> businessLabels;

    private String sortBy;
    private QueryOrder.SortDirection order;

    private String cpId;
    private String cpIdLike;

}
