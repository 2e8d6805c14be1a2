/*
 * Shows a list of projects for one category. onCreate reads the project_category_type extra from
 * the launching intent and sends it to the server. On success, the returned list is shown in a
 * vertical RecyclerView through ProjectListAdapter. A wait dialog covers the request and is
 * dismissed in every callback.
 */
package com.pririra.pmapacademic.activities.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.adapters.ProjectListAdapter;
import com.pririra.pmapacademic.api.Api;
import com.pririra.pmapacademic.api.WebServices;
import com.pririra.pmapacademic.api.models.GetProjectListInput;
import com.pririra.pmapacademic.api.models.GetProjectListResult;
import com.pririra.pmapacademic.logic.P;
import com.pririra.pmapacademic.setgets.Project;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectListActivity extends AppCompatActivity {

    private ProjectListAdapter projectListAdapter;
    private SweetAlertDialog dialog;
    /**
     * Starts empty and is replaced by the server's list; it stays empty if the request fails.
     */
    private List<Project> projectList;
    private Context context;

    @BindView(R.id.rv_project_list)
    RecyclerView rv_project_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectList = new ArrayList<>();
        setContentView(R.layout.activity_project_list);
        ButterKnife.bind(ProjectListActivity.this);
        context = ProjectListActivity.this;
        // The request starts only after binding, since the success callback uses rv_project_list.
        getProjectList();
    }

    private void getProjectList(){
        WebServices api = Api.getRetrofitBuilder(ProjectListActivity.this).create(WebServices.class);
        Call<GetProjectListResult> call;

        // The first value is sent as an empty string. The second is null when the intent carries
        // no project_category_type extra.
        GetProjectListInput getProjectListInput = new GetProjectListInput("", getIntent().getStringExtra("project_category_type"));

        dialog = P.showBufferDialog(context, "Loading...");
        call = api.getProjectList(getProjectListInput);

        call.enqueue(new Callback<GetProjectListResult>() {
            @Override
            public void onResponse(Call<GetProjectListResult> call, Response<GetProjectListResult> response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (!P.analyseResponse(response)) {
                    // A rejected response and is_success false both go to
                    // P.ShowErrorDialogAndExit, while a network failure below uses
                    // P.ShowErrorDialogAndBeHere instead.
                    P.ShowErrorDialogAndExit(context, getString(R.string.error), getString(R.string.server_error));
                    return;
                }
                GetProjectListResult getProjectListResult = response.body();
                if (getProjectListResult.is_success) {
                    projectList = getProjectListResult.project_list;
                    projectListAdapter = new ProjectListAdapter(context, projectList);
                    // The layout manager and adapter are set only once the data arrives, so the
                    // list has no adapter while loading.
                    rv_project_list.setHasFixedSize(true);
                    rv_project_list.setLayoutManager(new LinearLayoutManager(context));
                    rv_project_list.setAdapter(projectListAdapter);
                }else {
                    P.ShowErrorDialogAndExit(context, getString(R.string.error), getProjectListResult.msg);
                }
            }

            @Override
            public void onFailure(Call<GetProjectListResult> call, Throwable t) {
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
