/* Stand-in for the label client's BusinessLabelServiceImpl, on Spring's JdbcTemplate; not the real library. */
package cn.kduck.label.client.domain.serivce.impl;

import cn.kduck.label.client.domain.entity.BusinessLabel;
import cn.kduck.label.client.domain.serivce.BusinessLabelService;

import com.goldgov.kduck.dao.query.QuerySupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Stores labels in the table getTableName() (business_id, label_code, label_value).
 */
public abstract class BusinessLabelServiceImpl implements BusinessLabelService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    protected abstract String getTableName();

    @Override
    public List<BusinessLabel> listByBusinessIds(String[] businessIds) {
        if (businessIds.length == 0) {
            return new ArrayList<>();
        }
        return jdbcTemplate.query("SELECT business_id, label_code, label_value FROM " + getTableName()
                + " WHERE business_id IN (" + placeholders(businessIds.length) + ")",
            new BeanPropertyRowMapper<>(BusinessLabel.class), (Object[]) businessIds);
    }

    @Override
    public void add(List<BusinessLabel> labels) {
        jdbcTemplate.batchUpdate("INSERT INTO " + getTableName() + " (business_id, label_code, label_value) VALUES (?, ?, ?)",
            labels.stream().map(label -> new Object[]{label.getBusinessId(), label.getLabelCode(), label.getLabelValue()})
                .collect(Collectors.toList()));
    }

    @Override
    public void deleteByBusinessIds(String[] businessIds) {
        jdbcTemplate.update("DELETE FROM " + getTableName() + " WHERE business_id IN (" + placeholders(businessIds.length) + ")",
            (Object[]) businessIds);
    }

    @Override
    public QuerySupport businessIdsWithAll(List<BusinessLabel> labels) {
        String sql = labels.stream()
            .map(label -> "SELECT business_id FROM " + getTableName() + " WHERE label_code = ? AND label_value = ?")
            .collect(Collectors.joining(" INTERSECT "));
        Object[] params = labels.stream().flatMap(label -> Stream.of(label.getLabelCode(), label.getLabelValue())).toArray();
        return new QuerySupport(sql, params);
    }

    private static String placeholders(int count) {
        return String.join(", ", Collections.nCopies(count, "?"));
    }
}
