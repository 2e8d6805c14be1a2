/*
 * Project record with public string fields and no constructor, so every field starts null until
 * assigned.
 */
package com.pririra.pmapacademic.setgets;

public class Project {

    public String project_id;
    public String project_image;
    public String project_tittle;
    public String project_abstract;
    public String project_category_type;
    public String project_status;
    public String project_created_at;

}
