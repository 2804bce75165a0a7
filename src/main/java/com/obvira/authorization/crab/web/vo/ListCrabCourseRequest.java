/*
 * Query of the course-link list: pid picks the authorization item whose links are listed, narrowed
 * by link id or courseId and ordered by sortBy and order.
 */
package com.obvira.authorization.crab.web.vo;

import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.goldgov.kduck.base.core.query.QueryOrder;
import com.obvira.authorization.crab.application.dto.CrabCourseDto;
import lombok.Data;

@Data
public class ListCrabCourseRequest extends AbstractVo<ListCrabCourseRequest, CrabCourseDto> {

  private String id;

  private String pid;
  /**
   * 排序字段
   */
  private String sortBy;

  /**
   * 排序方向（asc为升序，desc为降序）
   */
  private QueryOrder.SortDirection order;

  //课程id
  private String courseId;

}
