/*
 * Shows a list of course description entries in a RecyclerView, each row inflated from the
 * course_description layout. Every entry is bound to two text views holding the same text, and the
 * entry's heading flag decides which one is visible, so headings and plain topics can look
 * different within one list.
 */
package com.pririra.pmapacademic.adapters;

import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririra.pmapacademic.R;
import com.pririra.pmapacademic.setgets.CourseDescription;

import java.util.List;

public class CourseDescriptionAdapter extends RecyclerView.Adapter<CourseDescriptionAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list appear only after the adapter
     * is notified.
     */
    private List<CourseDescription> listdata;

    public CourseDescriptionAdapter(List<CourseDescription> listdata) {
        this.listdata = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem= layoutInflater.inflate(R.layout.course_description, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CourseDescription courseDescription = listdata.get(position);

        // Both views get the text so that either one can be shown below without another lookup.
        holder.txt_topic_name.setText(courseDescription.getDescription());
        holder.txt_heading.setText(courseDescription.getDescription());

        // Visibility is set in both branches because rows are recycled: a view hidden for a
        // heading would otherwise stay hidden when the row is reused for a topic.
        if(courseDescription.getisItHeading()){
            holder.txt_heading.setVisibility(View.VISIBLE);
            holder.txt_topic_name.setVisibility(View.GONE);
        }else {
            holder.txt_heading.setVisibility(View.GONE);
            holder.txt_topic_name.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_topic_name;
        public TextView txt_heading;
        public LinearLayoutCompat lnr_syllabus;

        public ViewHolder(View itemView) {
            super(itemView);
            this.txt_topic_name = itemView.findViewById(R.id.txt_topic_name);
            this.txt_heading = itemView.findViewById(R.id.txt_heading);
            this.lnr_syllabus = itemView.findViewById(R.id.lnr_syllabus);
        }
    }
}
