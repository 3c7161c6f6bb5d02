/*
 * Holds one test's summary: ID, name, type ID, creation and submission dates, and totals of
 * questions, attempted and correct answers. Numbers are primitive ints and dates are strings, with
 * no link enforced between them.
 */
package com.dalvavel.Bean;

public class Bean_Test {
    /**
     * Primitive ints default to 0 until set, so an unset test cannot be told apart from one with
     * ID 0 or zero totals.
     */
    private int testID;
    private String testName;
    private String testCreatedDate;
    private int testTypeID;
    private int totalQuestions;
    private int totalAttempted;
    private int totalCorrect;
    /**
     * Stays null until setTestSubmitDate is called, and nothing checks that totalAttempted is at
     * most totalQuestions or that totalCorrect is at most totalAttempted.
     */
    private String testSubmitDate;

    public String getTestCreatedDate() {
        return testCreatedDate;
    }

    public int getTestID() {
        return testID;
    }

    public String getTestName() {
        return testName;
    }

    public String getTestSubmitDate() {
        return testSubmitDate;
    }

    public int getTestTypeID() {
        return testTypeID;
    }

    public int getTotalAttempted() {
        return totalAttempted;
    }

    public int getTotalCorrect() {
        return totalCorrect;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public void setTestCreatedDate(String testCreatedDate) {
        this.testCreatedDate = testCreatedDate;
    }

    public void setTestID(int testID) {
        this.testID = testID;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTestSubmitDate(String testSubmitDate) {
        this.testSubmitDate = testSubmitDate;
    }

    public void setTestTypeID(int testTypeID) {
        this.testTypeID = testTypeID;
    }

    public void setTotalAttempted(int totalAttempted) {
        this.totalAttempted = totalAttempted;
    }

    public void setTotalCorrect(int totalCorrect) {
        this.totalCorrect = totalCorrect;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }
}
