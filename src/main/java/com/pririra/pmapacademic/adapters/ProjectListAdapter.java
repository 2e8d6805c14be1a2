/*
 * Lists projects with a title, a shortened abstract and an image that Glide loads from
 * project_image. Tapping a row opens a dialog with the full abstract; its positive button opens a
 * WhatsApp chat link through an ACTION_VIEW intent with a prefilled request naming the project,
 * and its negative button closes the dialog. An exception while starting that intent is caught and
 * shown as a toast instead of being passed on.
 */
package com.pririra.pmapacademic.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.setgets.Project;

import java.util.ArrayList;
import java.util.List;

public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ViewHolder> {



    private List<Project> projectList = new ArrayList<Project>();
    private Context context;


    public ProjectListAdapter(Context context, List<Project> projectList)
    {
        this.context = context;
        this.projectList = projectList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem= layoutInflater.inflate(R.layout.recycleview_each_project_item, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Project project =  projectList.get(position);

        // Long abstracts are shortened to a preview
        if(project.project_abstract != null && project.project_abstract.length() > 50)
        {
            // Same cut as in the course list: only abstracts over 50 chars are cut, to the first
            // 49, so 60 chars show 49 while exactly 50 show all 50.
            holder.txt_project_abstract.setText(project.project_abstract.substring(0,49));
        }
        else
        {
            holder.txt_project_abstract.setText(project.project_abstract);
        }

        holder.txt_project_tittle.setText(project.project_tittle);
        // Glide is tied to the adapter's context, and loading into a recycled row's view cancels
        // that view's earlier request.
        Glide.with(context).load(project.project_image).into(holder.img_project_image);

        holder.lnr_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A new dialog is built on each tap and shows the full abstract, not the preview.
                AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setMessage(project.project_abstract);
                alertDialog.setTitle(project.project_tittle);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,"I want this project",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        try {

                            // Opens a WhatsApp chat with a prefilled request message
                            String smsNumber = "+15550100000";
                            // Joins the message to the link as a second query parameter after
                            // phone.
                            String smsTextStart = "&text=";
                            String smsText = "Hi Example Institute\n I want "+project.project_tittle + " project to be implemented, please help me...";

                            // Uri.encode escapes the message, so a space becomes %20 and the
                            // newline %0A, and the whole text stays one query value.
                            String url = "http://api.whatsapp.com/send?phone="+smsNumber + smsTextStart + Uri.encode(smsText);
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            // If no app can handle the link, startActivity throws and the catch
                            // below shows the toast.
                            context.startActivity(i);

                        }
                        catch(Exception ex)
                        {
                            Toast.makeText(context,"WhatsApp cannot be opened",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                );
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Cancel",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // Only closes the dialog; nothing else changes.
                                dialog.dismiss();
                            }
                        }

                );
                alertDialog.show();


            }
        });

    }


    @Override
    public int getItemCount() {
        return projectList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_project_tittle,txt_project_abstract;
        public ImageView img_project_image;
        public LinearLayoutCompat lnr_project;


        public ViewHolder(View itemView) {
            super(itemView);
            this.txt_project_tittle = itemView.findViewById(R.id.txt_project_tittle);
            this.txt_project_abstract = itemView.findViewById(R.id.txt_project_abstract);
            this.img_project_image = itemView.findViewById(R.id.img_project_image);
            this.lnr_project = itemView.findViewById(R.id.lnr_project);
        }
    }

}
