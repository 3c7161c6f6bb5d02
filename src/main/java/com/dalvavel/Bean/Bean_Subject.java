/*
 * Holds one subject's row as plain strings: identifiers, name and short name, language, logo,
 * remarks, and counts of chapters, topics, questions, attempted and correct answers. It also keeps
 * the subject's colours in hex and RGB-component form. No field is parsed or checked and each
 * getter returns its field unchanged, so all numeric or colour conversion falls to the caller.
 */
package com.dalvavel.Bean;

public class Bean_Subject {
    /**
     * Count fields are text, and Integer.parseInt on null or a non-numeric value throws
     * NumberFormatException, so guard before converting.
     */
    private String AttemptedCount;
    private String ChapterCount;
    private String CorrectCount;
    /**
     * The hex codes and the three component strings are separate fields set by separate calls.
     * Nothing here links them, so changing a colour means updating both forms to keep them in
     * agreement.
     */
    private String HexColorCode;
    private String HexDarkColorCode;
    private String LanguageID;
    private String Logo;
    private String QuestionCount;
    /**
     * Building an int colour from these needs each string parsed to an int, and a value outside 0
     * to 255 does not fit one 8-bit channel.
     */
    private String RGBColorB;
    private String RGBColorG;
    private String RGBColorR;
    private String Remarks;
    private String SubjectID;
    private String SubjectName;
    private String SubjectShortName;
    private String TopicCount;

    public String getAttemptedCount() {
        return AttemptedCount;
    }

    public String getChapterCount() {
        return ChapterCount;
    }

    public String getCorrectCount() {
        return CorrectCount;
    }

    public String getHexColorCode() {
        return HexColorCode;
    }

    public String getHexDarkColorCode() {
        return HexDarkColorCode;
    }

    public String getLanguageID() {
        return LanguageID;
    }

    public String getLogo() {
        return Logo;
    }

    public String getQuestionCount() {
        return QuestionCount;
    }

    public String getRGBColorB() {
        return RGBColorB;
    }

    public String getRGBColorG() {
        return RGBColorG;
    }

    public String getRGBColorR() {
        return RGBColorR;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getSubjectShortName() {
        return SubjectShortName;
    }

    public String getTopicCount() {
        return TopicCount;
    }

    public void setAttemptedCount(String attemptedCount) {
        AttemptedCount = attemptedCount;
    }

    public void setChapterCount(String chapterCount) {
        ChapterCount = chapterCount;
    }

    public void setCorrectCount(String correctCount) {
        CorrectCount = correctCount;
    }

    public void setHexColorCode(String hexColorCode) {
        HexColorCode = hexColorCode;
    }

    public void setHexDarkColorCode(String hexDarkColorCode) {
        HexDarkColorCode = hexDarkColorCode;
    }

    public void setLanguageID(String languageID) {
        LanguageID = languageID;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public void setQuestionCount(String questionCount) {
        QuestionCount = questionCount;
    }

    /**
     * Parameters are lower-case while the fields keep the upper-case RGB prefix, so these
     * assignments reach the fields without this.
     */
    public void setRGBColorB(String rgbColorB) {
        RGBColorB = rgbColorB;
    }

    public void setRGBColorG(String rgbColorG) {
        RGBColorG = rgbColorG;
    }

    public void setRGBColorR(String rgbColorR) {
        RGBColorR = rgbColorR;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setSubjectShortName(String subjectShortName) {
        SubjectShortName = subjectShortName;
    }

    public void setTopicCount(String topicCount) {
        TopicCount = topicCount;
    }
}
