/*
 * Integer codes that callApi's switch maps to one ApiList request each; the values must stay
 * distinct, since each one is a case label.
 */
package com.dalvavel.Service;

public class ApiNameConst {

    public static final int GetActiveMockTestByLanguageID = 1;
    public static final int GetQuestionsInsertQueryByMockTestID = 2;
    public static final int GetAppVersion = 3;
    public static  final int sendQuestionWiseFeedback = 4;
    public static  final int sendFeedback = 5;
    public static  final int GetQuestionByQuestionIDLanguageID = 6;
    public static  final int UpdateDB = 7;
    public static  final int GetNRandomQuestionsByLanguageIDChapterIDCSV = 8;


}
