package com.pririra.pmapacademic.logic;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import retrofit2.Response;

/**
 * Holds the server addresses and the helpers that the screens share: logging, input checks,
 * dialogs and the reading of API responses.
 */
public class P {
    /**
     * Base URL of the web API. A "url" saved in the "AcademicBank" preferences takes its place.
     */
    public static final String URL = "https://api.example.com/";
    /** The media paths lie on the API's server: api/Api.java moves them with its base URL. */
    public static String Gallery_PATH, TESTIMONIAL_VIDEOS_PATH, TESTIMONIAL_IMAGE_PATH;

    static {
        setBaseUrl(URL);
    }

    public static void setBaseUrl(String url) {
        Gallery_PATH = url + "uploads/gallery/";
        TESTIMONIAL_VIDEOS_PATH = url + "uploads/testimonial_videos/";
        TESTIMONIAL_IMAGE_PATH = url + "uploads/testimonial_images/";
    }

    private static final String TAG = "PmapAcademic";

    public static void LogD(String message) {
        Log.d(TAG, message);
    }

    /**
     * True for a number of 10 digits; otherwise the field shows why, naming the field by name.
     */
    public static boolean isValidMobileNumber(EditText editText, String name) {
        String number = editText.getText().toString().trim();
        if (number.isEmpty()) {
            editText.setError("Please enter " + name);
        } else if (!number.matches("[0-9]{10}")) {
            editText.setError("Please enter a valid " + name);
        } else {
            return true;
        }
        editText.requestFocus();
        return false;
    }

    public static SweetAlertDialog showBufferDialog(Context context, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(message);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static SweetAlertDialog ShowErrorDialogAndBeHere(Context context, String title, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(message);
        dialog.show();
        return dialog;
    }

    /**
     * Closing this dialog finishes the activity it was shown in.
     */
    public static void ShowErrorDialogAndExit(final Context context, String title, String message) {
        ShowErrorDialogAndBeHere(context, title, message).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ((Activity) context).finish();
            }
        });
    }

    /**
     * True only for a successful HTTP answer that carries a body.
     */
    public static boolean analyseResponse(Response<?> response) {
        return response != null && response.isSuccessful() && response.body() != null;
    }

    public static void displayNetworkErrorMessage(Context context, String message, Throwable t) {
        Log.e(TAG, message != null ? message : "Network error", t);
    }
}
