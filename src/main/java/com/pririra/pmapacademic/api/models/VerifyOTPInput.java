/*
 * Request body for verifyOTP, pairing the mobile number with the OTP value to be checked.
 */
package com.pririra.pmapacademic.api.models;

public class VerifyOTPInput {
    public String user_mobile_number, user_otp;

    public VerifyOTPInput(String user_mobile_number, String user_otp) {
        this.user_mobile_number = user_mobile_number;
        this.user_otp = user_otp;
    }
}
