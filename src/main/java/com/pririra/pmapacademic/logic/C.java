/*
 * Holds a process-wide mutable static User and a preferences name constant.
 */
package com.pririra.pmapacademic.logic;

import com.pririra.pmapacademic.api.models.User;

public class C {
    public static User user;
    public static final String MY_PREFERENCES = "MyPrefs";
}
