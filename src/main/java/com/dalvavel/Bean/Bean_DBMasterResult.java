package com.dalvavel.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the database update reply: an SQL statement to run on the local database.
 */
public class Bean_DBMasterResult {

    @SerializedName("Query")
    @Expose
    private String query;

    public String getQuery() {
        return query;
    }
}
