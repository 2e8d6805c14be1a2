/*
 * Reply to verifyOTP. The user_details list starts empty, so it stays empty when the reply omits
 * the key.
 */
package com.pririra.pmapacademic.api.models;

import java.util.ArrayList;
import java.util.List;

public class VerifyOTPResult {
    public Boolean is_success;
    public String msg;
    public List<User> user_details = new ArrayList<>();
}
