package com.ai.bss.view.model;

import com.ai.abc.jpa.model.AbstractEntity;

/**
 * A calling module's characteristic entity, with the fields ViewModelService reads and writes.
 */
public class CharacteristicEntity extends AbstractEntity {

    private String specCode;

    private Long chaSpecId;

    private String chaSpecCode;

    private Long chaSpecValId;

    private String chaSpecValCode;

    private String value;

    public CharacteristicEntity() {
    }

    public CharacteristicEntity(Long chaSpecId, String value) {
        this.chaSpecId = chaSpecId;
        this.value = value;
    }
}
