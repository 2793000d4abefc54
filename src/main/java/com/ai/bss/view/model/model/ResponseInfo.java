package com.ai.bss.view.model.model;

import com.ai.abc.core.model.AbstractModel;

/**
 * The outcome of a request: a code and a message for the front end.
 */
public class ResponseInfo extends AbstractModel {

    private String responseCode;

    private String responseMsg;

    public ResponseInfo(String responseCode, String responseMsg) {
        this.responseCode = responseCode;
        this.responseMsg = responseMsg;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

}
