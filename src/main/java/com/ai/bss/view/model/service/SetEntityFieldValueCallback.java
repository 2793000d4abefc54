/*
 * Takes business params and an aggregate id, and returns a BusinessParams.
 */
package com.ai.bss.view.model.service;

import com.ai.bss.view.model.model.BusinessParams;

/**
 * Fill field values manually.
 */
public interface SetEntityFieldValueCallback {
    BusinessParams execute(BusinessParams businessParams, Long aggregateId);
}
