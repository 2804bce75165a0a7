/* Stand-in for the course plan module's CpDto; not the real client. */
package com.obvira.authorization.client.dto;

import lombok.Data;

@Data
public class CpDto {

    private String id;

    private String cnCpName;

    private String cpNumber;

    private Double totalTrainingHour;

    private String cnTrainee;

    private Integer numberCourse;
}
