/* Stand-in for the label client's BusinessLabelAppServiceImpl; not the real library. */
package cn.kduck.label.client.application.impl;

import cn.kduck.label.client.domain.entity.BusinessLabel;
import cn.kduck.label.client.domain.serivce.BusinessLabelService;

import com.goldgov.kduck.dao.query.QuerySupport;

import java.util.List;

/**
 * The labels of one business table, through the label service that the subclass picks.
 */
public abstract class BusinessLabelAppServiceImpl {

    public abstract BusinessLabelService getBusinessLabelService();

    public List<BusinessLabel> listByBusinessIds(String[] ids) {
        return getBusinessLabelService().listByBusinessIds(ids);
    }

    /** Replaces that record's labels. */
    public void addBusinessLabel(String businessId, List<BusinessLabel> labels) {
        getBusinessLabelService().deleteByBusinessIds(new String[]{businessId});
        labels.forEach(label -> label.setBusinessId(businessId));
        getBusinessLabelService().add(labels);
    }

    public void deleteBusinessLabel(String[] ids) {
        getBusinessLabelService().deleteByBusinessIds(ids);
    }

    /** A subquery of the ids of the records that carry every one of the labels. */
    public QuerySupport listByBusinessLabel(List<BusinessLabel> labels) {
        return getBusinessLabelService().businessIdsWithAll(labels);
    }
}
