package com.ai.bss.view.model.service;

import java.util.List;

/**
 * Saves entities, optionally under an aggregate id.
 */
public interface SaveEntityCallback<T>{

    public List<T> execute(Iterable<T> entities);
    /**
     * The overload with an aggregate id saves the entities under that one object.
     */
    public List<T> execute(Long aggregateId, Iterable<T> entities);
}
