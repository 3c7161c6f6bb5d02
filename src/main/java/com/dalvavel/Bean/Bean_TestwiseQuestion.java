/*
 * Holds one question's attempt record within a test as plain mutable state: one getter and setter
 * per field, no validation and no Gson annotations, so values are stored and returned exactly as
 * passed.
 */
package com.dalvavel.Bean;

public class Bean_TestwiseQuestion
{
    private int TestwiseQuestionID;
    /**
     * Both status flags are Strings and stay null until set, while the int IDs default to 0.
     */
    private String IsAttempt;
    private String IsCorrect;
    private int QuestionID;
    private int TestID;

    public String getIsAttempt() {
        return IsAttempt;
    }

    public String getIsCorrect() {
        return IsCorrect;
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public int getTestID() {
        return TestID;
    }

    public int getTestwiseQuestionID()
    {
        return TestwiseQuestionID;
    }

    public void setIsAttempt(String isAttempt) {
        IsAttempt = isAttempt;
    }

    public void setIsCorrect(String isCorrect) {
        IsCorrect = isCorrect;
    }

    public void setQuestionID(int questionID) {
        QuestionID = questionID;
    }

    public void setTestID(int testID) {
        TestID = testID;
    }

    public void setTestwiseQuestionID(int testwiseQuestionID)
    {
        TestwiseQuestionID = testwiseQuestionID;
    }
}
