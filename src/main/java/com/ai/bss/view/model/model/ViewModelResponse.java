/*
 * Pairs system params with business params as the result returned from ViewModelService and
 * written back to the client as JSON.
 */
package com.ai.bss.view.model.model;

import com.ai.abc.core.model.AbstractModel;

/**
 * Interface structure definition of ViewModelResponse.
 */
public class ViewModelResponse extends AbstractModel {

    private SystemParams systemParams;

    private BusinessParams businessParams;

    /**
     * Both arguments are stored as given, so either may be null in the result.
     */
    public ViewModelResponse(SystemParams systemParams, BusinessParams businessParams) {
        this.systemParams = systemParams;
        this.businessParams = businessParams;
    }

    public ViewModelResponse() {
    }

    public SystemParams getSystemParams() {
        return systemParams;
    }

    public BusinessParams getBusinessParams() {
        return businessParams;
    }

    public void setSystemParams(SystemParams systemParams) {
        this.systemParams = systemParams;
    }

    public void setBusinessParams(BusinessParams businessParams) {
        this.businessParams = businessParams;
    }

}
