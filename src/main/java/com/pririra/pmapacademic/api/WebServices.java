/*
 * Declares the server's POST endpoints for Retrofit. Each method returns an unstarted Call that
 * the caller enqueues, and each @Body model is sent as JSON built from its public fields. The
 * gallery and testimonial calls send no body, and every path is relative to the base URL from Api.
 */
package com.pririra.pmapacademic.api;

import com.pririra.pmapacademic.api.models.GetGalleryOutputs;
import com.pririra.pmapacademic.api.models.GetJobInput;
import com.pririra.pmapacademic.api.models.GetJobOutputs;
import com.pririra.pmapacademic.api.models.GetProjectListInput;
import com.pririra.pmapacademic.api.models.GetProjectListResult;
import com.pririra.pmapacademic.api.models.GetUserTestimonialListOutputs;
import com.pririra.pmapacademic.api.models.RegisterMobileNumberInput;
import com.pririra.pmapacademic.api.models.RegisterMobileNumberResult;
import com.pririra.pmapacademic.api.models.VerifyOTPInput;
import com.pririra.pmapacademic.api.models.VerifyOTPResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WebServices {
    /**
     * The two PAOTPVerification_c calls pair up: this one takes a mobile number and its result
     * carries user_otp, while verifyOTP takes the number plus an OTP and returns user_details.
     */
    @POST("PAOTPVerification_c/registerMobileNumber")
    Call<RegisterMobileNumberResult> registerMobileNumber(@Body RegisterMobileNumberInput input);

    @POST("PAOTPVerification_c/verifyOTP")
    Call<VerifyOTPResult> verifyOTP(@Body VerifyOTPInput input);

    @POST("PAGetProjectList_c/getProjectList")
    Call<GetProjectListResult> getProjectList(@Body GetProjectListInput input);

    @POST("PAGetGallery_c/getGalleryList")
    Call<GetGalleryOutputs> getGalleryList();

    @POST("PAGetJobList_c/getJobList")
    Call<GetJobOutputs> getJobList(@Body GetJobInput input);

    @POST("PAGetUserTestimonialList_c/getUserTestimonialList")
    Call<GetUserTestimonialListOutputs> getUserTestimonialList();
}
