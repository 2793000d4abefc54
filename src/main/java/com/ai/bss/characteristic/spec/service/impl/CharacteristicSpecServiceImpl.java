/*
 * Looks up one characteristic spec by id through the repository, so callers get the spec with its
 * values already loaded, since that list is fetched eagerly.
 */
package com.ai.bss.characteristic.spec.service.impl;

import com.ai.bss.characteristic.spec.model.CharacteristicSpec;
import com.ai.bss.characteristic.spec.repository.CharacteristicSpecRepository;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CharacteristicSpecServiceImpl implements CharacteristicSpecService {

    @Autowired
    CharacteristicSpecRepository characteristicSpecRepository;

    @Override
    public CharacteristicSpec acquireCharacteristicSpec(Long charSpecId) {
        // orElse(null) turns a missing row into null, so callers test for null rather than for an
        // empty Optional.
        return characteristicSpecRepository.findById(charSpecId).orElse(null);
    }
}
