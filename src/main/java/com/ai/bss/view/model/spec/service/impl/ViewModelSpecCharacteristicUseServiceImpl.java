/*
 * Registers the characteristic-use service as a Spring bean; it declares no operations.
 */
package com.ai.bss.view.model.spec.service.impl;

import com.ai.bss.view.model.spec.service.ViewModelSpecCharacteristicUseService;

import org.springframework.stereotype.Service;

@Service
public class ViewModelSpecCharacteristicUseServiceImpl implements ViewModelSpecCharacteristicUseService {
}
