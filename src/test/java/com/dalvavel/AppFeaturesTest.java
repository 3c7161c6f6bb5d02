/*
 * Drives the app's side screens under Robolectric: the app feedback form and its field checks, the
 * language setting and how the home screen changes with it, sharing, outside links, the developer
 * screen, the admission steps page and screen tracking. Each test starts from launch() or builds
 * an activity directly and taps views. It then follows the intent the activity left behind with
 * started or open. Finally it checks texts, toasts, saved preferences, the Tracking log and what
 * the server recorded.
 */
package com.dalvavel;

import static com.dalvavel.DashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.dalvavel.Design.DashboardActivity;
import com.dalvavel.Design.DeveloperActivity;
import com.dalvavel.Design.EnggAdmissionActivity;
import com.dalvavel.Design.FeedbackActivity;
import com.dalvavel.Design.QuestionActivity;
import com.dalvavel.Design.SettingActivity;
import com.dalvavel.Utility.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AppFeaturesTest extends AppTestBase {

    /**
     * Types all four fields and then taps Send, so each call runs the form's checks once. An empty
     * string leaves a field blank for those checks.
     */
    static void fill(FeedbackActivity feedback, String name, String mobile, String city, String text) {
        ((EditText) feedback.findViewById(R.id.feedback_ed_name)).setText(name);
        ((EditText) feedback.findViewById(R.id.feedback_ed_mobile)).setText(mobile);
        ((EditText) feedback.findViewById(R.id.feedback_ed_city)).setText(city);
        ((EditText) feedback.findViewById(R.id.feedback_ed_feedback)).setText(text);
        feedback.findViewById(R.id.feedback_btn_send).performClick();
    }

    /**
     * Returns the error set on that field, or null when the field passed the last check.
     */
    static CharSequence error(FeedbackActivity feedback, int id) {
        return ((EditText) feedback.findViewById(id)).getError();
    }

    @Test
    public void appFeedbackIsPostedWithTheLanguage() {
        DashboardActivity home = launch();
        FeedbackActivity feedback = open(home, home.findViewById(R.id.dashboard_btn_feedback), FeedbackActivity.class);
        assertEquals("Feedback", feedback.getTitle().toString());
        assertEquals("Send", text(feedback, R.id.feedback_btn_send));
        fill(feedback, "Asha", "9876543210", "Rajkot", "Please add more chapters");
        // Sending is asynchronous, so the looper is pumped until the submit toast appears. Only
        // then is the server's feedback list read.
        waitFor(() -> "Feedback Submitted".equals(ShadowToast.getTextOfLatestToast()));
        // showedToast searches every toast shown, so the thank-you toast need not be the latest
        // one.
        assertTrue(ShadowToast.showedToast("Thank you for your feedback"));
        // LanguageID 2 is what is sent when the setting was never touched. The setting screen
        // saves the same value for English in
        // languageSettingShowsTheSavedChoiceAndBackSavesEnglish.
        assertEquals("2", server.feedbacks.get(0).get("LanguageID"));
        assertEquals("9876543210", server.feedbacks.get(0).get("MobileNo"));
        assertEquals("Rajkot", server.feedbacks.get(0).get("City"));
    }

    @Test
    public void feedbackFormShowsEachFieldsErrorAndSendsNothing() {
        DashboardActivity home = launch();
        FeedbackActivity feedback = open(home, home.findViewById(R.id.dashboard_btn_feedback), FeedbackActivity.class);
        // The name is a single space and must still count as empty. One tap shows every field's
        // error at once.
        fill(feedback, " ", "", "", "");
        assertEquals("Enter Name", error(feedback, R.id.feedback_ed_name));
        assertEquals("Enter Proper Mobile", error(feedback, R.id.feedback_ed_mobile));
        assertEquals("Enter City", error(feedback, R.id.feedback_ed_city));
        assertEquals("Enter Feedback", error(feedback, R.id.feedback_ed_feedback));
        // A number one digit short and one a digit too long are both refused, unlike the ten-digit
        // number in the first test.
        for (String mobile : new String[]{"987654321", "98765432101"}) {
            fill(feedback, "Asha", mobile, "Rajkot", "Good");
            assertEquals("Enter Proper Mobile", error(feedback, R.id.feedback_ed_mobile));
        }
        // One pass of the looper lets any call the taps started reach the server before its
        // records are checked.
        waitFor(() -> true);
        assertTrue(server.feedbacks.isEmpty());
        assertFalse(server.requests.contains("Feedbacks/PostFeedback"));
    }

    @Test
    public void languageSettingIsSavedAndReopensTheHomeScreenInThatLanguage() {
        DashboardActivity home = launch();
        // The settings menu item finishes home and leaves an intent for SettingActivity, which
        // started then builds.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menusetting));
        assertTrue(home.isFinishing());
        SettingActivity setting = started(home, SettingActivity.class);
        // OK with no radio button checked only shows a toast. Back after that starts nothing, and
        // no LanguageID is stored.
        setting.findViewById(R.id.setting_btn_ok).performClick();
        assertEquals("Please select Language.", ShadowToast.getTextOfLatestToast());
        setting.onBackPressed();
        assertNull(shadowOf(setting).getNextStartedActivity());
        assertNull(setting.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("LanguageID", null));

        ((RadioButton) setting.findViewById(R.id.setting_rb_gujarati)).setChecked(true);
        setting.findViewById(R.id.setting_btn_ok).performClick();
        // Gujarati is stored as the string "1" in MyPrefs. The dashboard started after OK loads it
        // into Constant.languageID.
        assertEquals("1", setting.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("LanguageID", null));
        DashboardActivity gujarati = started(setting, DashboardActivity.class);
        assertEquals(1, Constant.languageID);
        // The dashboard counts its figures for the chosen language, and Gujarati has two maths
        // questions.
        assertEquals("/2", text(gujarati, R.id.dashboard_tv_mathstotal));
        assertEquals("ગુજકેટ MCQ", gujarati.getTitle().toString());
        assertEquals("વિષયો", text(gujarati, R.id.dashboard_tv_subtitle));
        assertEquals("કસોટી", text(gujarati, R.id.dashboard_tv_testtitle));
        assertEquals("\uf046 પ્રેક્ટિસ ટેસ્ટ", text(gujarati, R.id.dashboard_btn_precticetest));
        assertEquals("પ્રતિભાવ", text(gujarati, R.id.dashboard_btn_feedback));
        gujarati.findViewById(R.id.dashboard_ll_chemistry).performClick();
        // Subject cards carry an id that belongs to the language: chemistry in Gujarati sends 6,
        // while English maths sends 1 below.
        assertEquals("6", shadowOf(gujarati).getNextStartedActivity().getStringExtra("SubID"));
    }

    @Test
    public void languageSettingShowsTheSavedChoiceAndBackSavesEnglish() {
        DashboardActivity home = launch();
        // commit writes the preference synchronously, so the setting screen finds it when its
        // onCreate reads the saved choice.
        home.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("LanguageID", "1").commit();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((RadioButton) setting.findViewById(R.id.setting_rb_gujarati)).isChecked());
        ((RadioButton) setting.findViewById(R.id.setting_rb_english)).setChecked(true);
        // With a choice checked, back saves that choice and reopens the dashboard. The earlier
        // back with nothing chosen did neither.
        setting.onBackPressed();
        assertEquals("2", setting.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("LanguageID", null));
        DashboardActivity english = started(setting, DashboardActivity.class);
        assertEquals("GUJCET MCQ", english.getTitle().toString());
        assertEquals("Subjects", text(english, R.id.dashboard_tv_subtitle));
        assertEquals("Feedback", text(english, R.id.dashboard_btn_feedback));
        english.findViewById(R.id.dashboard_ll_maths).performClick();
        assertEquals("1", shadowOf(english).getNextStartedActivity().getStringExtra("SubID"));
    }

    @Test
    public void shareAppOffersTheShareMessage() {
        DashboardActivity home = launch();
        home.findViewById(R.id.dashboard_btn_shareapp).performClick();
        // The share button starts a chooser. Its EXTRA_INTENT holds the plain-text share carrying
        // Constant.strShareMsg.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Suggest to Friends", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(Constant.strShareMsg, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void readyReckonerAndMoreAppsOpenTheirLinks() {
        DashboardActivity home = launch();
        // The admission button opens a web address with ACTION_VIEW rather than starting another
        // screen of the app.
        home.findViewById(R.id.dashboard_btn_admission).performClick();
        Intent reckoner = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reckoner.getAction());
        assertEquals("http://links.example/arr", reckoner.getDataString());
        // The options menu's more-apps item opens the developer's store page the same way.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menumoreapp));
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void developerScreenShowsTheVersionAndContacts() {
        DashboardActivity home = launch();
        DeveloperActivity developer = open(home, home.findViewById(R.id.dashboard_btn_developer), DeveloperActivity.class);
        // The app name, a space, then BuildConfig.VERSION_NAME, built the same way as in
        // DeveloperActivity.onCreate.
        assertEquals("GUJCET MCQ 2.10", text(developer, R.id.dev_tv_appinfo));
        assertEquals(Constant.AdminMobileNo, text(developer, R.id.dev_call));
        assertEquals(Constant.ASWDCEmailAddress, text(developer, R.id.dev_email));
        // The home id stands for the up arrow here; DeveloperActivity finishes on any item.
        developer.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(developer.isFinishing());
    }

    @Test
    public void admissionStepsShowTheirPageInOneTab() {
        EnggAdmissionActivity admission = Robolectric.buildActivity(EnggAdmissionActivity.class).setup().get();
        ViewPager pager = admission.findViewById(R.id.container);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Engineering Admission Steps", pager.getAdapter().getPageTitle(0));
        // One pass of the looper lets the pager attach its page before the page's WebView is
        // looked up.
        waitFor(() -> true);
        WebView page = admission.findViewById(R.id.engg_web);
        assertEquals("file:///android_asset/AdmissionSteps.htm", shadowOf(page).getLastLoadedUrl());
        admission.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(admission.isFinishing());
    }

    @Test
    public void screensAreTrackedAndQuestionsShownThroughTheKatexTemplate() {
        ActivityController<DashboardActivity> home = Robolectric.buildActivity(DashboardActivity.class).setup();
        // Pausing after setup gives the dashboard one resume event and one pause event, and both
        // are looked for in the Tracking log.
        home.pause();
        assertTrue(ShadowLog.getLogsForTag("Tracking").stream().anyMatch(l -> l.msg.equals("DashboardActivity | Activity | onResume")));
        assertTrue(ShadowLog.getLogsForTag("Tracking").stream().anyMatch(l -> l.msg.equals("DashboardActivity | Activity | onPause")));

        ChapterPracticeTest.mathsChapterOne();
        WebView question = ChapterPracticeTest.page().findViewById(R.id.question_web_que);
        // The page handed to the WebView holds the question inside a paragraph. pageText in
        // ChapterPracticeTest reads the bare text back from the MathView.
        assertTrue(shadowOf(question).getLastLoadDataWithBaseURL().data.contains("<p>If A = {1, 2} and B = {2, 3}, what is A ∩ B?</p>"));
        assertTrue(ShadowLog.getLogsForTag("Tracking").stream().anyMatch(l -> l.msg.equals(QuestionActivity.class.getSimpleName() + " | Activity | onResume")));
    }
}
