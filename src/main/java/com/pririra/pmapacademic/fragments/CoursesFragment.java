/*
 * Shows a fixed catalogue of courses in a vertical list, without any network call. newInstance
 * stores a section index in the arguments, and onCreate obtains a PageViewModel scoped to this
 * fragment. onCreateView inflates the layout, clears and refills courseList with ten Course
 * entries, and passes that same list to a new CourseListAdapter on a linear layout manager.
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
import com.pririra.pmapacademic.adapters.CourseListAdapter;
import com.pririra.pmapacademic.setgets.Course;
import com.pririra.pmapacademic.viewmodel.PageViewModel;

import java.util.ArrayList;
import java.util.List;

public class CoursesFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";
    private PageViewModel pageViewModel;
    private Context context;
    private RecyclerView rv_course_list;
    private CourseListAdapter courseListAdapter;
    /**
     * Kept as a field, so it outlives the view; onCreateView therefore empties it before adding
     * entries.
     */
    private List<Course> courseList = new ArrayList<>();

    /**
     * The framework uses this public no-argument constructor to recreate the fragment, which is
     * why the index travels in the arguments Bundle.
     */
    public CoursesFragment() {
    }

    /**
     * Factory for the pager: the index goes into the arguments Bundle under ARG_SECTION_NUMBER,
     * which survives the fragment being recreated through the empty constructor.
     */
    public static CoursesFragment newInstance(int index) {
        CoursesFragment fragment = new CoursesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes the PageViewModel to this fragment, so it survives
        // configuration changes but is not shared with the other pages.
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        if (getArguments() != null) {
            getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Taken from the host activity at view creation and passed to the adapter and layout
        // manager below.
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_courses, container, false);
        rv_course_list = view.findViewById(R.id.rv_course_list);
        // the view may be recreated while the fragment instance is kept
        courseList.clear();
        // Each entry passes an image resource, a title, a fee string and a duration string in that
        // order; the list order is the order the rows appear.
        courseList.add(new Course(R.drawable.img_ios, "iOS Application Development", "₹20000", "4 Months"));
        courseList.add(new Course(R.drawable.img_android, "Android Application Development", "₹10000", "4 Months"));
        courseList.add(new Course(R.drawable.img_python, "Python", "₹16000", "4 Months"));
        courseList.add(new Course(R.drawable.img_java, "Java/J2EE", "₹10000", "4 Months"));
        courseList.add(new Course(R.drawable.img_php, "Web Development in PHP(MVC)", "₹10000", "4 Months"));
        courseList.add(new Course(R.drawable.img_dot_net, "Web Development in .Net(MVC)", "₹12000", "4 Months"));
        courseList.add(new Course(R.drawable.img_webdeisgn, "Web Designing(HTML,CSS,Javascript,JQuery,Ajax)", "₹6000", "3 Months"));
        courseList.add(new Course(R.drawable.img_micro_controller, "Embedded System", "₹8000", "3 Months"));
        courseList.add(new Course(R.drawable.img_c__, "C++ Program", "₹6000", "3 Months"));
        courseList.add(new Course(R.drawable.img_c, "C Program", "₹3000", "2 Months"));
        // The adapter receives the courseList object itself, so it shows whatever that list holds
        // once filled.
        courseListAdapter = new CourseListAdapter(context, courseList);
        // setHasFixedSize tells RecyclerView that adapter changes don't alter its own size, so it
        // can skip a full relayout on item updates.
        rv_course_list.setHasFixedSize(true);
        rv_course_list.setLayoutManager(new LinearLayoutManager(context));
        rv_course_list.setAdapter(courseListAdapter);
        return view;
    }
}
