/*
 * Finds a view model spec by its code for the service layer by handing the code to the
 * repository's derived query.
 */
package com.ai.bss.view.model.spec.service.impl;

import com.ai.bss.view.model.spec.model.ViewModelSpec;
import com.ai.bss.view.model.spec.repository.ViewModelSpecRepository;
import com.ai.bss.view.model.spec.service.ViewModelSpecService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ViewModelSpecServiceImpl implements ViewModelSpecService {

    @Autowired
    ViewModelSpecRepository viewModelSpecRepository;

    @Override
    public ViewModelSpec findViewModelSpec(String code) {
        // The code is passed through unchanged; the spec's characteristic uses come loaded eagerly
        // but with no ordering applied by this call.
        return viewModelSpecRepository.findByCode(code);
    }
}
