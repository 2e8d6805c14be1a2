/*
 * Plain holder for one course's image, name, fee, duration and details, all kept in public fields.
 */
package com.pririra.pmapacademic.setgets;

public class Course {

    public int course_image;
    public String course_name;
    public String course_fee;
    public String course_duration;
    public String course_details;

    /**
     * course_details is not set here and stays null until written directly; fee and duration are
     * kept as strings.
     */
    public Course(int course_image, String course_name, String course_fee, String course_duration){
        this.course_image=course_image;
        this.course_name=course_name;
        this.course_fee=course_fee;
        this.course_duration=course_duration;
    }

}
