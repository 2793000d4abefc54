package com.ai.bss.view.model.spec.service;

import com.ai.bss.view.model.spec.model.ViewModelSpec;

public interface ViewModelSpecService {

    /**
     * The view model spec with the given code, with its characteristic uses; null when there is none.
     */
    ViewModelSpec findViewModelSpec(String code);
}
