/*
 * Stores view model specs by id and adds a lookup by their code.
 */
package com.ai.bss.view.model.spec.repository;

import com.ai.bss.view.model.spec.model.ViewModelSpec;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ViewModelSpecRepository extends JpaRepository<ViewModelSpec, Long> {

    /**
     * Derived query on the code field: it returns null when no spec has that code.
     */
    ViewModelSpec findByCode(String code);
}
