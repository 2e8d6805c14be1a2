/*
 * Reply to registerMobileNumber: a success flag, a message and the user_otp value.
 */
package com.pririra.pmapacademic.api.models;

public class RegisterMobileNumberResult {
    public Boolean is_success;
    public String msg, user_otp;
}
