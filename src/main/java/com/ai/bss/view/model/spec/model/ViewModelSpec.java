package com.ai.bss.view.model.spec.model;

import com.ai.abc.jpa.model.AbstractEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

/**
 * A view model spec: the characteristics a view shows, found by its code.
 */
@Entity
public class ViewModelSpec extends AbstractEntity {

    @Id
    private Long viewModelSpecId;

    private String code;

    /**
     * Number of columns of the view's layout.
     */
    private Integer viewColumns;

    /**
     * Loaded with the spec and mutable, as callers sort it in place.
     */
    @OneToMany(fetch = FetchType.EAGER)
    @JoinColumn(name = "view_model_spec_id")
    private List<ViewModelSpecCharacteristicUse> viewModelSpecCharacteristicUses = new ArrayList<>();

    public Integer getViewColumns() {
        return viewColumns;
    }

    public List<ViewModelSpecCharacteristicUse> getViewModelSpecCharacteristicUses() {
        return viewModelSpecCharacteristicUses;
    }

}
