/*
 * Carries the system part of a view-model message: layout info in pageInfo and the outcome in
 * responseInfo. The single-argument constructor leaves pageInfo null.
 */
package com.ai.bss.view.model.model;

import com.ai.abc.core.model.AbstractModel;

public class SystemParams extends AbstractModel {

    private PageInfo pageInfo;

    private ResponseInfo responseInfo;

    public SystemParams(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public SystemParams(PageInfo pageInfo, ResponseInfo responseInfo) {
        this.pageInfo = pageInfo;
        this.responseInfo = responseInfo;
    }

    public SystemParams() {
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

}
