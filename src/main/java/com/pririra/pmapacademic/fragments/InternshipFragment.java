/*
 * Shows a static internship page whose only action is an apply button. onCreateView inflates the
 * layout and wires the button. A click builds a WhatsApp send URL from a fixed phone number, the
 * +91 country prefix and a prefilled greeting. It then fires an ACTION_VIEW intent for whichever
 * installed app handles that URI, and shows a toast if launching fails.
 */
package com.pririra.pmapacademic.fragments;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.adapters.ProjectCategoryAdapter;
import com.pririra.pmapacademic.setgets.ProjectCategory;
import com.pririra.pmapacademic.viewmodel.PageViewModel;

import java.util.ArrayList;
import java.util.List;

public class InternshipFragment extends Fragment {
    /**
     * The same argument key used by the other pager pages, written by newInstance.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private Context context;
    private PageViewModel pageViewModel;
    private RecyclerView rv_project_category_list;
    private ProjectCategoryAdapter projectCategoryAdapter;
    private List<ProjectCategory> projectCategoryList = new ArrayList<>();
    public InternshipFragment() {
    }

    /**
     * Factory that stores the section index in the arguments Bundle, so the index is kept when the
     * framework recreates the fragment.
     */
    public static InternshipFragment newInstance(int index) {
        InternshipFragment fragment = new InternshipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment through ViewModelProviders, so it is kept across configuration
        // changes.
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        if (getArguments() != null) {
            getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Kept in a field so the click listener below can show its toast with it.
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_internship, container, false);
        Button btn_apply_now = view.findViewById(R.id.btn_apply_now);
        btn_apply_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String mobile_number = "9000000000";
                    // The phone query parameter is "+91" followed by the ten-digit number, and the
                    // text parameter is the greeting; the pieces are concatenated straight into
                    // the query string.
                    String url = "http://api.whatsapp.com/" + "send?phone=" + "+91" + mobile_number + "&text=" + "Hi ExampleAcademy \n I need to apply for Internship!";
                    // ACTION_VIEW with a web URI lets the system choose the app that claims the
                    // link.
                    Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                    whatsappIntent.setData(Uri.parse(url));
                                // startActivity throws ActivityNotFoundException when no app can
                                // handle the intent, which the catch below turns into a short
                                // toast.
                                startActivity(whatsappIntent);
                } catch (Exception e) {
                    Toast.makeText(context, "WhatsApp cannot be opened", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }
}
