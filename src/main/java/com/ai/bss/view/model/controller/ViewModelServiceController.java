/*
 * Exposes one POST endpoint that reads a BusinessParams JSON body, wraps it in a ViewModelRequest
 * and returns the service's ViewModelResponse as the response body. @CrossOrigin lets browser
 * pages from other origins call the endpoint, and any exception from the service propagates to
 * Spring.
 */
package com.ai.bss.view.model.controller;

import com.ai.bss.view.model.model.BusinessParams;
import com.ai.bss.view.model.model.ViewModelRequest;
import com.ai.bss.view.model.model.ViewModelResponse;
import com.ai.bss.view.model.service.ViewModelService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@CrossOrigin
@Controller
public class ViewModelServiceController {

    @Autowired
    ViewModelService viewModelService;


    @ResponseBody
    @RequestMapping(value = "/findViewModelForCreate", method = RequestMethod.POST)
    public ViewModelResponse findViewModelForCreate(@RequestBody BusinessParams businessParams) throws Exception {

        // The request carries no SystemParams here; only the business params from the body reach
        // findViewModelSpec.
        ViewModelRequest viewModelRequest = new ViewModelRequest(null, businessParams);

        return viewModelService.findViewModelSpec(viewModelRequest);
    }


}
