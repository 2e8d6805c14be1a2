/*
 * Public-field record for one video's id, URL, title, creation time, comments and profile image.
 */
package com.pririra.pmapacademic.setgets;

public class VideoDetails {

    public String ut_id;
    public String ut_url;
    public String ut_tittle;
    public String ut_created_at;
    public String ut_comments;
    public String ut_profile_image;

    /**
     * Title comes before URL here; the remaining fields stay null.
     */
    public VideoDetails(String ut_id, String ut_tittle, String ut_url){
        this.ut_id=ut_id;
        this.ut_tittle=ut_tittle;
        this.ut_url=ut_url;
    }

}
