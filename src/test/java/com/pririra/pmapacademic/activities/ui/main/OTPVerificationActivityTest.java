/*
 * Checks OTPVerificationActivity's sign-in against a MockWebServer. A number is sent, the OTP
 * field appears with a resend countdown, and typing the OTP verifies it, opens HomeActivity and
 * saves the user in MyPrefs. Other tests cover the field checks on the number, a refusal from the
 * server, a wrong OTP, an HTTP error, an unreachable server, and a number handled without the API.
 * Responses are queued with answer and served in request order.
 */
package com.pririra.pmapacademic.activities.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static com.pririra.pmapacademic.Screens.errorDialog;
import static com.pririra.pmapacademic.Screens.pointApiAt;
import static com.pririra.pmapacademic.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OTPVerificationActivityTest {

    /**
     * A fresh server for each test, started in open and shut down in close.
     */
    private final MockWebServer server = new MockWebServer();
    private OTPVerificationActivity activity;

    @Before
    public void open() throws Exception {
        server.start();
        // The API is pointed at the server before the activity is built, so the activity's
        // requests go there.
        pointApiAt(server.url("/").toString());
        activity = Robolectric.buildActivity(OTPVerificationActivity.class).setup().get();
    }

    @After
    public void close() throws Exception {
        server.shutdown();
    }

    private void submit(String number) {
        activity.edt_mobile_number.setText(number);
        activity.btn_submit.performClick();
    }

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    @Test
    public void signsInWithTheOtpFromTheApi() throws Exception {
        // The first queued answer goes to the OTP request, the second to the verification that
        // typing the OTP sets off.
        answer("{\"is_success\":true,\"msg\":\"OTP sent\",\"user_otp\":\"4821\"}");
        answer("{\"is_success\":true,\"user_details\":[{\"user_id\":\"5\",\"user_name\":\"Asha\",\"user_mobile_number\":\"9876543210\"}]}");

        submit("9876543210");
        waitFor(() -> activity.edt_otp.getVisibility() == View.VISIBLE);
        // While the OTP is awaited, the number field and the submit button are locked.
        assertFalse(activity.edt_mobile_number.isEnabled());
        assertFalse(activity.btn_submit.isEnabled());
        assertTrue(activity.txt_otp_resend_timer.getText().toString().endsWith("seconds remaining"));
        // takeRequest returns requests in arrival order, so this is the OTP request, whose JSON
        // body carries the number.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"user_mobile_number\":\"9876543210\""));

        // No button is pressed: entering the OTP alone sends it for verification.
        activity.edt_otp.setText("4821");
        waitFor(() -> activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"user_otp\":\"4821\""));
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        assertEquals("5", prefs.getString("user_id", ""));
        assertEquals("Asha", prefs.getString("user_name", ""));
        assertEquals("9876543210", prefs.getString("user_mobile_number", ""));
    }

    @Test
    public void anEmptyOrMalformedNumberIsRefusedOnTheField() {
        submit("");
        assertEquals("Please enter Mobile Number", activity.edt_mobile_number.getError().toString());
        submit("98765x3210");
        assertEquals("Please enter a valid Mobile Number", activity.edt_mobile_number.getError().toString());
        // Nine digits fail the ten-digit check as well; only the presence of an error is checked.
        submit("987654321");
        assertNotNull(activity.edt_mobile_number.getError());
        // None of the three numbers reaches the server.
        assertEquals(0, server.getRequestCount());
        assertEquals(View.GONE, activity.edt_otp.getVisibility());
    }

    @Test
    public void theServersRefusalIsShown() throws Exception {
        answer("{\"is_success\":false,\"msg\":\"This number is blocked\"}");
        submit("9876543210");
        assertEquals("This number is blocked", errorDialog().getContentText());
        assertEquals(View.GONE, activity.edt_otp.getVisibility());
    }

    @Test
    public void aWrongOtpShowsTheServersMessageAndStays() throws Exception {
        answer("{\"is_success\":true,\"msg\":\"OTP sent\",\"user_otp\":\"4821\"}");
        answer("{\"is_success\":false,\"msg\":\"Invalid OTP\"}");
        submit("9876543210");
        waitFor(() -> activity.edt_otp.getVisibility() == View.VISIBLE);
        activity.edt_otp.setText("1111");
        assertEquals("Invalid OTP", errorDialog().getContentText());
        assertFalse(activity.isFinishing());
        // A failed verification stores no user_id, so the empty default comes back.
        assertEquals("", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("user_id", ""));
    }

    @Test
    public void anHttpErrorShowsServerError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        submit("9876543210");
        assertEquals(activity.getString(R.string.server_error), errorDialog().getContentText());
    }

    @Test
    public void noServerShowsCheckInternetConnection() throws Exception {
        // Shutting the server before submitting makes the connection fail rather than return an
        // HTTP error.
        server.shutdown();
        submit("9876543210");
        assertEquals(activity.getString(R.string.check_internet_connection), errorDialog().getContentText());
    }

    @Test
    public void theDemoNumberSignsInWithoutTheApi() throws Exception {
        // This number needs no request: the OTP field shows, 1234 is refused and 0000 signs in,
        // all without waiting on the looper.
        submit("9000000001");
        assertEquals(View.VISIBLE, activity.edt_otp.getVisibility());
        activity.edt_otp.setText("1234");
        assertEquals("Wrong OTP", errorDialog().getContentText());
        activity.edt_otp.setText("0000");
        assertTrue(activity.isFinishing());
        assertEquals("Test User", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("user_name", ""));
        assertEquals(0, server.getRequestCount());
    }
}
