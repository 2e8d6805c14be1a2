/*
 * Shows a list of testimonial videos fetched from a web service. onCreateView inflates the layout,
 * sets a vertical layout manager and starts an asynchronous Retrofit request. When the reply
 * arrives and the fragment is still attached, the callback either builds a TestimonialAdapter over
 * the returned user_testimonial_list and sets it on the RecyclerView, or shows an error dialog.
 * onPause calls JCVideoPlayer.releaseAllVideos so playback does not continue once the page is
 * paused.
 */
package com.pririra.pmapacademic.fragments;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.adapters.TestimonialAdapter;
import com.pririra.pmapacademic.api.Api;
import com.pririra.pmapacademic.api.WebServices;
import com.pririra.pmapacademic.api.models.GetUserTestimonialListOutputs;
import com.pririra.pmapacademic.logic.P;
import com.pririra.pmapacademic.setgets.VideoDetails;
import com.pririra.pmapacademic.viewmodel.PageViewModel;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestimonialsFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";
    private RecyclerView rv_testimonial_list;
    private TestimonialAdapter testimonialAdapter;
    private Context context;
    private PageViewModel pageViewModel;
    private List<VideoDetails> videoList = new ArrayList<>();

    /**
     * The section number is kept in the arguments Bundle so it survives recreation through the
     * no-argument constructor.
     */
    public static TestimonialsFragment newInstance(int sectionNumber) {
        TestimonialsFragment fragment = new TestimonialsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        if (getArguments() != null) {
            getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        context=getActivity();
        View rootView= inflater.inflate(R.layout.fragment_testimonials, container, false);
        rv_testimonial_list=rootView.findViewById(R.id.rv_testimonial_list);
        // The layout manager is set before the request starts, but the adapter is only attached
        // later from the network callback, so the list stays empty until a successful response
        // arrives.
        rv_testimonial_list.setLayoutManager(new LinearLayoutManager(context));
        getUserTestimonialList();
        rv_testimonial_list.setHasFixedSize(true);
        rv_testimonial_list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        return rootView;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so a playing testimonial video is released when the user leaves the
        // page or the app goes to the background.
        JCVideoPlayer.releaseAllVideos();
    }
    private void getUserTestimonialList() {
        // A service proxy is built on each call, and since onCreateView calls this method, every
        // recreated view issues a fresh request.
        WebServices webServices = Api.getRetrofitBuilder(getActivity()).create(WebServices.class);
        Call<GetUserTestimonialListOutputs> call = webServices.getUserTestimonialList();
        // Retrofit's enqueue runs the request off the main thread and on Android delivers
        // onResponse or onFailure on the main thread, which lets the callbacks touch views
        // directly.
        call.enqueue(new Callback<GetUserTestimonialListOutputs>() {
            @Override
            public void onResponse(Call<GetUserTestimonialListOutputs> call, Response<GetUserTestimonialListOutputs> response) {
                // the page may have left its screen while the call ran
                if (!isAdded()) return;

                // When P.analyseResponse returns false the body is never read; the server_error
                // text is passed on and the method returns.
                if (!P.analyseResponse(response)) {
                    P.ShowErrorDialogAndExit(getActivity(), getString(R.string.error), getString(R.string.server_error));
                    return;
                }
                GetUserTestimonialListOutputs getUserTestimonialListOutputs = response.body();
                // is_success separates a reply that carries data from one where the server reports
                // a problem; in the second case the server's own msg is shown instead of a fixed
                // string.
                if (getUserTestimonialListOutputs.is_success) {
                    // The field is replaced by the server's list rather than filled, and a new
                    // adapter wraps it each time a response arrives.
                    videoList=getUserTestimonialListOutputs.user_testimonial_list;
                    testimonialAdapter=new TestimonialAdapter(getActivity(),videoList);
                    rv_testimonial_list.setAdapter(testimonialAdapter);

                } else {
                    P.ShowErrorDialogAndBeHere(getActivity(), getString(R.string.error), getUserTestimonialListOutputs.msg);
                }
            }

            @Override
            public void onFailure(Call<GetUserTestimonialListOutputs> call, Throwable t) {
                // Same attached check as in onResponse: getString needs an attached fragment and
                // would throw if a failure arrived after the page was gone.
                if (!isAdded()) return;
                P.displayNetworkErrorMessage(getActivity(), null, t);
                // Besides the two calls to P, the stack trace is printed to standard error.
                t.printStackTrace();
                P.ShowErrorDialogAndBeHere(getActivity()
                        , getString(R.string.error), getString(R.string.check_internet_connection));

            }
        });

    }

}
