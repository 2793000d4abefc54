/*
 * Loads, for one aggregate id, a list of entities whose type each caller picks.
 */
package com.ai.bss.view.model.service;

import com.ai.abc.jpa.model.AbstractEntity;

import java.util.List;

public interface LoadCharacteristicValueCallback {
    public <C extends AbstractEntity> List<C> execute(Long aggregateId) ;
}
