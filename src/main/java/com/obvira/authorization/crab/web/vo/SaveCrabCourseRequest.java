/*
 * Course-link save body: pid names the item, and either courseId links one course or linkIds links
 * several at once.
 */
package com.obvira.authorization.crab.web.vo;

import com.goldgov.framework.cp.core.dto.AbstractVo;
import com.obvira.authorization.crab.application.dto.CrabCourseDto;
import lombok.Data;

@Data
public class SaveCrabCourseRequest extends AbstractVo<SaveCrabCourseRequest, CrabCourseDto> {

  private String id;
  //授权项目id
  private String pid;

  private String []linkIds;

  //课程id
  private String courseId;

}
