/*
 * Maps a versions JSON response with Gson: the IsResult, Message and ResultList keys fill the
 * fields named in @SerializedName, and each list entry becomes a Bean_VersionResultList.
 */
package com.dalvavel.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bean_Version
{
    /**
     * Boxed Integer, so a response missing IsResult leaves null rather than 0.
     */
    @SerializedName("IsResult")
    @Expose
    private Integer isResult;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Left null when ResultList is absent, so callers must check before iterating.
     */
    @SerializedName("ResultList")
    @Expose
    private List<Bean_VersionResultList> resultList = null;

    public Integer getIsResult() {
        return isResult;
    }

    public void setIsResult(Integer isResult) {
        this.isResult = isResult;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Bean_VersionResultList> getResultList() {
        return resultList;
    }

    public void setResultList(List<Bean_VersionResultList> resultList) {
        this.resultList = resultList;
    }
}
