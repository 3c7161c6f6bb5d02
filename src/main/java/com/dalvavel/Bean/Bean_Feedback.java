/*
 * Collects one feedback submission as strings: the sender's name, email, mobile number and city,
 * the device ID and platform, the date, the language ID, and the subject, chapter and question it
 * refers to. Values go in through the setters and come out through the getters unchanged; nothing
 * is checked, trimmed or converted.
 */
package com.dalvavel.Bean;

public class Bean_Feedback {

    /**
     * Chapter and subject each have an ID and a name set by separate calls, so nothing keeps a
     * pair in agreement.
     */
    private String ChapterID;
    private String ChapterName;
    private String City;
    private String DeviceID;
    private String Email;
    private String Feedback;
    /**
     * Stored as given, with no date format imposed here, so the caller decides how the date is
     * written.
     */
    private String FeedbackDate;
    private String LanguageID;
    private String MobileNo;
    private String Name;
    private String Platform;
    /**
     * QuestionID is a string like the other IDs, so a numeric ID must be turned into text before
     * it is set.
     */
    private String QuestionID;
    private String SubjectID;
    private String SubjectName;

    public String getChapterID() {
        return ChapterID;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public String getCity() {
        return City;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getEmail() {
        return Email;
    }

    public String getFeedback() {
        return Feedback;
    }

    public String getFeedbackDate() {
        return FeedbackDate;
    }

    public String getLanguageID() {
        return LanguageID;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getName() {
        return Name;
    }

    public String getPlatform() {
        return Platform;
    }

    public String getQuestionID() {
        return QuestionID;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setChapterID(String chapterID) {
        ChapterID = chapterID;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFeedback(String feedback) {
        Feedback = feedback;
    }

    public void setFeedbackDate(String feedbackDate) {
        FeedbackDate = feedbackDate;
    }

    public void setLanguageID(String languageID) {
        LanguageID = languageID;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public void setQuestionID(String questionID) {
        QuestionID = questionID;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}
