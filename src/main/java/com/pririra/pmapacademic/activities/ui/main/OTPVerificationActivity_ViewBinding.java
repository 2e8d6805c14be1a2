/*
 * Binds the four views of OTPVerificationActivity by id into its fields and clears them again on
 * unbind. The one-argument constructor looks them up under the window's decor view. unbind may run
 * only once, as a second call finds target null and throws.
 */
package com.pririra.pmapacademic.activities.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririra.pmapacademic.R;

public class OTPVerificationActivity_ViewBinding implements Unbinder {
  private OTPVerificationActivity target;

  @UiThread
  public OTPVerificationActivity_ViewBinding(OTPVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTPVerificationActivity_ViewBinding(OTPVerificationActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception, naming the field, if the id is missing from the layout
    // or the view has another type.
    target.edt_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_mobile_number, "field 'edt_mobile_number'", EditText.class);
    target.edt_otp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edt_otp'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.txt_otp_resend_timer = Utils.findRequiredViewAsType(source, R.id.txt_otp_resend_timer, "field 'txt_otp_resend_timer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_mobile_number = null;
    target.edt_otp = null;
    target.btn_submit = null;
    target.txt_otp_resend_timer = null;
  }
}
