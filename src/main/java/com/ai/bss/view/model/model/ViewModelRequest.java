/*
 * Pairs system params with business params as the input to ViewModelService; the controller builds
 * one with systemParams null and the posted business params.
 */
package com.ai.bss.view.model.model;

import com.ai.abc.core.model.AbstractModel;

/**
 * Interface structure definition of ViewModelRequest.
 */
public class ViewModelRequest extends AbstractModel {

    private SystemParams systemParams;

    private BusinessParams businessParams;

    /**
     * Either argument may be null; both are stored as given, with no copy or check.
     */
    public ViewModelRequest(SystemParams systemParams, BusinessParams businessParams) {
        this.systemParams = systemParams;
        this.businessParams = businessParams;
    }

    public ViewModelRequest() {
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
