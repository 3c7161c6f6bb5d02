/*
 * Generic Gson envelope for responses whose ResultList entries are not bound to a specific class:
 * IsResult, Message and ResultList map by @SerializedName, and toString joins all three into one
 * line.
 */
package com.dalvavel.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Response
{
    @SerializedName("IsResult")
    private int isResult;

    /**
     * Declared as ArrayList<Object>, so Gson turns each JSON object element into a map rather than
     * a typed bean; callers convert entries themselves.
     */
    @SerializedName("ResultList")
    private ArrayList<Object> resultList;

    public int getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Object> getResultList() {
        return resultList;
    }

    public void setIsResult(int isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultList(ArrayList<Object> resultList) {
        this.resultList = resultList;
    }

    @SerializedName("Message")
    private String message;

    @Override
    public String toString() {
        return
                "MocktestList{" +
                        "isResult = '" + isResult + '\'' +
                        ",resultList = '" + resultList + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
