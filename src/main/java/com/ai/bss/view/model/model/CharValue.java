/*
 * Describes one characteristic as the front end sees it: code, current and initial value, label,
 * operating mode, validation limits, layout columns, unit, cardinality and choices. Fields marked
 * @JsonIgnore (charSpecId, sequence, mappingObjectName, mappingFieldName) stay on the server side
 * and are left out of JSON written by Jackson. The copy constructor takes over every field
 * declared here, including the ignored ones.
 */
package com.ai.bss.view.model.model;

import com.ai.abc.core.model.AbstractModel;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

/***
 * Definition of a business attribute value structure.
 */
public class CharValue extends AbstractModel {

    /**
     * The characteristic id.
     */
    @JsonIgnore
    private Long charSpecId;

    /**
     * Characteristic code.
     */
    private String code;

    /**
     * Attribute value.
     */
    private String value;

    /**
     * The initial value, used to determine whether the user has modified this field
     */
    private String oldValue;

    /**
     * Displayed characteristic name.
     */
    private String disp;

    /**
     * Operating behaviors for the front end.
     *
     * - read: display only
     * - update: edit
     * - create: create
     * - delete: delete
     * - hide: hide
     */
    private String operMode;

    /**
     * Whether it is required.
     */
    private Boolean require;

    /**
     * Regular expression for the characteristic.
     */
    private String regex;

    /**
     * Maximum length.
     */
    private String maxLength;

    /**
     * Whether is read only.
     */
    private Boolean readOnly;

    /**
     * The number of columns this attribute occupies in its container.
     */
    private Integer cols;

    /**
     * The order of the attributes in the group.
     */
    @JsonIgnore
    private Integer sequence;

    /**
     * The unit of this characteristic.
     */
    private String unit;

    /**
     * Mapped entity class
     */
    @JsonIgnore
    private String mappingObjectName;

    /**
     * Mapped entity field name
     */
    @JsonIgnore
    private String mappingFieldName;

    /**
     * Minimum cardinality
     */
    private Long minCardinality;

    /**
     * Maximum cardinality
     */
    private Long maxCardinality;

    /***
     * Choices available for the characteristic.
     */
    private List<Choice> choices;

    /**
     * Creates the list on first read, so callers can add choices without a null check; after
     * setChoices(null) the next read replaces null with a new empty list.
     */
    public List<Choice> getChoices() {

        if (this.choices == null) {
            this.choices = new ArrayList<>();
        }

        return choices;
    }

    /**
     * Throws NullPointerException when the argument is null. Each field is assigned by reference,
     * so the copy and the source share the same choices list: adding a Choice to one shows up in
     * the other.
     */
    public CharValue(CharValue charValue) {

        this.charSpecId = charValue.getCharSpecId();
        this.code = charValue.getCode();
        this.value = charValue.getValue();
        this.oldValue = charValue.getOldValue();

        this.disp = charValue.getDisp();
        this.operMode = charValue.getOperMode();
        this.require = charValue.getRequire();
        this.regex = charValue.getRegex();
        this.maxLength = charValue.getMaxLength();
        this.readOnly = charValue.getReadOnly();
        this.cols = charValue.getCols();
        this.sequence = charValue.getSequence();
        this.unit = charValue.getUnit();
        this.mappingObjectName = charValue.getMappingObjectName();
        this.mappingFieldName = charValue.getMappingFieldName();
        this.minCardinality = charValue.getMinCardinality();
        this.maxCardinality = charValue.getMaxCardinality();
        // Reading through getChoices rather than the field means a source whose choices were null
        // is given an empty list first, and both objects then hold that one instance.
        this.choices = charValue.getChoices();
    }

    public CharValue() {
    }

    public Long getCharSpecId() {
        return charSpecId;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getOldValue() {
        return oldValue;
    }

    public String getDisp() {
        return disp;
    }

    public String getOperMode() {
        return operMode;
    }

    public Boolean getRequire() {
        return require;
    }

    public String getRegex() {
        return regex;
    }

    /**
     * The maximum length is kept as a String, so a caller comparing it against a value length must
     * parse it first.
     */
    public String getMaxLength() {
        return maxLength;
    }

    public Boolean getReadOnly() {
        return readOnly;
    }

    public Integer getCols() {
        return cols;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getUnit() {
        return unit;
    }

    public String getMappingObjectName() {
        return mappingObjectName;
    }

    public String getMappingFieldName() {
        return mappingFieldName;
    }

    public Long getMinCardinality() {
        return minCardinality;
    }

    public Long getMaxCardinality() {
        return maxCardinality;
    }

    public void setCharSpecId(Long charSpecId) {
        this.charSpecId = charSpecId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public void setDisp(String disp) {
        this.disp = disp;
    }

    public void setOperMode(String operMode) {
        this.operMode = operMode;
    }

    public void setRequire(Boolean require) {
        this.require = require;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setCols(Integer cols) {
        this.cols = cols;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setMappingObjectName(String mappingObjectName) {
        this.mappingObjectName = mappingObjectName;
    }

    public void setMappingFieldName(String mappingFieldName) {
        this.mappingFieldName = mappingFieldName;
    }

    public void setMinCardinality(Long minCardinality) {
        this.minCardinality = minCardinality;
    }

    public void setMaxCardinality(Long maxCardinality) {
        this.maxCardinality = maxCardinality;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }

}
