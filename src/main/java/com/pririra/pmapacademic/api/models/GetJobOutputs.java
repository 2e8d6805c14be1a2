/*
 * Gson shape of the job reply: a success flag, the server message and the job rows, bound by field
 * name.
 */
package com.pririra.pmapacademic.api.models;

import com.pririra.pmapacademic.setgets.JobDetails;

import java.util.List;

public class GetJobOutputs {
    public Boolean is_success;
    public String msg;
    public List<JobDetails> job_list;
}
