/*
 * App-wide settings held in static fields, including database, contact and app name values and the
 * current language ID.
 */
package com.dalvavel.Utility;

import android.app.Application;

public class Constant extends Application {

    public static final String MyPREFERENCES = "MyPrefs";
    public static final int DATABASE_VERSION = 5;
    public static final String DATABASE_NAME = "GUJCET_MCQ5.db";

    /**
     * Mutable and static, so a change applies to later requests, such as the mock test list screen
     * sending it as LanguageID.
     */
    public static int languageID = 2;
    public static final String strPlatform = "Android";
    public static final String AdminMobileNo = "+910000000000";
    public static final String ASWDCEmailAddress = "contact@mcqapp.example";

    public static final int App_VERSION = 3;

    public static final String AppName = "GUJCET-MCQ";
    public static final String MOCK_TEST = "MockTest";
    public static final int PRESSED_YES = 1;
    public static final int PRESSED_NO = 2;
    /**
     * Built once when the class loads, with AppName concatenated into the text.
     */
    public static String strShareMsg = "Download "+ AppName + " 2023 App for Group-A Students for iPhone (http://links.example/ios) and Android (http://links.example/android). \n\nContact +91-0000000000 for more details.";
}
