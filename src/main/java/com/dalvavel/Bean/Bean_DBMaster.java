/*
 * Gson model of a response envelope: an IsResult integer, a Message string and a ResultList of
 * Bean_DBMasterResult rows, each field tied to its JSON key by @SerializedName.
 */
package com.dalvavel.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bean_DBMaster {

    @SerializedName("IsResult")
    @Expose
    private Integer isResult;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultList")
    @Expose
    private List<Bean_DBMasterResult> resultList = null;

    public Integer getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    public List<Bean_DBMasterResult> getResultList() {
        return resultList;
    }

    public void setIsResult(Integer isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultList(List<Bean_DBMasterResult> resultList) {
        this.resultList = resultList;
    }
}
