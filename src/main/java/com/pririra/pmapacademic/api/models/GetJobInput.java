/*
 * Request body for getJobList, serialized by Gson as a single search_name key.
 */
package com.pririra.pmapacademic.api.models;

public class GetJobInput {
    public String search_name;

    public GetJobInput(String search_name) {
        this.search_name = search_name;
    }
}
