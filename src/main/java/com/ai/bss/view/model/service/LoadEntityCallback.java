package com.ai.bss.view.model.service;

import com.ai.abc.jpa.model.AbstractEntity;

/**
 * Load a business object by its aggregate id.
 */
public interface LoadEntityCallback<E> {
    /**
     * The method's own type variable E hides the interface's E, so the interface argument does not
     * fix the return type.
     */
    public <E extends AbstractEntity> E execute(Long aggregateId) ;
}
