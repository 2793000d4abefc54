package com.ai.bss.view.model.service;

import com.ai.bss.view.model.model.BusinessParams;

/**
 * Automatically fills in the characteristic values using the parent object passed in,
 *  called by the find() method.
 */
public interface FillCharacteristicValueCallback {
    /**
     * The aggregate id is passed separately and is not read from businessParams.
     */
    BusinessParams execute(BusinessParams businessParams, Long aggregateId);
}
