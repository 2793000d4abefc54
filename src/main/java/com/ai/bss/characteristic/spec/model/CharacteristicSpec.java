package com.ai.bss.characteristic.spec.model;

import com.ai.abc.jpa.model.AbstractEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

/**
 * A characteristic spec and the values it may take.
 */
@Entity
public class CharacteristicSpec extends AbstractEntity {

    @Id
    private Long charSpecId;

    private String charSpecCode;

    /**
     * Operating behavior for the front end: read, update, create, delete or hide.
     */
    private String operationMode;

    /**
     * Regular expression a value must match.
     */
    private String derivationFormula;

    /**
     * 0 when the characteristic can't be changed by the user.
     */
    private Integer isCustomized;

    @OneToMany(fetch = FetchType.EAGER)
    @JoinColumn(name = "char_spec_id")
    private List<CharacteristicSpecValue> characteristicSpecValues = new ArrayList<>();

    public Long getCharSpecId() {
        return charSpecId;
    }

    public String getCharSpecCode() {
        return charSpecCode;
    }

    public String getOperationMode() {
        return operationMode;
    }

    public String getDerivationFormula() {
        return derivationFormula;
    }

    public Integer getIsCustomized() {
        return isCustomized;
    }

    public List<CharacteristicSpecValue> getCharacteristicSpecValues() {
        return characteristicSpecValues;
    }

}
