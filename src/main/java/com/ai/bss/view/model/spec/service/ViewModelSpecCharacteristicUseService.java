package com.ai.bss.view.model.spec.service;

/**
 * Service of the characteristic uses of view model specs.
 */
public interface ViewModelSpecCharacteristicUseService {
}
