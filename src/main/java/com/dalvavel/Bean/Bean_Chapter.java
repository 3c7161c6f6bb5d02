/*
 * Holds one chapter's row as plain strings: identifier, number, name, semester, and counts of
 * attempted and correctly answered questions. Nothing is parsed or validated, so a caller must
 * convert the counts before doing any arithmetic.
 */
package com.dalvavel.Bean;

public class Bean_Chapter {
    /**
     * The two count fields are text, and Integer.parseInt on a null or non-numeric value throws
     * NumberFormatException.
     */
    private String AttemptedCount;
    private String ChapterID;
    private String ChapterName;
    private String ChapterNo;
    private String CorrectCount;
    private String Semester;

    public String getAttemptedCount() {
        return AttemptedCount;
    }

    public String getChapterID() {
        return ChapterID;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public String getChapterNo() {
        return ChapterNo;
    }

    public String getCorrectCount() {
        return CorrectCount;
    }

    public String getSemester() {
        return Semester;
    }

    public void setAttemptedCount(String attemptedCount) {
        AttemptedCount = attemptedCount;
    }

    public void setChapterID(String chapterID) {
        ChapterID = chapterID;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    public void setChapterNo(String chapterNo) {
        ChapterNo = chapterNo;
    }

    public void setCorrectCount(String correctCount) {
        CorrectCount = correctCount;
    }

    public void setSemester(String semester) {
        Semester = semester;
    }
}
