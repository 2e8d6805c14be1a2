/*
 * Gson shape of the testimonial reply: a success flag, a message and a list of VideoDetails rows.
 */
package com.pririra.pmapacademic.api.models;

import com.pririra.pmapacademic.setgets.VideoDetails;

import java.util.List;

public class GetUserTestimonialListOutputs {
    public boolean is_success;
    public String msg;
    public List<VideoDetails> user_testimonial_list;
}
