/*
 * Plan-link save body: pid names the item, and either cpId links one plan or linkIds links several
 * together.
 */
package com.obvira.authorization.crab.web.vo;

import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.obvira.authorization.crab.application.dto.CrabCpDto;
import lombok.Data;

@Data
public class SaveCrabCpRequest extends AbstractVo<SaveCrabCpRequest, CrabCpDto> {

  private String id;
  //授权项目id
  private String pid;

  private String []linkIds;

  //课程项目id
  private String cpId;

}
