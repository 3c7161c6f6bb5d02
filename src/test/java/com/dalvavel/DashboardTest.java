/*
 * Checks how the dashboard starts up: the version check against the server, the master and clear
 * updates it leads to, the maintenance, new-version and offline alerts, and the home screen's
 * figures and double back. Most tests first change the server's version data with server.update.
 * They then launch and pump the looper until a toast, an alert or a stored version shows the
 * result. Counts of paths in server.requests show how often each endpoint was called.
 */
package com.dalvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalvavel.DBHelper.DB_Question;
import com.dalvavel.DBHelper.DB_Test;
import com.dalvavel.DBHelper.DB_Version;
import com.dalvavel.Design.DashboardActivity;
import com.dalvavel.Design.mock_test.MockTestListActivity;
import com.dalvavel.Service.ApiExecutor;
import com.dalvavel.Service.ApiNameConst;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class DashboardTest extends AppTestBase {

    /**
     * Reused by the other test classes through a static import.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static AlertDialog waitForAlert() {
        // Waits until an alert is showing, since the dialog only appears after the server reply
        // arrives.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void homeScreenShowsTitlesAndSubjectFiguresAndBackTwiceExits() {
        DashboardActivity home = launch();
        assertEquals("GUJCET MCQ", home.getTitle().toString());
        assertEquals("Subjects", text(home, R.id.dashboard_tv_subtitle));
        assertTrue(text(home, R.id.dashboard_btn_precticetest).endsWith(" Practice Test"));
        assertEquals("0%", text(home, R.id.dashboard_tv_physicspercentage));
        assertEquals(" | 0", text(home, R.id.dashboard_tv_physicsattempted));
        assertEquals("/6", text(home, R.id.dashboard_tv_physicstotal));
        assertEquals("Bookmarked Question: 0", text(home, R.id.dashboard_tv_bookmark_chemistry));

        // The first back only stays on the screen; the second back finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void newerMasterVersionRunsTheServerUpdateOnce() {
        DashboardActivity home = launch();
        // The newer master version makes the app fetch and run four update statements. One of them
        // adds the mock test read on the next line.
        waitFor(() -> "4 update(s) applied".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("GUJCET Mock Test Paper 1", new DB_Test(home).getTestList(1).get(0).getTestName());
        assertEquals(2, (int) new DB_Version(home).getVersion().getDBVersionMaster());
        // AppController keeps the base URL taken from the version reply.
        assertEquals("http://localhost:8080/Api/", AppController.getInstance().getBaseURL());

        launch();
        // The second start checks the version again. Master is already 2 locally, so there is
        // still one update call and the mock test is not added twice.
        waitFor(() -> server.requests.stream().filter(p -> p.startsWith("MST_AppVersions")).count() == 2);
        assertEquals(1, server.requests.stream().filter(p -> p.contains("UpdateAppData")).count());
        assertEquals(1, new DB_Test(home).getTestList(1).size());
    }

    @Test
    public void failedMasterUpdateIsRetriedOnTheNextStart() throws Exception {
        // Renaming the server's update table makes the update call fail. The local master version
        // stays at 1, so the next start asks again.
        server.update("ALTER TABLE AppDataUpdate RENAME TO Offline");
        DashboardActivity home = launch();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error"));
        assertEquals(1, (int) new DB_Version(home).getVersion().getDBVersionMaster());

        server.update("ALTER TABLE Offline RENAME TO AppDataUpdate");
        launch();
        waitFor(() -> "4 update(s) applied".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, (int) new DB_Version(home).getVersion().getDBVersionMaster());
    }

    @Test
    public void mockTestQuestionsAskTheirEndpointAndAnErrorStatusShowsAnAlert() {
        DashboardActivity home = launch();
        HashMap<String, String> params = new HashMap<>();
        params.put("API_KEY", home.getString(R.string.API_KEY));
        params.put("MockTestID", "1001");
        // The last argument fails the test if a response is ever passed back. The server answers
        // this path with 404, which the executor shows in an alert instead.
        ApiExecutor.getInstance().callApi(AppController.getInstance().getBaseURL(), home, params,
                ApiNameConst.GetQuestionsInsertQueryByMockTestID, false, true, response -> fail(response));
        AlertDialog alert = waitForAlert();
        assertEquals("404 Not Found", shadowOf(alert).getMessage().toString());
        assertTrue(server.requests.contains("GetQuestionsInsertQueryByMockTestID/MockTestQuestions/1001"));
    }

    @Test
    public void newerClearVersionBlanksTheQuestionTexts() throws Exception {
        // Master stays at the local 1 while clear rises to 2, so only the clear step runs, and the
        // question text becomes null.
        server.update("UPDATE MST_AppVersion SET DBVersionMaster = 1, DBVersionClear = 2");
        DashboardActivity home = launch();
        waitFor(() -> new DB_Version(home).getVersion().getDBVersionClear() == 2);
        assertNull(new DB_Question(home).getQuestionDetail(1).getQuestion());
    }

    @Test
    public void underMaintenanceAlertClosesTheApp() throws Exception {
        server.update("UPDATE MST_AppVersion SET UnderMaintenance = 1");
        DashboardActivity home = launch();
        AlertDialog alert = waitForAlert();
        assertEquals(home.getString(R.string.under_maintenance), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(home::isFinishing);
        // Maintenance stops start-up before any update call is made.
        assertEquals(0, server.requests.stream().filter(p -> p.contains("UpdateAppData")).count());
    }

    @Test
    public void newerAndroidVersionOpensTheStorePage() throws Exception {
        // A higher Android version brings up an alert. Its positive button opens the market page
        // for this package and closes the app.
        server.update("UPDATE MST_AppVersion SET AndroidVersion = ?", 22);
        DashboardActivity home = launch();
        waitForAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(home::isFinishing);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.dalvavel", store.getDataString());
    }

    @Test
    public void offlineStartEndsOnTheInternetAlert() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the online check reports offline, and the app never contacts the
        // server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        AlertDialog alert = waitForAlert();
        assertEquals("Please check your internet connection.", shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(home::isFinishing);
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void serverMockTestListToastsTheServersMessage() {
        launch();
        Robolectric.buildActivity(MockTestListActivity.class).setup();
        waitFor(() -> "1 mock test(s) available".equals(ShadowToast.getTextOfLatestToast()));
        // The mock test list asks for language 2 and shows the server's message as a toast.
        assertTrue(server.requests.contains("Questions/GetActiveMockTestByLanguageID/MockTest/2"));
    }
}
