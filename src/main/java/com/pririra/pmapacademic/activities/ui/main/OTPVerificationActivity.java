/*
 * Logs a user in by mobile number and one-time code. The submit button validates the number and
 * asks the server to send a code, and then a 4-character entry in the code field triggers
 * verification. A successful check stores user_id, user_name and user_mobile_number in the
 * preferences file named by C.MY_PREFERENCES and opens HomeActivity. The fixed number 9000000001
 * takes a local path with no network and accepts only 0000. A shared countdown locks the number
 * field and submit button after a code request and unlocks them when it runs out.
 */
package com.pririra.pmapacademic.activities.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.activities.HomeActivity;
import com.pririra.pmapacademic.api.Api;
import com.pririra.pmapacademic.api.WebServices;
import com.pririra.pmapacademic.api.models.RegisterMobileNumberInput;
import com.pririra.pmapacademic.api.models.RegisterMobileNumberResult;
import com.pririra.pmapacademic.api.models.User;
import com.pririra.pmapacademic.api.models.VerifyOTPInput;
import com.pririra.pmapacademic.api.models.VerifyOTPResult;
import com.pririra.pmapacademic.logic.C;
import com.pririra.pmapacademic.logic.P;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPVerificationActivity extends AppCompatActivity {

    private Context context;
    private SharedPreferences sharedpreferences;
    /**
     * Wait dialog of the most recent request. Each request replaces it, and every callback
     * dismisses it before showing a result.
     */
    private SweetAlertDialog dialog;

    @BindView(R.id.edt_mobile_number)
    EditText edt_mobile_number;

    @BindView(R.id.edt_otp)
    EditText edt_otp;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.txt_otp_resend_timer)
    TextView txt_otp_resend_timer;

    /**
     * Runs 180000 ms with a tick every 1000 ms, so the label counts down from about 180 to 1
     * seconds. It starts as soon as the activity object is built, and each code request cancels
     * and restarts it for a full fresh window.
     */
    CountDownTimer countDownTimer = new CountDownTimer(180000, 1000) {
        public void onTick(long millisUntilFinished) {
            P.LogD("TIMER LEFT: "+ millisUntilFinished/1000);
            txt_otp_resend_timer.setText((millisUntilFinished/1000)+" seconds remaining");
        }
        // When time runs out, the number field and submit button are re-enabled so the user can
        // ask for a new code.
        public void onFinish() {
            edt_mobile_number.setEnabled(true);
            btn_submit.setEnabled(true);
        }
    }.start();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverification);
        ButterKnife.bind(OTPVerificationActivity.this);
        context = OTPVerificationActivity.this;
        sharedpreferences = getSharedPreferences(C.MY_PREFERENCES, Context.MODE_PRIVATE);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If P.isValidMobileNumber returns false, the click does nothing more here.
                if(!P.isValidMobileNumber(edt_mobile_number,"Mobile Number"))
                    return;
                else if(edt_mobile_number.getText().toString().trim().equalsIgnoreCase("9000000001")){
                    // The fixed test number skips registration: the code field appears and gets
                    // focus, the inputs lock and the timer restarts, just as after a successful
                    // server request.
                    Toast.makeText(context, "Enter OTP", Toast.LENGTH_LONG).show();
                    edt_otp.setVisibility(View.VISIBLE);
                    edt_otp.requestFocus();
                    edt_mobile_number.setEnabled(false);
                    btn_submit.setEnabled(false);

                    countDownTimer.cancel();
                    countDownTimer.start();

                }else{
                    // Any other valid number goes to the server, and the screen changes only if
                    // the server reports success.
                    registerMobileNumber();
                }
            }
        });

        edt_otp.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only when the trimmed text is exactly 4 characters long, so each edit that
                // lands on length 4 sends one check. A 5th character does nothing, and deleting
                // back to 4 checks again.
                if(editable.toString().trim().length() == 4) {
                    if (edt_mobile_number.getText().toString().trim().equalsIgnoreCase("9000000001")) {
                        // Test path: only 0000 passes, and it stores a fixed user so
                        // HomeActivity's login gate finds a non-empty user_id.
                        if (edt_otp.getText().toString().trim().equalsIgnoreCase("0000")) {
                            SharedPreferences.Editor editor = sharedpreferences.edit();
                            editor.putString("user_id", "999999");
                            editor.putString("user_name", "Test User");
                            editor.putString("user_mobile_number", "9000000001");
                            editor.apply();
                            startActivity(new Intent(context, HomeActivity.class));
                            finish();
                        }else {
                            P.ShowErrorDialogAndBeHere(context, getString(R.string.error), "Wrong OTP");
                        }
                    }else{
                        // For any other number, the number and code are sent to the server for
                        // checking.
                        verifyOTP();
                    }
                }
            }
        });
        // The code field starts hidden and is shown only after a number is accepted.
        edt_otp.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks no longer update the views of a destroyed activity.
        countDownTimer.cancel();
        super.onDestroy();
    }


    /**
     * Sends the trimmed number to the server and shows a wait dialog until the call completes,
     * whether it succeeds or fails.
     */
    private void registerMobileNumber(){
        WebServices api = Api.getRetrofitBuilder(OTPVerificationActivity.this).create(WebServices.class);
        Call<RegisterMobileNumberResult> call;

        RegisterMobileNumberInput registerMobileNumberInput = new RegisterMobileNumberInput(edt_mobile_number.getText().toString().trim());

        dialog = P.showBufferDialog(context, "Please wait...");
        call = api.registerMobileNumber(registerMobileNumberInput);

        call.enqueue(new Callback<RegisterMobileNumberResult>() {
            @Override
            public void onResponse(Call<RegisterMobileNumberResult> call, Response<RegisterMobileNumberResult> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // When P.analyseResponse rejects the response, a server-error message is shown and
                // the screen stays as it was, so the user can submit again.
                if (!P.analyseResponse(response)) {
                    //Analyse the Response and Show Error Dialog, if any.
                    P.ShowErrorDialogAndBeHere(context, getString(R.string.error), getString(R.string.server_error));
                    return;
                }
                //Cast object to respective result Fetch response and parse it.
                RegisterMobileNumberResult registerMobileNumberResult = response.body();
                // is_success true moves on to the code entry step. False shows the server's msg
                // and leaves the number editable.
                if (registerMobileNumberResult.is_success) {
                    Toast.makeText(context, "Enter OTP", Toast.LENGTH_LONG).show();
                    edt_otp.setVisibility(View.VISIBLE);
                    edt_otp.requestFocus();
                    edt_mobile_number.setEnabled(false);
                    btn_submit.setEnabled(false);

                    countDownTimer.cancel();
                    countDownTimer.start();

                }else {
                    P.ShowErrorDialogAndBeHere(context, getString(R.string.error), registerMobileNumberResult.msg);
                }
            }

            @Override
            public void onFailure(Call<RegisterMobileNumberResult> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On a network failure, the dialog closes, the throwable is passed to P with the
                // application context and printed, and an internet-connection error is shown.
                P.displayNetworkErrorMessage(getApplicationContext(), null, t);
                t.printStackTrace();
                P.ShowErrorDialogAndBeHere(context, getString(R.string.error), getString(R.string.check_internet_connection));
            }
        });
    }

    private void verifyOTP(){
        WebServices api = Api.getRetrofitBuilder(OTPVerificationActivity.this).create(WebServices.class);
        Call<VerifyOTPResult> call;

        // Both values are sent trimmed, so surrounding spaces in either field do not reach the
        // server.
        VerifyOTPInput verifyOTPInput = new VerifyOTPInput(edt_mobile_number.getText().toString().trim(), edt_otp.getText().toString().trim());

        dialog = P.showBufferDialog(context, "Verifying OTP...");
        call = api.verifyOTP(verifyOTPInput);

        call.enqueue(new Callback<VerifyOTPResult>() {
            @Override
            public void onResponse(Call<VerifyOTPResult> call, Response<VerifyOTPResult> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (!P.analyseResponse(response)) {
                    //Analyse the Response and Show Error Dialog, if any.
                    P.ShowErrorDialogAndBeHere(context, getString(R.string.error), getString(R.string.server_error));
                    return;
                }
                //Cast object to respective result Fetch response and parse it.
                VerifyOTPResult verifyOTPResult = response.body();
                if (verifyOTPResult.is_success) {
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    // Only the first entry of user_details is stored, so the list must hold at
                    // least one user. These three keys are the ones HomeActivity reads and clears.
                    User user = verifyOTPResult.user_details.get(0);
                    editor.putString("user_id", user.user_id);
                    editor.putString("user_name", user.user_name);
                    editor.putString("user_mobile_number", user.user_mobile_number);
                    editor.apply();
                    startActivity(new Intent(context, HomeActivity.class));
                    // Finishing this screen means back from HomeActivity does not return to login.
                    finish();
                }else {
                    // A rejected code shows the server's msg. The field keeps its text, so editing
                    // it back to 4 characters tries again.
                    P.ShowErrorDialogAndBeHere(context, getString(R.string.error), verifyOTPResult.msg);
                }
            }

            @Override
            public void onFailure(Call<VerifyOTPResult> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                P.displayNetworkErrorMessage(getApplicationContext(), null, t);
                t.printStackTrace();
                P.ShowErrorDialogAndBeHere(context, getString(R.string.error), getString(R.string.check_internet_connection));
            }
        });
    }
}
