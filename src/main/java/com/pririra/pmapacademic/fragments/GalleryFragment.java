/*
 * Loads gallery entries from the server and shows them one per row. onCreateView first binds an
 * adapter over the empty gallerylist, so the RecyclerView has an adapter before any data arrives.
 * It then starts getGalleryList, which builds a client through Api, enqueues the POST and, when
 * the reply succeeds, binds a new GalleryAdapter over the returned list. A reply is first passed
 * to P.analyseResponse. If that returns false, the code calls ShowErrorDialogAndExit; a false
 * is_success or a network failure calls ShowErrorDialogAndBeHere. Both callbacks return early once
 * the fragment is detached.
 */
package com.pririra.pmapacademic.fragments;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.adapters.GalleryAdapter;
import com.pririra.pmapacademic.api.Api;
import com.pririra.pmapacademic.api.WebServices;
import com.pririra.pmapacademic.api.models.GetGalleryOutputs;
import com.pririra.pmapacademic.logic.P;
import com.pririra.pmapacademic.setgets.GalleryDetails;
import com.pririra.pmapacademic.viewmodel.PageViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GalleryFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private PageViewModel pageViewModel;
    private RecyclerView rv_gallery;
    private Context context;
    private GalleryAdapter galleryAdapter;
    /**
     * Starts empty so the first adapter has something to bind; on success the reference is
     * replaced by the server's list object rather than filled in place.
     */
    private List<GalleryDetails> gallerylist = new ArrayList<>();

    public GalleryFragment() {
    }

    public static GalleryFragment newInstance(int index) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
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
        context = getActivity();
        // Inflates the gallery layout, which must contain the rv_gallery RecyclerView looked up
        // next.
        View view = inflater.inflate(R.layout.activity_gallery, container, false);
        rv_gallery = view.findViewById(R.id.rv_gallery);
        // This adapter is a local over the empty list; it is a different object from the
        // galleryAdapter field that the reply later assigns.
        GalleryAdapter adapter = new GalleryAdapter(context, gallerylist);
        // A GridLayoutManager with a span count of 1 lays the items out one per row.
        rv_gallery.setLayoutManager(new GridLayoutManager(context, 1));
        rv_gallery.setAdapter(adapter);

        // The request is issued every time the view is created, so coming back to a recreated page
        // fetches the list again.
        getGalleryList();

        rv_gallery.setHasFixedSize(true);
        rv_gallery.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        return view;
    }

    //    method for getting gallery list
    private void getGalleryList() {
        //creating api for requesting to api
        Retrofit api = Api.getRetrofitBuilder(getActivity());
        //creating webservices for accessing api
        WebServices ws = api.create(WebServices.class);
        //begin api call
        Call<GetGalleryOutputs> call = ws.getGalleryList();
        // enqueue runs the request off the main thread and later delivers exactly one of
        // onResponse or onFailure on the main thread.
        call.enqueue(new Callback<GetGalleryOutputs>() {
            @Override
            public void onResponse(Call<GetGalleryOutputs> call, Response<GetGalleryOutputs> response) {
                // the page may have left its screen while the call ran
                if (!isAdded()) return;
                // P.analyseResponse decides whether the body is used at all; a false result goes
                // to the Exit variant of the error dialog with the server_error text.
                if (!P.analyseResponse(response))
                    P.ShowErrorDialogAndExit(getActivity()
                            , getString(R.string.error)
                            , getString(R.string.server_error));
                else {
                    final GetGalleryOutputs out = response.body();
                    // When the server answers with is_success false, the user sees the server's
                    // own msg through the BeHere variant, not a fixed string.
                    if (out.is_success) {
                        // A new adapter is bound instead of notifying the first one, which still
                        // holds the old empty list.
                        gallerylist = out.gallery_list;
                        galleryAdapter = new GalleryAdapter(getActivity(), gallerylist);
                        rv_gallery.setAdapter(galleryAdapter);

                    } else
                        P.ShowErrorDialogAndBeHere(getActivity(), getString(R.string.error), out.msg);
                }
            }

            @Override
            public void onFailure(Call<GetGalleryOutputs> call, Throwable t) {
                // Same guard as in onResponse: getString needs an attached fragment and throws
                // IllegalStateException once it is detached.
                if (!isAdded()) return;
                // The Throwable goes to displayNetworkErrorMessage, its stack trace is printed,
                // and then the check_internet_connection dialog is shown.
                P.displayNetworkErrorMessage(getActivity(), null, t);
                t.printStackTrace();
                P.ShowErrorDialogAndBeHere(getActivity()
                        , getString(R.string.error)
                        , getString(R.string.check_internet_connection));
            }
        });
    }

}
