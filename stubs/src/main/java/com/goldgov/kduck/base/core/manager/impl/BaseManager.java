/* Stand-in for the kduck framework's BaseManager, on Spring's JdbcTemplate; not the real library. */
package com.goldgov.kduck.base.core.manager.impl;

import com.goldgov.kduck.base.core.annotation.POProperty;
import com.goldgov.kduck.base.core.condition.Condition;
import com.goldgov.kduck.base.core.entity.BaseOrderCondition;
import com.goldgov.kduck.base.core.manager.Manager;
import com.goldgov.kduck.base.core.query.QueryOrder;
import com.goldgov.kduck.dao.query.QuerySupport;
import com.goldgov.kduck.service.Page;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ResolvableType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.JdbcUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

/**
 * Stores the entity E in the table entityDefName(): each field of the entity and its superclasses
 * in the snake_case column of its property, the @POProperty field being the key, stored under the
 * column of its name. Values always go as parameters.
 */
public abstract class BaseManager<K extends Serializable, E> implements Manager<K, E> {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    private final Class<?> entityClass;

    private Field keyField;

    private String keyColumn;

    /** column → field */
    private final Map<String, Field> fields = new LinkedHashMap<>();

    /** property name (field name and key name) → column, for ordering */
    private final Map<String, String> columns = new HashMap<>();

    protected BaseManager() {
        entityClass = ResolvableType.forClass(getClass()).as(BaseManager.class).resolveGeneric(1);
        for (Class<?> c = entityClass; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                ReflectionUtils.makeAccessible(field);
                POProperty key = field.getAnnotation(POProperty.class);
                String column = toColumn(key == null ? field.getName() : key.name());
                if (key != null) {
                    keyField = field;
                    keyColumn = column;
                    columns.put(key.name(), column);
                }
                fields.put(column, field);
                columns.put(field.getName(), column);
            }
        }
    }

    /** The table of the entity. */
    public abstract String entityDefName();

    @Override
    public Serializable create(E entity) {
        if (ReflectionUtils.getField(keyField, entity) == null) {
            ReflectionUtils.setField(keyField, entity, UUID.randomUUID().toString().replace("-", ""));
        }
        Map<String, Object> values = values(entity);
        jdbcTemplate.update("INSERT INTO " + entityDefName() + " (" + String.join(", ", values.keySet())
            + ") VALUES (" + placeholders(values.size()) + ")", values.values().toArray());
        return (Serializable) values.get(keyColumn);
    }

    @Override
    public void update(E entity) {
        Map<String, Object> values = values(entity);
        Object id = values.remove(keyColumn);
        if (values.isEmpty()) {
            return;
        }
        List<Object> params = new ArrayList<>(values.values());
        params.add(id);
        jdbcTemplate.update("UPDATE " + entityDefName() + " SET " + String.join(" = ?, ", values.keySet())
            + " = ? WHERE " + keyColumn + " = ?", params.toArray());
    }

    @Override
    public E get(K id) {
        List<E> rows = jdbcTemplate.query("SELECT * FROM " + entityDefName() + " WHERE " + keyColumn + " = ?",
            this::mapRow, id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void removeByIds(K[] ids) {
        jdbcTemplate.update("DELETE FROM " + entityDefName() + " WHERE " + keyColumn + " IN ("
            + placeholders(ids.length) + ")", (Object[]) ids);
    }

    @Override
    public List<E> list(BaseOrderCondition condition, Page page) {
        List<Object> params = new ArrayList<>();
        String from = " FROM " + entityDefName() + where(condition, params);
        if (page != null) {
            page.setCount(jdbcTemplate.queryForObject("SELECT COUNT(*)" + from, Long.class, params.toArray()));
        }
        String sql = "SELECT *" + from + orderBy(condition);
        if (page != null) {
            sql += " OFFSET ? ROWS FETCH NEXT ? ROWS ONLY";
            params.add((page.getCurrentPage() - 1) * page.getPageSize());
            params.add(page.getPageSize());
        }
        return jdbcTemplate.query(sql, this::mapRow, params.toArray());
    }

    @Override
    public boolean existed(BaseOrderCondition condition) {
        List<Object> params = new ArrayList<>();
        String sql = "SELECT COUNT(*) FROM " + entityDefName() + where(condition, params);
        return jdbcTemplate.queryForObject(sql, Long.class, params.toArray()) > 0;
    }

    /** The WHERE clause of the condition's @Condition fields that have a value; their values go to params. */
    private String where(BaseOrderCondition condition, List<Object> params) {
        List<String> clauses = new ArrayList<>();
        for (Class<?> c = condition.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Condition annotation = field.getAnnotation(Condition.class);
                if (annotation == null || annotation.ignored()) {
                    continue;
                }
                ReflectionUtils.makeAccessible(field);
                Object value = ReflectionUtils.getField(field, condition);
                if (ObjectUtils.isEmpty(value)) {
                    continue;
                }
                String column = annotation.fieldName();
                switch (annotation.value()) {
                    case EQUALS:
                        clauses.add(column + " = ?");
                        params.add(value);
                        break;
                    case CONTAINS:
                        clauses.add(column + " LIKE ?");
                        params.add("%" + value + "%");
                        break;
                    case GREATER_OR_EQUALS:
                        clauses.add(column + " >= ?");
                        params.add(value);
                        break;
                    case LESS_OR_EQUALS:
                        clauses.add(column + " <= ?");
                        params.add(value);
                        break;
                    case IN:
                        if (annotation.subQuery()) {
                            QuerySupport query = (QuerySupport) value;
                            clauses.add(column + " IN (" + query.getSql() + ")");
                            Collections.addAll(params, query.getParams());
                        } else {
                            Object[] values = (Object[]) value;
                            clauses.add(column + " IN (" + placeholders(values.length) + ")");
                            params.addAll(Arrays.asList(values));
                        }
                        break;
                }
            }
        }
        return clauses.isEmpty() ? "" : " WHERE " + String.join(" AND ", clauses);
    }

    /** ORDER BY the column of the condition's sort property, which must be one of the entity's. */
    private String orderBy(BaseOrderCondition condition) {
        if (!StringUtils.hasLength(condition.getSortBy())) {
            return "";
        }
        String column = columns.get(condition.getSortBy());
        if (column == null) {
            throw new IllegalArgumentException("No property to sort by: " + condition.getSortBy());
        }
        return " ORDER BY " + column + (condition.getOrder() == QueryOrder.SortDirection.descend ? " DESC" : " ASC");
    }

    /** column → value of the entity's non-null fields */
    private Map<String, Object> values(E entity) {
        Map<String, Object> values = new LinkedHashMap<>();
        fields.forEach((column, field) -> {
            Object value = ReflectionUtils.getField(field, entity);
            if (value != null) {
                values.put(column, value);
            }
        });
        return values;
    }

    @SuppressWarnings("unchecked")
    private E mapRow(ResultSet rs, int rowNum) throws SQLException {
        E entity = (E) BeanUtils.instantiateClass(entityClass);
        ResultSetMetaData metaData = rs.getMetaData();
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            Field field = fields.get(JdbcUtils.lookupColumnName(metaData, i).toLowerCase());
            if (field != null) {
                ReflectionUtils.setField(field, entity, JdbcUtils.getResultSetValue(rs, i, field.getType()));
            }
        }
        return entity;
    }

    private static String placeholders(int count) {
        return String.join(", ", Collections.nCopies(count, "?"));
    }

    private static String toColumn(String property) {
        return property.replaceAll("([A-Z])", "_$1").toLowerCase();
    }
}
