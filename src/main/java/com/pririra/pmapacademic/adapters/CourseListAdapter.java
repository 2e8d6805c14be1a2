/*
 * Lists courses in a RecyclerView, one card per course from recycleview_each_course_item, showing
 * name, duration, fee, an image resource and a shortened detail text. Tapping a card opens
 * SyllabusActivity with the tapped position and the course name as extras. The context passed to
 * the constructor is kept and used to start that activity.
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
import com.pririra.pmapacademic.activities.ui.main.SyllabusActivity;
import com.pririra.pmapacademic.setgets.Course;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {

    /**
     * The empty list is replaced in the constructor, so the list in use is the caller's own.
     */
    private List<Course> courseList = new ArrayList<Course>();
    private Context context;
    public LinearLayoutCompat lnr_course;


    public CourseListAdapter(Context context, List<Course> courseList)
    {
        this.context = context;
        this.courseList = courseList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem= layoutInflater.inflate(R.layout.recycleview_each_course_item, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final Course course =  courseList.get(position);

        // Long details are shortened to a preview
        if(course.course_details != null && course.course_details.length() > 50)
        {
            // Only texts longer than 50 chars are cut, and then to the first 49: a 51-char text
            // shows 49 chars, one of exactly 50 shows all 50, and null goes to the else branch and
            // reaches setText as is.
            holder.txt_course_details.setText(course.course_details.substring(0,49));
        }
        else
        {
            holder.txt_course_details.setText(course.course_details);
        }
        holder.txt_course_name.setText(course.course_name);
        holder.txt_course_duration.setText(course.course_duration);
        holder.txt_course_fee.setText(course.course_fee);
        // course_image is an int drawable resource ID, not a URL.
        holder.img_course_image.setImageResource(course.course_image);

        // A new listener is set on each bind and replaces the one from the row's earlier use.
        holder.lnr_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(context, SyllabusActivity.class);
                    // The extra carries the position captured when this row was bound, together
                    // with that course's name.
                    intent.putExtra("course_position",position);
                    intent.putExtra("course_name",course.course_name);
                    context.startActivity(intent);
            }
        });



    }


    @Override
    public int getItemCount() {
        return courseList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_course_name,txt_course_fee,txt_course_details,txt_course_duration;
        public ImageView img_course_image;
        public LinearLayoutCompat lnr_course;


        public ViewHolder(View itemView) {
            super(itemView);
            this.txt_course_name = itemView.findViewById(R.id.txt_course_name);
            this.txt_course_fee = itemView.findViewById(R.id.txt_course_fee);
            this.img_course_image = itemView.findViewById(R.id.img_course_image);
            this.txt_course_details = itemView.findViewById(R.id.txt_course_details);
            this.txt_course_duration = itemView.findViewById(R.id.txt_course_duration);
            this.lnr_course = itemView.findViewById(R.id.lnr_course);
        }
    }
}
