/*
 * Immutable project category with a type key, an int image value, a display name and a
 * description.
 */
package com.pririra.pmapacademic.setgets;

public class ProjectCategory {

    /**
     * All fields are private and have getters only, so a category cannot change after it is
     * constructed.
     */
    private String projectCategoryType;
    private int projectCategoryImage;
    private String projectCategoryName;
    private String projectCategoryDescription;


    /**
     * Arguments are stored as given, with no null or empty checks.
     */
    public ProjectCategory(String projectCategoryType, int projectCategoryImage, String projectCategoryName, String projectCategoryDescription){
        this.projectCategoryType=projectCategoryType;
        this.projectCategoryImage=projectCategoryImage;
        this.projectCategoryName=projectCategoryName;
        this.projectCategoryDescription=projectCategoryDescription;

    }

    public String getProjectCategoryType() {
        return projectCategoryType;
    }
    public int getProjectCategoryImage() {
        return projectCategoryImage;
    }
    public String getProjectCategoryName() {
        return projectCategoryName;
    }
    public String getProjectCategoryDescription() {
        return projectCategoryDescription;
    }


}
