package com.ai.bss.characteristic.spec.service;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;

public interface CharacteristicSpecService {

    /**
     * The characteristic spec with the given id, with its values; null when there is none.
     */
    CharacteristicSpec acquireCharacteristicSpec(Long charSpecId);
}
