package com.ai.bss.view.model.spec.model;

import com.ai.abc.jpa.model.AbstractEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * The use of one characteristic spec in a view model spec: its place, default and mapping.
 */
@Entity
public class ViewModelSpecCharacteristicUse extends AbstractEntity {

    @Id
    private Long viewModelSpecCharacteristicUseId;

    /**
     * The order of the characteristic in the view.
     */
    private Integer sequence;

    /**
     * The id of the characteristic spec used.
     */
    private Long charSpecId;

    private String defaultValue;

    private String description;

    private Long minCardinality;

    private Long maxCardinality;

    /**
     * Entity class and field the characteristic value maps to.
     */
    private String mappingObjectName;

    private String mappingFieldName;

    /**
     * Number of columns the characteristic occupies.
     */
    private Integer charSpecColumns;

    public Integer getSequence() {
        return sequence;
    }

    public Long getCharSpecId() {
        return charSpecId;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return description;
    }

    public Long getMinCardinality() {
        return minCardinality;
    }

    public Long getMaxCardinality() {
        return maxCardinality;
    }

    public String getMappingObjectName() {
        return mappingObjectName;
    }

    public String getMappingFieldName() {
        return mappingFieldName;
    }

    public Integer getCharSpecColumns() {
        return charSpecColumns;
    }

}
