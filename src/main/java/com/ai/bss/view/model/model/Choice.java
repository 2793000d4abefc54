/*
 * Describes one selectable option of a characteristic, with a selected flag, a label and a value.
 * The sequence, chaSpecValId and chaSpecValCode fields carry @JsonIgnore, so Jackson neither
 * writes nor reads them.
 */
package com.ai.bss.view.model.model;

import com.ai.abc.core.model.AbstractModel;
import com.fasterxml.jackson.annotation.JsonIgnore;

/***
 * Definition of choices.
 */
public class Choice extends AbstractModel {

    /**
     * Selected
     */
    private Boolean selected;

    /**
     * Display name of the enum value.
     */
    private String label;

    /**
     * Enum value.
     */
    private String value;

    /**
     * The order of the choice in the group.
     */
    @JsonIgnore
    private Integer sequence;

    /**
     * No constructor sets this field; only setChaSpecValId fills it, and it never appears in JSON.
     */
    @JsonIgnore
    private Long chaSpecValId;

    @JsonIgnore
    private String chaSpecValCode;

    /**
     * Leaves sequence null, so any ordering by sequence must handle a missing value.
     */
    public Choice(Boolean selected, String label, String value) {
        this.selected = selected;
        this.label = label;
        this.value = value;
    }

    /**
     * Same as the three-argument form but also records the position used to order choices in their
     * group.
     */
    public Choice(Boolean selected, String label, String value, Integer sequence) {
        this.selected = selected;
        this.label = label;
        this.value = value;
        this.sequence = sequence;
    }

    public Choice() {
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public Integer getSequence() {
        return sequence;
    }

    public Long getChaSpecValId() {
        return chaSpecValId;
    }

    public String getChaSpecValCode() {
        return chaSpecValCode;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setChaSpecValId(Long chaSpecValId) {
        this.chaSpecValId = chaSpecValId;
    }

    public void setChaSpecValCode(String chaSpecValCode) {
        this.chaSpecValCode = chaSpecValCode;
    }
}
