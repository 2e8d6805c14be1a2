/*
 * Fetches job postings from the server and shows them in a vertical list that narrows as the user
 * types. onCreateView looks up the search field and the list, and wires a TextWatcher whose
 * afterTextChanged calls filter. It then sets a linear layout manager and starts getJobList. On
 * success getJobList replaces jobDetailsList and binds a new JobAdapter. Later typing never calls
 * the server again; it filters that stored list on the device through JobAdapter.filterList. Error
 * paths go to P's dialog helpers, and both callbacks return early once the fragment is detached.
 */
package com.pririra.pmapacademic.fragments;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.adapters.JobAdapter;
import com.pririra.pmapacademic.api.Api;
import com.pririra.pmapacademic.api.WebServices;
import com.pririra.pmapacademic.api.models.GetJobInput;
import com.pririra.pmapacademic.api.models.GetJobOutputs;
import com.pririra.pmapacademic.logic.P;
import com.pririra.pmapacademic.setgets.JobDetails;
import com.pririra.pmapacademic.viewmodel.PageViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class JobFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * edt_search and rv_job_list are assigned in onCreateView through findViewById.
     */
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.rv_job_list)
    RecyclerView rv_job_list;
    @BindView(R.id.txt_mobile)
    TextView txt_mobile;
    /**
     * The full, unfiltered job list that filter searches. It is empty until the reply arrives and
     * is then replaced by the server's list object.
     */
    public List<JobDetails> jobDetailsList = new ArrayList<>();
    private Context context;
    private SweetAlertDialog dialog;
    private PageViewModel pageViewModel;
    private JobAdapter jobAdapter;

    public JobFragment() {
    }

    /**
     * Factory that stores the section index under ARG_SECTION_NUMBER, so it is kept when the
     * framework recreates the fragment.
     */
    public static JobFragment newInstance(int index) {
        JobFragment fragment = new JobFragment();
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored for the error dialogs in the callbacks, which pass it instead of calling
        // getActivity().
        context = getActivity();
        View view = inflater.inflate(R.layout.activity_job_list, container, false);
        rv_job_list = view.findViewById(R.id.rv_job_list);
        edt_search = view.findViewById(R.id.edt_search);

        // afterTextChanged fires on every edit, deletions included. Clearing the field calls
        // filter with "", which every string contains, so all rows come back.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                filter(editable.toString());
            }
        });

        // A vertical LinearLayoutManager shows one job per row.
        rv_job_list.setLayoutManager(new LinearLayoutManager(context));
        // The request runs before the user has typed, so the search_name it sends is whatever the
        // field holds at this moment.
        getJobList();
        // Tells RecyclerView that adapter changes won't alter its own size, which lets it skip a
        // full relayout on updates.
        rv_job_list.setHasFixedSize(true);
        rv_job_list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });

        return view;
    }

    //    method for getting job list
    private void getJobList() {
        //creating api for requesting to api
        Retrofit api = Api.getRetrofitBuilder(getActivity());
        //creating webservices for accessing api
        WebServices ws = api.create(WebServices.class);
        //begin api call
        final Call<GetJobOutputs> call = ws.getJobList(new GetJobInput(edt_search.getText().toString().trim()));
        // The body carries the trimmed field text; for example "  dev " is sent as
        // {"search_name":"dev"}.
        call.enqueue(new Callback<GetJobOutputs>() {
            @Override
            public void onResponse(Call<GetJobOutputs> call, Response<GetJobOutputs> response) {
                // the page may have left its screen while the call ran
                if (!isAdded()) return;
                // P.analyseResponse gates use of the body; when it returns false, the server_error
                // text goes to the Exit variant of the dialog.
                if (!P.analyseResponse(response))
                    P.ShowErrorDialogAndExit(getActivity()
                            , getString(R.string.error)
                            , getString(R.string.server_error));
                else {
                    final GetJobOutputs out = response.body();
                    // Unlike the gallery page, an is_success of false here goes to
                    // ShowErrorDialogAndExit with the server's msg, passing the stored context.
                    if (out.is_success) {
                        // filter reads jobDetailsList, so assigning it here is what makes later
                        // searches cover the fetched rows.
                        jobDetailsList = out.job_list;
                        // A new adapter over the full list replaces any earlier one; filterList is
                        // called on it later.
                        jobAdapter = new JobAdapter(getActivity(), jobDetailsList);
                        rv_job_list.setAdapter(jobAdapter);
                    } else
                        P.ShowErrorDialogAndExit(context
                                , getString(R.string.error)
                                , out.msg);
                }
            }

            @Override
            public void onFailure(Call<GetJobOutputs> call, Throwable t) {
                // getString throws IllegalStateException when the fragment is detached, so the
                // callback stops here first.
                if (!isAdded()) return;
                // The Throwable goes to displayNetworkErrorMessage and its stack trace is printed
                // before the check_internet_connection dialog is shown.
                P.displayNetworkErrorMessage(getActivity(), null, t);
                t.printStackTrace();
                P.ShowErrorDialogAndBeHere(context
                        , getString(R.string.error)
                        , getString(R.string.check_internet_connection));
            }
        });
    }

    /**
     * Case-insensitive substring match on description, location, email or mobile number. For
     * example, "MAIL" keeps a row whose email contains "mail". A row that matches several fields
     * is added once, since the checks are joined by ||. The result is a new list and
     * jobDetailsList is left untouched, so deleting characters widens the result again.
     */
    private void filter(String text){
        //new array list that will hold the filtered data
        ArrayList<JobDetails> filteredList = new ArrayList<>();

        //looping through existing elements
        for (JobDetails job_detail : jobDetailsList) {
            //if the existing elements contains the search input
            if (job_detail.getJob_description().toLowerCase().contains(text.toLowerCase()) || job_detail.getJob_location().toLowerCase().contains(text.toLowerCase())
                    || job_detail.getJob_email().toLowerCase().contains(text.toLowerCase()) || job_detail.getJob_mobile_number().toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filteredList.add(job_detail);
            }
        }

        //the adapter exists only once the job list has loaded
        if (jobAdapter != null) {
            //calling a method of the adapter class and passing the filtered list
            jobAdapter.filterList(filteredList);
        }
    }


}
