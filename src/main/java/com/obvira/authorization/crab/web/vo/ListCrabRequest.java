/*
 * Holds the fields of a crab list request: ids, sort field and direction, name and number text,
 * and several fields marked with TagField. It is typed against CrabDto through AbstractVo.
 */
package com.obvira.authorization.crab.web.vo;

import com.goldgov.framework.cp.core.annotation.TagField;
import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.goldgov.kduck.base.core.query.QueryOrder;
import com.obvira.authorization.crab.application.dto.CrabDto;
import lombok.Data;

@Data
public class ListCrabRequest extends AbstractVo<ListCrabRequest, CrabDto> {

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

  //蟹名称
  private String cnNameAuth;
  private String enNameAuth;
  //编号名称
  private String authNo;
  //工作类别
  @TagField
  private String workType;
  //区域
  @TagField
  private String area;
  //类型
  @TagField
  private String type;
  //理事会
  @TagField
  private String council;
  //飞机类型
  @TagField
  private String aircraftType;
  //引擎类型
  @TagField
  private String engineType;
  /**childArea**/
  @TagField
  private String childArea;



}
