/*
 * Request body for registerMobileNumber, holding the one mobile number that is sent as JSON.
 */
package com.pririra.pmapacademic.api.models;

public class RegisterMobileNumberInput {
    public String user_mobile_number;

    public RegisterMobileNumberInput(String user_mobile_number) {
        this.user_mobile_number = user_mobile_number;
    }
}
