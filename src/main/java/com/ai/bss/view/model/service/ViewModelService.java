package com.ai.bss.view.model.service;

import com.ai.abc.jpa.model.AbstractEntity;
import com.ai.bss.view.model.model.BusinessParams;
import com.ai.bss.view.model.model.ViewModelRequest;
import com.ai.bss.view.model.model.ViewModelResponse;

import java.util.List;

/**
 * T is the type taken by the save callback and returned by generateEntities. The findViewModel
 * overloads differ only in how values arrive: a fill callback, a load callback, or given
 * charValues. findViewModelSpec returns the spec without values. The controller calls
 * findViewModelSpec with null systemParams, so implementations must accept that.
 */
public interface ViewModelService<T> {

    /**
     * Entity instances are generated from front-end attribute items
     *
     * @param viewModelRequest
     * @return Response for the front end: two conditions may occur:
     * 1. The save is successful, response data contains the aggregateId of main entity and the subsequent change of business data(if any).
     * 2. The save failed, the responseInfo contains success=false and the corresponding error message.
     */
    ViewModelResponse saveViewModel(ViewModelRequest viewModelRequest);

    /**
     * Persist object data from front end directly to back end database(No entity instance)
     *
     * @param viewModelRequest
     * @return
     */
    ViewModelResponse saveViewModel(ViewModelRequest viewModelRequest, SaveCharacteristicValueCallback<T> handler);

    /**
     * The front-end attributes of the UI model are constructed using the CBC definition.
     *
     * @param viewModelRequest
     * @return
     */
    ViewModelResponse findViewModelSpec(ViewModelRequest viewModelRequest);

    /**
     * The front-end attributes of the UI model are constructed using the CBC definition.
     *
     * @param specCode
     * @return
     */
    ViewModelResponse findViewModelSpec(final String specCode);

    /**
     * Construct the business model with the characteristic model(No value)
     *
     * @param viewModelRequest
     * @param handler
     * @return
     */
    ViewModelResponse findViewModel(ViewModelRequest viewModelRequest, FillCharacteristicValueCallback handler);

    /**
     * Construct the business model with the characteristic model(No value)
     *
     * @param specCode
     * @param id
     * @param handler
     * @return
     */
    ViewModelResponse findViewModel(final String specCode, final Long id, FillCharacteristicValueCallback handler);


    /**
     * Construct the business model with the caused attribute model
     *
     * @param viewModelRequest
     * @param handler
     * @return
     */
    <C extends AbstractEntity> ViewModelResponse findViewModel(ViewModelRequest viewModelRequest, LoadCharacteristicValueCallback handler);

    /**
     * Construct the business model with the caused attribute model
     *
     * @param specCode
     * @param id
     * @param handler
     * @return
     */
    <C extends AbstractEntity> ViewModelResponse findViewModel(final String specCode, final Long id, LoadCharacteristicValueCallback handler);

    /**
     * View model for find
     *
     * @param specCode
     * @param id
     * @param handler
     * @return
     */
    ViewModelResponse findViewMode(final String specCode, final Long id, LoadEntityCallback handler);

    /**
     * Commonly used in the process of events. There is no characteristic model.
     *
     * @param specCode
     * @param charValues
     * @return
     */
    ViewModelResponse findViewModel(final String specCode, final Iterable<T> charValues);

    /**
     * Generates the business params for the given spec code.
     *
     * @param specCode
     * @return
     */
    BusinessParams generateBusinessParams(final String specCode);

    /**
     * Returns T instances built from the request with no save callback. The result has the same
     * element type that the save callback takes.
     */
    List<T> generateEntities(ViewModelRequest viewModelRequest);
}
