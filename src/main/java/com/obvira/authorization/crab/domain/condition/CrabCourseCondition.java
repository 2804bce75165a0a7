/*
 * Holds the filters and sort settings for querying crab course records. Each annotated field names
 * a column and a comparison, so a query builder can turn set fields into conditions. sortBy and
 * order are marked ignored, so they become no column conditions and default to createTime
 * descending.
 */
package com.obvira.authorization.crab.domain.condition;

import com.goldgov.kduck.base.core.condition.Condition;
import com.goldgov.kduck.base.core.entity.BaseOrderCondition;
import com.goldgov.kduck.base.core.query.QueryOrder;
import com.goldgov.kduck.dao.query.QuerySupport;
import com.goldgov.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

@Data
public class CrabCourseCondition extends BaseOrderCondition {
    @Condition(ignored = true)
    private String sortBy = "createTime";

    @Condition(ignored = true)
    private QueryOrder.SortDirection order = QueryOrder.SortDirection.descend;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "crab_course_id")
    private String id;

    /**
     * ids and labelQuerySupport both filter crab_course_id with IN, one from a literal array and
     * the other from a nested query.
     */
    @Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "crab_course_id")
    private String[] ids;

    @Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "crab_course_id", subQuery = true)
    private QuerySupport labelQuerySupport;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "crab_id")
    private String crabId;

    /**
     * Pairs with crabId on the same column, but CONTAINS matches a substring: "ab" matches crab_id
     * "xaby".
     */
    @Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "crab_id")
    private String crabIdLike;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "course_id")
    private String courseId;

    @Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "course_id")
    private String courseIdLike;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "create_user_id")
    private String createUserId;

    @Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "create_user_id")
    private String createUserIdLike;

    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "create_user_name")
    private String createUserName;

    @Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "create_user_name")
    private String createUserNameLike;

    /**
     * Both bounds are inclusive (>= and <=), and either can be set alone for an open-ended range.
     */
    @Condition(value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS, fieldName = "create_time")
    private Date createTimeStart;

    @Condition(value = ConditionBuilder.ConditionType.LESS_OR_EQUALS, fieldName = "create_time")
    private Date createTimeEnd;

}
