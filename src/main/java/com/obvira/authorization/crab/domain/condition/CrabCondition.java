/*
 * Holds the filter values for querying crab records. Each field's @Condition annotation ties it to
 * a column name and a comparison type, so one column can appear in several fields with different
 * tests. Ordering comes from sortBy and order, which are marked ignored so they never become
 * filters. They default to descending on createTime, a property-style name, while the filter
 * fields name columns such as create_time. Getters, setters, equality and toString come from
 * Lombok.
 */
package com.obvira.authorization.crab.domain.condition;

import com.goldgov.kduck.base.core.condition.Condition;
import com.goldgov.kduck.base.core.entity.BaseOrderCondition;
import com.goldgov.kduck.base.core.query.QueryOrder;
import com.goldgov.kduck.dao.query.QuerySupport;
import com.goldgov.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * Query condition for crab records
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CrabCondition extends BaseOrderCondition{
    //排序字段
    @Condition(ignored = true)
    private String sortBy = "createTime";
    //排序类别（desc/asc）
    @Condition(ignored = true)
    private QueryOrder.SortDirection order = QueryOrder.SortDirection.descend;


    /**
     * Both id and ids target crab_id: id tests equality with one value, and ids tests membership
     * in an array of values.
     */
    @Condition(fieldName = "crab_id", value = ConditionType.EQUALS)
    private String id;
    @Condition(fieldName = "crab_id", value = ConditionType.IN)
    private String[] ids;

    /**
     * Also tests crab_id with IN, but the operand is a subquery given as a QuerySupport rather
     * than a list of values, so crab_id must be among the values that subquery returns.
     */
    @Condition(fieldName = "crab_id", value = ConditionType.IN, subQuery = true)
    private QuerySupport labelQuerySupport;

    /**
     * From here most columns get a pair of fields: the plain name tests equality, and the Like
     * name tests that the column contains the given text.
     */
    @Condition(fieldName = "cn_name_auth", value = ConditionType.EQUALS)
    private String cnNameAuth;
    @Condition(fieldName = "cn_name_auth", value = ConditionType.CONTAINS)
    private String cnNameAuthLike;

    @Condition(fieldName = "en_name_auth", value = ConditionType.EQUALS)
    private String enNameAuth;
    @Condition(fieldName = "en_name_auth", value = ConditionType.CONTAINS)
    private String enNameAuthLike;

    @Condition(fieldName = "auth_no", value = ConditionType.EQUALS)
    private String authNo;
    @Condition(fieldName = "auth_no", value = ConditionType.CONTAINS)
    private String authNoLike;

    @Condition(fieldName = "cn_ref", value = ConditionType.EQUALS)
    private String cnRef;
    @Condition(fieldName = "cn_ref", value = ConditionType.CONTAINS)
    private String cnRefLike;

    @Condition(fieldName = "en_ref", value = ConditionType.EQUALS)
    private String enRef;
    @Condition(fieldName = "en_ref", value = ConditionType.CONTAINS)
    private String enRefLike;

    @Condition(fieldName = "auth_cate", value = ConditionType.EQUALS)
    private String authCate;
    @Condition(fieldName = "auth_cate", value = ConditionType.CONTAINS)
    private String authCateLike;

    @Condition(fieldName = "status", value = ConditionType.EQUALS)
    private String status;
    @Condition(fieldName = "status", value = ConditionType.CONTAINS)
    private String statusLike;

    @Condition(fieldName = "create_user_id", value = ConditionType.EQUALS)
    private String createUserId;
    @Condition(fieldName = "create_user_id", value = ConditionType.CONTAINS)
    private String createUserIdLike;

    @Condition(fieldName = "create_user_name", value = ConditionType.EQUALS)
    private String createUserName;
    @Condition(fieldName = "create_user_name", value = ConditionType.CONTAINS)
    private String createUserNameLike;

    /**
     * The Start and End fields are inclusive bounds on create_time; with both set, a record
     * matches when start <= create_time <= end.
     */
    @Condition(fieldName = "create_time", value = ConditionType.GREATER_OR_EQUALS)
    private Date createTimeStart;
    @Condition(fieldName = "create_time", value = ConditionType.LESS_OR_EQUALS)
    private Date createTimeEnd;

    @Condition(fieldName = "last_modify_user_id", value = ConditionType.EQUALS)
    private String lastModifyUserId;
    @Condition(fieldName = "last_modify_user_id", value = ConditionType.CONTAINS)
    private String lastModifyUserIdLike;

    @Condition(fieldName = "last_modify_user_name", value = ConditionType.EQUALS)
    private String lastModifyUserName;
    @Condition(fieldName = "last_modify_user_name", value = ConditionType.CONTAINS)
    private String lastModifyUserNameLike;

    /**
     * The same inclusive pair of bounds, applied to last_modify_time.
     */
    @Condition(fieldName = "last_modify_time", value = ConditionType.GREATER_OR_EQUALS)
    private Date lastModifyTimeStart;
    @Condition(fieldName = "last_modify_time", value = ConditionType.LESS_OR_EQUALS)
    private Date lastModifyTimeEnd;

}
