/*
 * Holds the business part of a view-model request or response: a spec code, an optional aggregate
 * id, a column total and a list of characteristic values. The no-arg constructor starts with an
 * empty list, while the other constructors and the setter store the caller's list as given, so a
 * null list is possible there.
 */
package com.ai.bss.view.model.model;

import com.ai.abc.core.model.AbstractModel;

import java.util.ArrayList;
import java.util.List;

/**
 * BusinessParams structure definition.
 */
public class BusinessParams extends AbstractModel {

    /**
     * The spec_code for CBC
     */
    private String specCode;

    /**
     * Business object primary key
     */
    private Long aggregateId;

    /**
     * Total number of elements in this container
     */
    private Integer colsTotal;

    /**
     * Business attribute value list
     */
    private List<CharValue> charValues = new ArrayList<>();


    /**
     * Leaves aggregateId null, so it suits params that do not yet refer to a saved business
     * object.
     */
    public BusinessParams(String specCode, Integer colsTotal, List<CharValue> charValues) {
        this.specCode = specCode;
        this.colsTotal = colsTotal;
        this.charValues = charValues;
    }

    public BusinessParams(String specCode, Long aggregateId, Integer colsTotal, List<CharValue> charValues) {
        this.specCode = specCode;
        this.aggregateId = aggregateId;
        this.colsTotal = colsTotal;
        this.charValues = charValues;
    }

    public BusinessParams() {
    }

    public String getSpecCode() {
        return specCode;
    }

    public Long getAggregateId() { return aggregateId; }

    public Integer getColsTotal() {
        return colsTotal;
    }

    /**
     * Returns the held list itself, so adding to it changes this object.
     */
    public List<CharValue> getCharValues() {
        return charValues;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public void setAggregateId(Long aggregateId) {
        this.aggregateId = aggregateId;
    }

    public void setColsTotal(Integer colsTotal) {
        this.colsTotal = colsTotal;
    }

    public void setCharValues(List<CharValue> charValues) {
        this.charValues = charValues;
    }

}
