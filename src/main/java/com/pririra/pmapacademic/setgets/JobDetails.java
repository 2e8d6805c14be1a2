/*
 * Record of one job posting with its id, description, contact number and email, location, status
 * and creation time.
 */
package com.pririra.pmapacademic.setgets;

public class JobDetails {

    public int job_id;
    public String job_description;
    public String job_mobile_number;
    public String job_email;
    public String job_location;
    public String job_status;
    public String job_created_at;

    /**
     * Status and creation time are not taken here and stay null unless the public fields are
     * written directly.
     */
    public JobDetails(int job_id, String job_description, String job_mobile_number, String job_email, String job_location){
        this.job_id=job_id;
        this.job_description=job_description;
        this.job_mobile_number=job_mobile_number;
        this.job_email=job_email;
        this.job_location=job_location;
    }

    /**
     * Getters exist only for description, mobile number, email and location; id, status and
     * creation time are read from the public fields.
     */
    public String getJob_description() {
        return job_description;
    }

    public String getJob_mobile_number() {
        return job_mobile_number;
    }

    public String getJob_email() {
        return job_email;
    }

    public String getJob_location() {
        return job_location;
    }

}
