/* Stand-in for the label client's BusinessLabelService; not the real library. */
package cn.kduck.label.client.domain.serivce;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.goldgov.kduck.dao.query.QuerySupport;

import java.util.List;

/**
 * The labels of one business table.
 */
public interface BusinessLabelService {

    /** The labels of those records; none for no ids. */
    List<BusinessLabel> listByBusinessIds(String[] businessIds);

    void add(List<BusinessLabel> labels);

    void deleteByBusinessIds(String[] businessIds);

    /** A SELECT of the business ids that carry every one of the labels. */
    QuerySupport businessIdsWithAll(List<BusinessLabel> labels);
}
