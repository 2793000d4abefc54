package com.ai.bss.view.model.model;

import com.ai.abc.core.model.AbstractModel;

/***
 * The model helps the front-end to get the layout info.
 */
public class PageInfo extends AbstractModel {

}
