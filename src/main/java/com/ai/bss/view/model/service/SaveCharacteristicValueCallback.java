/*
 * Saves characteristic values of type T, either alone or under an aggregate id.
 */
package com.ai.bss.view.model.service;

import java.util.List;

/**
 * Call by save() method.
 */
public interface SaveCharacteristicValueCallback<T> {

    public List<T> execute(Iterable<T> charValues);
    public List<T> execute(Long aggregateId, Iterable<T> charValues);
}
