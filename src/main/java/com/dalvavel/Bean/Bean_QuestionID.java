/*
 * Gson envelope listing question references: IsResult, Message and a ResultList of
 * Bean_QuestionIDResult entries, each pairing a question ID with its chapter and subject IDs.
 */
package com.dalvavel.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bean_QuestionID {
    @SerializedName("IsResult")
    @Expose
    private Integer isResult;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ResultList")
    @Expose
    private List<Bean_QuestionIDResult> resultList = null;

    public Integer getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    public List<Bean_QuestionIDResult> getResultList() {
        return resultList;
    }

    public void setIsResult(Integer isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultList(List<Bean_QuestionIDResult> resultList) {
        this.resultList = resultList;
    }
}
