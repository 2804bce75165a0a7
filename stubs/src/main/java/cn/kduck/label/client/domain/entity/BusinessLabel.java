/* Stand-in for the label client's BusinessLabel; not the real library. */
package cn.kduck.label.client.domain.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One label of a business record.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BusinessLabel {

    private String businessId;

    private String labelCode;

    private String labelValue;
}
