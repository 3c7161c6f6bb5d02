/*
 * Gson envelope for question detail responses: IsResult, Message and a ResultList of
 * Bean_SingleQuestionResponseResult records, each field tied to its JSON key by @SerializedName
 * and marked @Expose.
 */
package com.dalvavel.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bean_SingleQuestionResponse {
    @SerializedName("IsResult")
    @Expose
    private Integer isResult;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("ResultList")
    @Expose
    private List<Bean_SingleQuestionResponseResult> resultList = null;

    public Integer getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    public List<Bean_SingleQuestionResponseResult> getResultList() {
        return resultList;
    }

    public void setIsResult(Integer isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultList(List<Bean_SingleQuestionResponseResult> resultList) {
        this.resultList = resultList;
    }
}
