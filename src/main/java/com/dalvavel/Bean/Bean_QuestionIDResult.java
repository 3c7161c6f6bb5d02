/*
 * One question reference read from JSON, carrying the question, chapter and subject IDs under keys
 * of the same names.
 */
package com.dalvavel.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bean_QuestionIDResult {
    /**
     * Boxed Integer, so an absent key leaves null rather than 0, and unboxing that null into an
     * int throws NullPointerException.
     */
    @SerializedName("ChapterID")
    @Expose
    private Integer chapterID;
    @SerializedName("QuestionID")
    @Expose
    private Integer questionID;
    @SerializedName("SubjectID")
    @Expose
    private Integer subjectID;

    public Integer getChapterID() {
        return chapterID;
    }

    public Integer getQuestionID() {
        return questionID;
    }

    public Integer getSubjectID() {
        return subjectID;
    }

    public void setChapterID(Integer chapterID) {
        this.chapterID = chapterID;
    }

    public void setQuestionID(Integer questionID) {
        this.questionID = questionID;
    }

    public void setSubjectID(Integer subjectID) {
        this.subjectID = subjectID;
    }
}
