/*
 * One user_details row from verifyOTP; Gson fills its fields by their JSON key names.
 */
package com.pririra.pmapacademic.api.models;

public class User {
    public String user_id, user_name, user_mobile_number, user_created_at, user_otp;
}
