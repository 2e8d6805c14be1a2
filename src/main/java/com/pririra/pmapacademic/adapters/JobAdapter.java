/*
 * Binds job listings to rows from the fragment_job layout, showing location, description, mobile
 * number and e-mail. filterList swaps in a new list and redraws every row, so a search screen can
 * pass a filtered subset and the adapter shows it without being rebuilt.
 */
package com.pririra.pmapacademic.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.setgets.JobDetails;

import java.util.ArrayList;
import java.util.List;

public class JobAdapter extends RecyclerView.Adapter<JobAdapter.ViewHolder> {

    private List<JobDetails> jobDetailsList;
    private Context context;
    private TextView txt_mobile;

    public JobAdapter(Context context, List<JobDetails> jobDetailsList) {
        this.context = context;
        this.jobDetailsList = jobDetailsList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_job, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the current list, which filterList may have replaced since the last
        // bind.
        JobDetails job = jobDetailsList.get(position);

        holder.txt_location.setText(job.getJob_location());
        holder.txt_description.setText(job.getJob_description());
        holder.txt_mobile.setText(job.getJob_mobile_number());
        holder.txt_email.setText(job.getJob_email());
    }

    @Override
    public int getItemCount()
    {
        return jobDetailsList.size();
    }

    public void filterList(ArrayList<JobDetails> filterList) {
        // The passed list is kept by reference, so later edits to it appear only after another
        // notify.
        jobDetailsList = filterList;
        // Every row is rebound because the adapter does not work out which items changed.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView txt_location,txt_description,txt_mobile,txt_email;
        public LinearLayoutCompat lnr_job;

        public ViewHolder(View itemView) {
            super(itemView);
            this.txt_location = itemView.findViewById(R.id.txt_location);
            this.txt_description = itemView.findViewById(R.id.txt_description);
            this.txt_mobile = itemView.findViewById(R.id.txt_mobile);
            this.txt_email = itemView.findViewById(R.id.txt_email);
            this.lnr_job = itemView.findViewById(R.id.lnr_job);
        }
    }
}
