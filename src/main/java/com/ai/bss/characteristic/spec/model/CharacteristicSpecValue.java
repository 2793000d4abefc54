package com.ai.bss.characteristic.spec.model;

import com.ai.abc.jpa.model.AbstractEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * One value a characteristic spec may take.
 */
@Entity
public class CharacteristicSpecValue extends AbstractEntity {

    @Id
    private Long charSpecValueId;

    private String code;

    /**
     * VALUE is a reserved word in H2, so the column has another name.
     */
    @Column(name = "spec_value")
    private String value;

    private String displayValue;

    /**
     * Greater than 0 when the value is preselected.
     */
    private Integer isDefault;

    private Integer sequence;

    public Long getCharSpecValueId() {
        return charSpecValueId;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public Integer getSequence() {
        return sequence;
    }

}
