/*
 * Gson envelope for the app version response: IsResult, Message and ResultList map by
 * @SerializedName, and each ResultList element becomes an AppVersion.
 */
package com.dalvavel.Bean.version;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppVersionList {
    @SerializedName("IsResult")
    private int isResult;

    public int getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<AppVersion> getResultList() {
        return resultList;
    }

    public void setIsResult(int isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultList(List<AppVersion> resultList) {
        this.resultList = resultList;
    }

    @SerializedName("Message")
    private String message;

    @Override
    public String toString() {
        return
                "Response{" +
                        "isResult = '" + isResult + '\'' +
                        ",resultList = '" + resultList + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }

    /**
     * Field order does not matter to Gson; this list is null when ResultList is absent from the
     * JSON.
     */
    @SerializedName("ResultList")
    private List<AppVersion> resultList;
}
