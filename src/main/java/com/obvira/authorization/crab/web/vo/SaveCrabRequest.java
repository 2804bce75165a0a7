/*
 * Holds the data for saving a crab record, typed against CrabDto through AbstractVo: names,
 * number, cnRef and enRef, authCate, linked ids and dynamic fields.
 */
package com.obvira.authorization.crab.web.vo;

import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.goldgov.framework.cp.core.dto.DynamicFields;
import com.obvira.authorization.crab.application.dto.CrabDto;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies an empty constructor and one that takes every field in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SaveCrabRequest extends AbstractVo<SaveCrabRequest, CrabDto> {

  private String id;
  private String pid;

  private String []linkIds;

  //蟹名称
  private String cnNameAuth;
  private String enNameAuth;
  //编号名称
  private String authNo;
  //指代
  private String cnRef;
  private String enRef;
  private String authCate;
  private DynamicFields dynamicFields;



}
