/*
 * Holds one crab row of a list response, typed against CrabDto through AbstractVo. Jackson writes
 * most fields as they are set. The exceptions are authCate and status, whose JSON values are
 * produced by OptionItemLabelSerializer, and creator, which is written by UserListSerializer.
 */
package com.obvira.authorization.crab.web.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.goldgov.framework.cp.core.dto.DynamicFields;
import com.goldgov.framework.cp.core.dto.UserDTO;
import com.goldgov.framework.cp.core.web.json.annotation.JsonSerializerProperty;
import com.goldgov.framework.cp.core.web.json.serialize.OptionItemLabelSerializer;
import com.goldgov.framework.cp.core.web.json.serialize.UserListSerializer;
import com.obvira.authorization.crab.application.dto.CrabDto;
import lombok.Data;

@Data
public class ListCrabResponse extends AbstractVo<ListCrabResponse, CrabDto> {
  private String id;

  private String pid;
  //蟹名称
  private String cnNameAuth;
  private String enNameAuth;
  //编号名称
  private String authNo;
  /**authCate**/
  @JsonSerializerProperty(property = "authCate")
  @JsonSerialize(using = OptionItemLabelSerializer.class)
  private String authCate;
  /**status**/
  @JsonSerializerProperty(property = "status")
  @JsonSerialize(using = OptionItemLabelSerializer.class)
  private String status;

  /** creator **/
  @JsonSerialize(using = UserListSerializer.class)
  private UserDTO creator;

  /** dynamicFields **/
  private DynamicFields dynamicFields;
}
