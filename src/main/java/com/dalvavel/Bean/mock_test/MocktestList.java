/*
 * Gson envelope for the mock test list response: IsResult, Message and ResultList map by
 * @SerializedName, with each ResultList element built as a MockTest.
 */
package com.dalvavel.Bean.mock_test;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MocktestList {

    /**
     * Primitive int, so a missing IsResult reads as 0.
     */
    @SerializedName("IsResult")
    private int isResult;

    public int getIsResult() {
        return isResult;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<MockTest> getResultList() {
        return resultList;
    }

    public void setIsResult(int isResult) {
        this.isResult = isResult;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultList(ArrayList<MockTest> resultList) {
        this.resultList = resultList;
    }

    @SerializedName("Message")
    private String message;

    /**
     * Null when ResultList is absent, and otherwise keeps the elements in JSON array order.
     */
    @SerializedName("ResultList")
    private ArrayList<MockTest> resultList;

    /**
     * Builds the text from all three fields; the list part relies on MockTest.toString, which
     * omits marks.
     */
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
