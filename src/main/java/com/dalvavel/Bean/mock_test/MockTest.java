/*
 * Holds one mock test entry read by Gson from the JSON keys named in @SerializedName, and
 * implements Serializable so instances can go through Java serialization. The getters and setters
 * only copy values.
 */
package com.dalvavel.Bean.mock_test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MockTest implements Serializable {
    private double marks;

    public double getMarks() {
        return marks;
    }

    public int getMockTestID() {
        return mockTestID;
    }

    public String getMockTestName() {
        return mockTestName;
    }

    public int getNoOfQuestions() {
        return noOfQuestions;
    }

    public double getSequence() {
        return sequence;
    }

    public void setMarks(double marks) {
        this.marks = marks;
    }

    public void setMockTestID(int mockTestID) {
        this.mockTestID = mockTestID;
    }

    public void setMockTestName(String mockTestName) {
        this.mockTestName = mockTestName;
    }

    public void setNoOfQuestions(int noOfQuestions) {
        this.noOfQuestions = noOfQuestions;
    }

    public void setSequence(double sequence) {
        this.sequence = sequence;
    }

    @SerializedName("MockTestName")
    private String mockTestName;

    /**
     * Primitive ints stay 0 when their key is missing from the JSON.
     */
    @SerializedName("NoOfQuestions")
    private int noOfQuestions;

    @SerializedName("MockTestID")
    private int mockTestID;

    /**
     * Stored as a double, so a whole-number Sequence such as 3 prints as 3.0 in toString.
     */
    @SerializedName("Sequence")
    private double sequence;

    @Override
    public String toString() {
        return
                "ResultListItem{" +
                        "mockTestName = '" + mockTestName + '\'' +
                        ",noOfQuestions = '" + noOfQuestions + '\'' +
                        ",mockTestID = '" + mockTestID + '\'' +
                        ",sequence = '" + sequence + '\'' +
                        "}";
    }
}
