/*
 * Shows a fixed list of project categories in a vertical RecyclerView. newInstance stores a
 * section index in the arguments, onCreate gets a PageViewModel scoped to this fragment, and
 * onCreateView inflates the layout, rebuilds the eleven ProjectCategory entries in a list field
 * that outlives the view, and hands that list to a new ProjectCategoryAdapter. No network call or
 * saved state is involved: what is shown depends only on the hardcoded entries and drawables.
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
import com.pririra.pmapacademic.adapters.ProjectCategoryAdapter;
import com.pririra.pmapacademic.setgets.ProjectCategory;
import com.pririra.pmapacademic.viewmodel.PageViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectsFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private RecyclerView rv_project_category_list;
    private ProjectCategoryAdapter projectCategoryAdapter;
    private List<ProjectCategory> projectCategoryList = new ArrayList<>();
    private PageViewModel pageViewModel;
    private Context context;

    /**
     * Factory used instead of a constructor with parameters; the index travels in the arguments
     * Bundle so the framework can restore it when it recreates the fragment through the
     * no-argument constructor.
     */
    public static ProjectsFragment newInstance(int index) {
        ProjectsFragment fragment = new ProjectsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes the model to this fragment, so the same PageViewModel
        // instance is returned across configuration changes for as long as the fragment lives.
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        // getArguments() is null when the fragment was created directly rather than through
        // newInstance, hence the guard before reading from it.
        if (getArguments() != null) {
            getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // The hosting activity serves as the Context for both the adapter and the layout manager
        // below.
        context=getActivity();
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View rootView= inflater.inflate(R.layout.fragment_projects, container, false);
        rv_project_category_list=rootView.findViewById(R.id.rv_project_category_list);
        // the view may be recreated while the fragment instance is kept
        projectCategoryList.clear();
        // Because the list was cleared first, these eleven adds always leave exactly eleven
        // entries, however many times the view is rebuilt.
        projectCategoryList.add(new ProjectCategory("BE",R.drawable.img_be,"BE Projects","Embedded, Android, iOS, Php, .Net, Java "));
        projectCategoryList.add(new ProjectCategory("MCA",R.drawable.img_mca,"MCA Projects","Android, iOS, Php, .Net, Java "));
        projectCategoryList.add(new ProjectCategory("BCA",R.drawable.img_bca,"BCA Projects","Android, iOS, Php, .Net, Java "));
        projectCategoryList.add(new ProjectCategory("DIPLOMA",R.drawable.img_mca,"Diploma Projects","Embedded, Android, iOS, Php, .Net, Java "));
        projectCategoryList.add(new ProjectCategory("IOT",R.drawable.img_iot,"IOT Projects","A system of interrelated computing devices"));
        projectCategoryList.add(new ProjectCategory("RASPBERRY_PI",R.drawable.img_raspberry_pi,"Raspberry Pi Projects","Your tiny, dual-display/desktop pc/robot brains"));
        projectCategoryList.add(new ProjectCategory("ECE_EEE",R.drawable.img_ece,"ECE/EEE/IT Projects","Embedded, Android, iOS, Php, .Net, Java "));
        projectCategoryList.add(new ProjectCategory("CSE_ISE",R.drawable.img_cse,"CSE/ISE Projects","Embedded, Android, iOS, Php, .Net, Java "));
        projectCategoryList.add(new ProjectCategory("MICRO_CONTROLLER",R.drawable.img_micro_controller,"Micro Controller Projects","Small Computer on a single MOS integrated circuit chip"));
        projectCategoryList.add(new ProjectCategory("ANDROID",R.drawable.img_android,"Android Projects","A mobile operating system based on a Linux kernel"));
        projectCategoryList.add(new ProjectCategory("JAVA",R.drawable.img_java,"Java Projects","Owned by Oracle, and more than 3 billion devices run Java"));
        // A new adapter is made for every created view, wrapping the same list field, which is
        // fully filled before the adapter is built.
        projectCategoryAdapter=new ProjectCategoryAdapter(context,projectCategoryList);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // measuring itself again when items change.
        rv_project_category_list.setHasFixedSize(true);
        // RecyclerView lays out no children without a layout manager; LinearLayoutManager built
        // with only a context stacks the items vertically.
        rv_project_category_list.setLayoutManager(new LinearLayoutManager(context));
        rv_project_category_list.setAdapter(projectCategoryAdapter);
        return rootView;
    }
}
