/*
 * Gson shape of the gallery reply: a success flag, a message and the gallery entries, each matched
 * to the JSON key of the same name.
 */
package com.pririra.pmapacademic.api.models;

import com.pririra.pmapacademic.setgets.GalleryDetails;

import java.util.List;

public class GetGalleryOutputs {
    public boolean is_success;
    public String msg;
    public List<GalleryDetails> gallery_list;
}
