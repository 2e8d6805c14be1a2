/*
 * Lists project categories in a RecyclerView, each row with a name, a description and a drawable
 * resource image. A tap opens ProjectListActivity, and the category's type, sent as the extra
 * project_category_type, is all that screen receives about the choice. The stored context is cast
 * to HomeActivity to start it, so the adapter works only when built with that activity.
 */
package com.pririra.pmapacademic.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.activities.HomeActivity;
import com.pririra.pmapacademic.activities.ui.main.ProjectListActivity;
import com.pririra.pmapacademic.setgets.ProjectCategory;

import java.util.ArrayList;
import java.util.List;

public class ProjectCategoryAdapter extends RecyclerView.Adapter<ProjectCategoryAdapter.ViewHolder>{


    /**
     * Replaced by the caller's list in the constructor, so this empty ArrayList is not used once
     * the adapter is built.
     */
    private List<ProjectCategory> projectCategoryList = new ArrayList<ProjectCategory>();
    private Context context;


    public ProjectCategoryAdapter(Context context, List<ProjectCategory> projectCategoryList)
    {
        this.context = context;
        this.projectCategoryList = projectCategoryList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem= layoutInflater.inflate(R.layout.recycleview_each_project_category_item, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ProjectCategory projectCategory =  projectCategoryList.get(position);
        holder.txt_project_category_name.setText(projectCategory.getProjectCategoryName());
        holder.txt_project_category_description.setText(projectCategory.getProjectCategoryDescription());
        // The image is a resource ID held by the category, not a loaded URL.
        holder.img_project_category_image.setImageResource(projectCategory.getProjectCategoryImage());

        // Replaced on each bind; the listener captures this row's category object.
        holder.lnr_project_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The cast below throws ClassCastException if the context is anything other
                    // than a HomeActivity, such as an application context.
                    Intent intent = new Intent(context, ProjectListActivity.class);
                    intent.putExtra("project_category_type",projectCategory.getProjectCategoryType());
                    ((HomeActivity)context).startActivity(intent);

          }
        });
    }


    @Override
    public int getItemCount() {
        return projectCategoryList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_project_category_name,txt_project_category_description;
        public ImageView img_project_category_image;
        public LinearLayoutCompat lnr_project_category;


        public ViewHolder(View itemView) {
            super(itemView);
            this.txt_project_category_name = itemView.findViewById(R.id.txt_project_category_name);
            this.txt_project_category_description = itemView.findViewById(R.id.txt_project_category_description);
            this.img_project_category_image = itemView.findViewById(R.id.img_project_category_image);
            this.lnr_project_category = itemView.findViewById(R.id.lnr_project_category);
        }
    }
}
