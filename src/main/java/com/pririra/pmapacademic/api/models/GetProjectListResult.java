/*
 * Project list reply. Gson builds it through the no-argument constructor, so if the reply omits
 * project_list, the field keeps its initial empty list.
 */
package com.pririra.pmapacademic.api.models;

import com.pririra.pmapacademic.setgets.Project;

import java.util.ArrayList;
import java.util.List;

public class GetProjectListResult {
    public Boolean is_success;
    public String msg;
    public List<Project> project_list = new ArrayList<>();
}
