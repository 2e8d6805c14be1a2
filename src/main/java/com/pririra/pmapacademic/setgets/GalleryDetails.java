/*
 * Holds one gallery entry's id, image name, comments and creation time as strings, readable
 * through the public fields or the getter and setter pairs.
 */
package com.pririra.pmapacademic.setgets;

public class GalleryDetails {

    public String gallery_id;
    public String gallery_image_name;
    public String gallery_comments;
    public String gallery_created_at;

    /**
     * Only the id and image name come from the arguments; comments and creation time start out
     * null and get values through their setters or direct field writes.
     */
    public GalleryDetails(String gallery_id, String gallery_image_name){
        this.gallery_id=gallery_id;
        this.gallery_image_name=gallery_image_name;
        this.gallery_comments=gallery_comments;
        this.gallery_created_at=gallery_created_at;
    }

    public String getGallery_id() {
        return gallery_id;
    }

    public String getGallery_image_name() {
        return gallery_image_name;
    }

    public String getGallery_comments() {
        return gallery_comments;
    }

    public String getGallery_created_at() {
        return gallery_created_at;
    }

    /**
     * Setters overwrite without checks, so null or empty values are stored exactly as given.
     */
    public void setGallery_id(String gallery_id) {
        this.gallery_id = gallery_id;
    }

    public void setGallery_comments(String gallery_comments) {
        this.gallery_comments = gallery_comments;
    }

    public void setGallery_created_at(String gallery_created_at) {
        this.gallery_created_at = gallery_created_at;
    }

    public void setGallery_image_name(String gallery_image_name) {
        this.gallery_image_name = gallery_image_name;
    }
}
