/*
 * String keys shared by the screens that fill the parameter map and by callApi, which reads them
 * back. Most also name the header, form field or path placeholder in ServiceHelper's request
 * annotations, so changing a value changes the request sent.
 */
package com.dalvavel.Service;

public class ParameterConst {


    /**
     * Used both as a map key and as the {MockTestID} path placeholder.
     */
    public static final String MockTestID = "MockTestID";

    public static final String APPVersion_URL = "http://api.example/Api/";


    //////    Main Parameters     ///////
    public static final String API_KEY = "API_KEY";
    public static final String LanguageID = "LanguageID";
    public static final String Email = "Email";
    public static final String MobileNo = "MobileNo";
    public static final String SubjectID = "SubjectID";
    public static final String ChapterID = "ChapterID";
    public static final String QuestionID = "QuestionID";
    public static final String Platform = "Platform";
    public static final String DeviceID = "DeviceID";
    public static final String Feedback = "Feedback";
    public static final String FeedbackDate = "FeedbackDate";
    public static final String AppName = "AppName";
    public static final String Name = "Name";
    public static final String Version = "Version" ;
    public static final String City = "City";
    public static final String CSV = "CSV";
    /**
     * The value has to match the {NOOFQUESTIONS} placeholder in the random-questions route, not
     * the constant's own name.
     */
    public static final String NO_OF_QUESTIONS = "NOOFQUESTIONS";

}
