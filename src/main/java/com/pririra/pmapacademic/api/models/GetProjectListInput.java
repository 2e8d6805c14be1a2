/*
 * Request body for getProjectList: a search term plus a project category type, each sent under its
 * own field name.
 */
package com.pririra.pmapacademic.api.models;

public class GetProjectListInput {
    public String search_name, project_category_type;

    public GetProjectListInput(String search_name, String project_category_type) {
        this.search_name = search_name;
        this.project_category_type = project_category_type;
    }
}
