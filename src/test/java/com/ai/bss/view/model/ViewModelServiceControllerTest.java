/*
 * Runs the whole application behind a mock servlet layer and checks the JSON that a create-view
 * request returns for the CUSTOMER_CREATE spec. The one test pins what the front end sees: field
 * order, required and read-only flags, the default value and the choices with their selection. It
 * also checks that internal ids, sequence and mapping names stay out of the body.
 */
package com.ai.bss.view.model;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Starts the full context, including the database and the spec rows it loads, and wires MockMvc so
 * requests reach the controllers without opening a network port.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ViewModelServiceControllerTest {

    @Autowired
    MockMvc mockMvc;

    @Test
    void findViewModelForCreateReturnsTheSpecFields() throws Exception {
        // contains demands exact order and count, so the three codes must come back in this order,
        // and require, readOnly and selected line up with them by position. The doesNotExist
        // checks fail as soon as charSpecId, sequence, a mapping name or a value id is serialized.
        mockMvc.perform(post("/findViewModelForCreate").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"specCode\":\"CUSTOMER_CREATE\"}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.systemParams.responseInfo.responseCode").value("0"))
                .andExpect(jsonPath("$.businessParams.colsTotal").value(2))
                .andExpect(jsonPath("$.businessParams.charValues[*].code").value(contains("CUST_NAME", "CUST_TYPE", "CUST_CODE")))
                .andExpect(jsonPath("$.businessParams.charValues[*].require").value(contains(true, false, false)))
                .andExpect(jsonPath("$.businessParams.charValues[*].readOnly").value(contains(false, false, true)))
                .andExpect(jsonPath("$.businessParams.charValues[1].value").value("PERSON"))
                .andExpect(jsonPath("$.businessParams.charValues[1].choices[*].value").value(contains("PERSON", "COMPANY", "GOVERNMENT")))
                .andExpect(jsonPath("$.businessParams.charValues[1].choices[*].selected").value(contains(true, false, false)))
                .andExpect(jsonPath("$.businessParams.charValues[0].charSpecId").doesNotExist())
                .andExpect(jsonPath("$.businessParams.charValues[0].sequence").doesNotExist())
                .andExpect(jsonPath("$.businessParams.charValues[0].mappingObjectName").doesNotExist())
                .andExpect(jsonPath("$.businessParams.charValues[0].mappingFieldName").doesNotExist())
                .andExpect(jsonPath("$.businessParams.charValues[1].choices[0].chaSpecValId").doesNotExist());
    }
}
