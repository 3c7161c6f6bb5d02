/*
 * Builds the home screen: it shows per-subject progress and bookmark counts, and routes taps to
 * chapter, test, feedback, share and developer screens. onCreate reads the saved language, binds
 * views, loads the localized labels and opens the local database helpers, then asks the server for
 * version details when online. That response sets the shared base URL and either blocks the app
 * for maintenance, prompts a store update, or refreshes the local question data. onResume rereads
 * subject and bookmark figures from the local database every time the screen returns to the front.
 */
package com.dalvavel.Design;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvavel.AppController;
import com.dalvavel.BuildConfig;
import com.dalvavel.Bean.Bean_DBMaster;
import com.dalvavel.Bean.Bean_Subject;
import com.dalvavel.Bean.Bean_VersionResultList;
import com.dalvavel.Bean.version.AppVersion;
import com.dalvavel.Bean.version.AppVersionList;
import com.dalvavel.DBHelper.DBUpdate;
import com.dalvavel.DBHelper.DB_Question;
import com.dalvavel.DBHelper.DB_Subject;
import com.dalvavel.DBHelper.DB_Test;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.DBHelper.DB_Version;
import com.dalvavel.R;
import com.dalvavel.Service.ApiClient;
import com.dalvavel.Service.ApiExecutor;
import com.dalvavel.Service.ApiNameConst;
import com.dalvavel.Utility.CheckNetwork;
import com.dalvavel.Utility.Constant;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DashboardActivity extends BaseActivity {

    ArrayList items = new ArrayList();
    DB_Title dbTitle;

    DecimalFormat percentFormat;
    DB_Version dbVersion;
    /**
     * Set by the first back press and cleared by a delayed task two seconds later; a second press
     * while it is still true exits.
     */
    boolean exitPressed = false;
    Button developerButton, shareButton, feedbackButton, admissionButton, mockTestButton, practiceTestButton;
    TextView mathsBookmark, physicsBookmark, chemistryBookmark;
    LinearLayout mathsLayout, physicsLayout, chemistryLayout;
    ImageView mathsImage, physicsImage, chemistryImage;

    ProgressDialog loadingDialog;

    /**
     * Filled only by the getAppVersion callback and read by checkVersionDetails, so it stays null
     * when offline or when the server reports no result.
     */
    AppVersion appVersion;
    /**
     * Locally stored version numbers, compared with the server's to decide whether the master or
     * clear data needs refreshing.
     */
    Bean_VersionResultList versionResult;
    DB_Subject dbSubject;
    ArrayList subjectList;
    TextView chemistryPercentage, physicsPercentage, mathsPercentage;
    Typeface typeface;
    DB_Test dbTest;
    ArrayList testList;
    TextView mathsAttempted,mathsTotal,physicsAttempted,physicsTotal,chemistryAttempted,chemistryTotal,subtitle,testTitle;
    DB_Question dbQuestion;
    /**
     * Rows from the last database update response, passed to DBUpdate.
     */
    List resultList;
    /**
     * Must run after setContentView, since every lookup reads the inflated layout, and before
     * setLocalizedText, which writes into these views.
     */
    void init() {
        practiceTestButton = findViewById(R.id.dashboard_btn_precticetest);
        mockTestButton = findViewById(R.id.dashboard_btn_mocktestpaper);
        admissionButton = findViewById(R.id.dashboard_btn_admission);
        feedbackButton = findViewById(R.id.dashboard_btn_feedback);
        shareButton = findViewById(R.id.dashboard_btn_shareapp);
        developerButton = findViewById(R.id.dashboard_btn_developer);
        mathsBookmark = findViewById(R.id.dashboard_tv_bookmark_maths);
        physicsBookmark = findViewById(R.id.dashboard_tv_bookmark_physics);
        chemistryBookmark = findViewById(R.id.dashboard_tv_bookmark_chemistry);
        mathsImage = findViewById(R.id.dashboard_img_maths);
        physicsImage = findViewById(R.id.dashboard_img_physics);
        chemistryImage = findViewById(R.id.dashboard_img_chemistry);
        mathsLayout = findViewById(R.id.dashboard_ll_maths);
        physicsLayout = findViewById(R.id.dashboard_ll_physics);
        chemistryLayout = findViewById(R.id.dashboard_ll_chemistry);
        mathsPercentage = findViewById(R.id.dashboard_tv_mathspercentage);
        physicsPercentage = findViewById(R.id.dashboard_tv_physicspercentage);
        chemistryPercentage = findViewById(R.id.dashboard_tv_chemistrypercentage);

        mathsAttempted=findViewById(R.id.dashboard_tv_mathsattempted);
        physicsAttempted=findViewById(R.id.dashboard_tv_physicsattempted);
        chemistryAttempted=findViewById(R.id.dashboard_tv_chemistryattempted);
        mathsTotal=findViewById(R.id.dashboard_tv_mathstotal);
        physicsTotal=findViewById(R.id.dashboard_tv_physicstotal);
        chemistryTotal=findViewById(R.id.dashboard_tv_chemistrytotal);
        subtitle=findViewById(R.id.dashboard_tv_subtitle);
        testTitle=findViewById(R.id.dashboard_tv_testtitle);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setCancelable(false);

    }

    @Override
    public void onBackPressed() {
        // A single press only warns; the activity closes only if back is pressed again before the
        // flag is reset.
        if (exitPressed) {
            super.onBackPressed();
        } else {
            exitPressed = true;
            Snackbar.make(findViewById(android.R.id.content),
                    "Please click BACK again to exit",
                    Snackbar.LENGTH_LONG)
                    .show();

            // Reset after 2000 ms, so two presses more than two seconds apart each only show the
            // warning.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    exitPressed = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // Falls back to "2" when no language has been saved; a saved value that is not an integer
        // makes parseInt throw here. Every subject ID chosen below depends on this shared value.
        Constant.languageID = Integer.parseInt(
                this.getSharedPreferences(Constant.MyPREFERENCES, MODE_PRIVATE)
                        .getString("LanguageID", "2"));

        // Loaded before the test buttons get their text, so the escaped leading characters set in
        // setLocalizedText are drawn in this font.
        typeface = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
        init();
        // Also creates dbTitle, which the offline alert and every click handler below read, so it
        // has to come before them.
        setLocalizedText();

        dbTest = new DB_Test(DashboardActivity.this);
        practiceTestButton.setTypeface(typeface);
        mockTestButton.setTypeface(typeface);
        // Up to two decimals with no trailing zeros, e.g. 30.8333 becomes "30.83" and 50.0 becomes
        // "50".
        percentFormat = new DecimalFormat("###.##");

        dbSubject = new DB_Subject(DashboardActivity.this);
        dbQuestion = new DB_Question(DashboardActivity.this);
        dbVersion = new DB_Version(DashboardActivity.this);

        versionResult = dbVersion.getVersion();

        // Only the online path reaches getAppVersion, so version checks, base URL setup and data
        // updates are all skipped offline.
        if (CheckNetwork.isOnline(DashboardActivity.this)) {
            getAppVersion();

        } else {
            // Not cancelable, and its only button finishes the activity, so an offline launch
            // always ends on this dialog.
            new AlertDialog.Builder(DashboardActivity.this)
                    .setMessage(dbTitle.getTitleValue("ALL", "Alert_InternetCheck"))
                    .setCancelable(false)
                    .setPositiveButton(dbTitle.getTitleValue("ALL", "Alert_OK"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                    .show();

        }

        // Each subject card opens ChapterActivity with a subject ID chosen by language: 1, 2, 3
        // for language 2 and 4, 5, 6 otherwise, the same IDs onResume uses to fill each card.
        mathsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (CheckNetwork.isOnline(DashboardActivity.this)) {
                    Intent intent = new Intent(DashboardActivity.this,
                            ChapterActivity.class);
                    if (Constant.languageID == 2)
                        intent.putExtra("SubID", "1");
                    else
                        intent.putExtra("SubID", "4");
                    // "Normal" asks ChapterActivity for the regular question set; the bookmark
                    // labels below send "BookMark" with the same subject IDs.
                    intent.putExtra("Button", "Normal");
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(DashboardActivity.this)
                            .setMessage(dbTitle.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(dbTitle.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }
            }
        });
        physicsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.isOnline(DashboardActivity.this)) {
                    Intent intent = new Intent(DashboardActivity.this,
                            ChapterActivity.class);
                    if (Constant.languageID == 2)
                        intent.putExtra("SubID", "2");
                    else
                        intent.putExtra("SubID", "5");
                    intent.putExtra("Button", "Normal");
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(DashboardActivity.this)
                            .setMessage(dbTitle.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(dbTitle.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }
            }
        });

        chemistryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (CheckNetwork.isOnline(DashboardActivity.this)) {

                    Intent intent = new Intent(DashboardActivity.this,
                            ChapterActivity.class);
                    if (Constant.languageID == 2)
                        intent.putExtra("SubID", "3");
                    else
                        intent.putExtra("SubID", "6");
                    intent.putExtra("Button", "Normal");
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(DashboardActivity.this)
                            .setMessage(dbTitle.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(dbTitle.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }
            }
        });


        // Tapping a bookmark count opens the same chapter screen for that subject in bookmark
        // mode, and also needs a connection.
        mathsBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.isOnline(DashboardActivity.this)) {
                    Intent intent = new Intent(DashboardActivity.this, ChapterActivity.class);
                    if (Constant.languageID == 2) {
                        intent.putExtra("SubID", "1");
                    } else {
                        intent.putExtra("SubID", "4");
                    }
                    intent.putExtra("Button", "BookMark");
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(DashboardActivity.this)
                            .setMessage(dbTitle.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(dbTitle.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }
            }
        });
        physicsBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (CheckNetwork.isOnline(DashboardActivity.this)) {
                    Intent intent = new Intent(DashboardActivity.this, ChapterActivity.class);
                    if (Constant.languageID == 2) {
                        intent.putExtra("SubID", "2");
                    } else {
                        intent.putExtra("SubID", "5");
                    }
                    intent.putExtra("Button", "BookMark");
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(DashboardActivity.this)
                            .setMessage(dbTitle.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(dbTitle.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }
            }
        });

        chemistryBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (CheckNetwork.isOnline(DashboardActivity.this)) {
                    Intent intent = new Intent(DashboardActivity.this, ChapterActivity.class);
                    if (Constant.languageID == 2) {
                        intent.putExtra("SubID", "3");
                    } else {
                        intent.putExtra("SubID", "6");
                    }
                    intent.putExtra("Button", "BookMark");
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(DashboardActivity.this)
                            .setMessage(dbTitle.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(dbTitle.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }
            }
        });


        // Test type 2 opens the practice list; this path needs a connection, unlike the mock test
        // button below.
        practiceTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetwork.isOnline(DashboardActivity.this)) {
                    Intent intent = new Intent(DashboardActivity.this, TestListActivity.class);
                    intent.putExtra("TestType", 2);
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(DashboardActivity.this)
                            .setMessage(dbTitle.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(dbTitle.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }
            }
        });

        // Decides from local data only, with no network check: the mock list (type 1) opens only
        // if the local test table already holds at least one such test.
        mockTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testList = dbTest.getTestList(1);
                if (testList.size() > 0) {
                    Intent intent = new Intent(DashboardActivity.this, TestListActivity.class);
                    intent.putExtra("TestType", 1);
                    startActivity(intent);
                }else{
                    // This message and its button are fixed English strings, not read from dbTitle
                    // like the other alerts.
                    new AlertDialog.Builder(DashboardActivity.this)
                            .setMessage("Mock test papers will be uploaded after board exam.")
                            .setPositiveButton("OK", null)
                            .show();
                }
            }
        });

        // Opens the link in whatever app handles ACTION_VIEW, with no connection check.
        admissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://links.example/arr"));
                startActivity(i);
            }
        });

        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CheckNetwork.isOnline(DashboardActivity.this)) {
                    Intent intent = new Intent(DashboardActivity.this, FeedbackActivity.class);
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(DashboardActivity.this)
                            .setMessage(dbTitle.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(dbTitle.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }
            }
        });
        // Plain text share through the system chooser, using the message held in Constant.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, Constant.strShareMsg);
                startActivity(Intent.createChooser(intent, "Suggest to Friends"));
            }
        });

        // Opens without any connection check.
        developerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardActivity.this, DeveloperActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every item is reported as handled, including ones that match neither ID.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menusetting) {
            Intent intent = new Intent(DashboardActivity.this, SettingActivity.class);
            startActivity(intent);
            // The dashboard finishes when settings opens, so it is created again, rereading the
            // saved language, when the user comes back.
            finish();
        } else if (item.getItemId() == R.id.menumoreapp) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            startActivity(intent);
        }
        return true;
    }

    /**
     * Reports a tracking event under this class's simple name on every pause; onResume sends the
     * matching event.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(
                DashboardActivity.class.getSimpleName(), "Activity", "onPause");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume so attempted counts changed on other screens appear when the user
        // returns.
        subjectList = dbSubject.getSubjectList();
        AppController.getInstance().sendTrackingEvent(
                DashboardActivity.class.getSimpleName(), "Activity", "onResume");

        int subjectID, totalQuestion;
        // Bookmark labels use the same language-dependent subject IDs as the click handlers: 1 to
        // 3 for language 2, 4 to 6 otherwise.
        if (Constant.languageID == 2) {
            physicsBookmark.setText("Bookmarked Question: "
                    + dbQuestion.getSubjectwiseBookmark(2));
            chemistryBookmark.setText("Bookmarked Question: "
                    + dbQuestion.getSubjectwiseBookmark(3));
            mathsBookmark.setText("Bookmarked Question: "
                    + dbQuestion.getSubjectwiseBookmark(1));
        } else {
            physicsBookmark.setText("Bookmarked Question: "
                    + dbQuestion.getSubjectwiseBookmark(5));
            chemistryBookmark.setText("Bookmarked Question: "
                    + dbQuestion.getSubjectwiseBookmark(6));
            mathsBookmark.setText("Bookmarked Question: "
                    + dbQuestion.getSubjectwiseBookmark(4));
        }


            // Walks every subject row; only IDs 1 to 6 update a card, and with both language sets
            // present a later matching row overwrites an earlier one on the same card.
            for (int i = 0; i < subjectList.size(); i++) {
                // The subject ID is stored as text and parsed, so a non-numeric ID throws here.
                subjectID = Integer.parseInt(((Bean_Subject) (subjectList.get(i)))
                        .getSubjectID());
                // The attempted count can arrive as the literal text "null"; it is turned into "0"
                // before the parses below.
                if (((Bean_Subject) (subjectList.get(i))).getAttemptedCount().equalsIgnoreCase(
                        "null")) {
                    ((Bean_Subject) (subjectList.get(i))).setAttemptedCount("0");
                }

                // Total comes from the "Normal" question count for this subject, the same set the
                // maths card opens.
                if (subjectID == 1 || subjectID == 4) {
                    totalQuestion = dbQuestion.getSubjectwiseCount(subjectID, "Normal");
                    // Guarded so a subject with no questions shows "0%" instead of dividing by
                    // zero. Example: 37 attempted of 120 gives 3700 / 120.0 = 30.833, shown as
                    // "30.83%".
                    if (totalQuestion > 0) {
                        mathsPercentage.setText(""
                                + percentFormat.format((Integer.parseInt(((Bean_Subject) (subjectList
                                .get(i))).getAttemptedCount()) * 100)
                                / (double) totalQuestion)
                                + "%");
                    } else {
                        mathsPercentage.setText("0%");
                    }
                    // Shown as " | 37" beside "/120", so the card reads attempted over total.
                    mathsAttempted.setText(" | "+ ((Bean_Subject) (subjectList
                            .get(i))).getAttemptedCount());
                    mathsTotal.setText("/"+ totalQuestion);
                }
                // Same calculation as maths, for IDs 2 and 5.
                if (subjectID == 2 || subjectID == 5) {
                    totalQuestion = dbQuestion.getSubjectwiseCount(subjectID, "Normal");
                    if (totalQuestion > 0) {
                        physicsPercentage.setText(""
                                + (percentFormat.format((Integer.parseInt(((Bean_Subject) (subjectList
                                .get(i))).getAttemptedCount()) * 100)
                                / (double) totalQuestion) + "%"));
                    } else {
                        physicsPercentage.setText("0%");
                    }
                    physicsAttempted.setText(" | "+((Bean_Subject) (subjectList
                            .get(i))).getAttemptedCount());
                    physicsTotal.setText("/"+totalQuestion);
                }
                // Same calculation as maths, for IDs 3 and 6.
                if (subjectID == 3 || subjectID == 6) {
                    totalQuestion = dbQuestion.getSubjectwiseCount(subjectID, "Normal");
                    if (totalQuestion > 0) {
                        chemistryPercentage.setText(""
                                + (percentFormat.format((Integer.parseInt(((Bean_Subject) (subjectList
                                .get(i))).getAttemptedCount()) * 100)
                                / (double) totalQuestion) + "%"));
                    } else {
                        chemistryPercentage.setText("0%");
                    }
                    chemistryAttempted.setText(" | "+((Bean_Subject) (subjectList
                            .get(i))).getAttemptedCount());
                    chemistryTotal.setText("/"+totalQuestion);
                }
            }
        }



    /**
     * Requests the master data changes for the given local version and applies them to the local
     * database when the server reports success.
     */
    void updateDatabase(String clearDBVersion) {
        String url;

        String strApiKey = getString(R.string.API_KEY);

        HashMap<String, String> params = new HashMap<>();
        // Reads the base URL that checkVersionDetails set from the version response, so this call
        // is valid only after getAppVersion has answered.
        url = AppController.getInstance().getBaseURL();

        params.put("API_KEY", strApiKey);
        params.put("AppName", Constant.AppName);
        params.put("Version", clearDBVersion);


        ApiExecutor.getInstance().callApi(url, this, params,
                ApiNameConst.UpdateDB, false, true, new ApiExecutor.ConnectionCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        Bean_DBMaster beanDBMaster = new Gson().fromJson(response, Bean_DBMaster.class);
                        // The result list reaches DBUpdate, and the server's master version is
                        // stored, only when IsResult is 1; otherwise nothing local changes and
                        // the next launch asks again.
                        if (beanDBMaster.getIsResult() == 1) {
                            resultList = beanDBMaster.getResultList();
                            DBUpdate dbUpdate = new DBUpdate(DashboardActivity.this);
                            dbUpdate.update(resultList);
                            dbVersion.updateMasterVersion(appVersion.getDBVersionMaster());
                        }
                        // The server message is shown as a toast whether or not the update
                        // succeeded.
                        showToast(beanDBMaster.getMessage());
                    }
                });
    }

    /**
     * Checks run in a fixed order and at most one branch acts per launch: maintenance, then app
     * update, then master data, then clear data. If both data versions are behind, only the master
     * update runs this time and the clear update waits for a later launch.
     */
    void checkVersionDetails() {
        if (appVersion != null) {
            // The server-supplied URL becomes the base for both the API executor and ApiClient, so
            // later requests, including updateDatabase, go there.
            AppController.getInstance().setBaseURL(appVersion.getURLForApp().toString());
            ApiClient.BASE_URL = appVersion.getURLForApp().toString();
            // A maintenance value of 1 takes priority over every other check; PRESSED_YES from
            // the alert finishes the activity.
            if (appVersion.getUnderMaintenance() == 1) {
                showAlert(getResources().getString(R.string.app_name), getString(R.string.under_maintenance), getString(R.string.yes), null, new AlertDialogCallback() {
                    @Override
                    public void onAlertDismiss(int option) {
                        if(option == Constant.PRESSED_YES){
                            finish();
                        }
                    }
                });
            } else if (appVersion.getAndroidVersion() > BuildConfig.VERSION_CODE) {
                // Reached whenever the server's Android version is above this build's version
                // code; PRESSED_YES opens the store page for this package and finishes the
                // activity.
                showAlert(getResources().getString(R.string.update), getString(R.string.update_message), getString(R.string.yes), null, new AlertDialogCallback() {
                    @Override
                    public void onAlertDismiss(int option) {
                        if(option == Constant.PRESSED_YES){
                            startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                            finish();
                        }
                    }
                });
            } else if (versionResult.getDBVersionMaster() < appVersion.getDBVersionMaster()) {
                // Sends the current local master version so the server can return what changed
                // since then. The new master version is stored once the update has been applied.
                updateDatabase("" + versionResult.getDBVersionMaster());
            } else if (versionResult.getDBVersionClear() < appVersion.getDBVersionClear()) {
                // Clear-version refresh stays entirely local: dbVersion.updateQuestion runs, then
                // the new clear version is stored.
                dbVersion.updateQuestion();
                dbVersion.updateClearVersion(appVersion.getDBVersionClear());
            }

        }
    }


    /**
     * Only called from onCreate when a connection is present; its callback is what triggers
     * checkVersionDetails.
     */
    void getAppVersion() {
        String url, strApiKey;
        strApiKey = getString(R.string.API_KEY);

        // This endpoint comes from the base_url setting, unlike updateDatabase, which uses the
        // base URL this call's response provides.
        url = getString(R.string.base_url);

        HashMap<String, String> params = new HashMap<>();
        params.put("API_KEY", strApiKey);
        params.put("AppName", Constant.AppName);

        ApiExecutor.getInstance().callApi(url, this, params,
                ApiNameConst.GetAppVersion, true, true, new ApiExecutor.ConnectionCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // The response is assumed to be a JSON string; Gson maps it onto
                        // AppVersionList.
                        AppVersionList appVersionList = new Gson().fromJson(response, AppVersionList.class);
                        if (appVersionList.getIsResult() == 1) {
                            // Only the first entry of the result list is used as the version
                            // record.
                            appVersion = appVersionList.getResultList().get(0);
                            checkVersionDetails();
                        } else {
                            // On a non-success result the message is shown and appVersion stays
                            // null, so no version check runs.
                            showToast(appVersionList.getMessage());
                        }
                    }
                });
    }

    /**
     * All labels come from the title table by screen and key, so they follow the language stored
     * in that table.
     */
    void setLocalizedText(){
        dbTitle = new DB_Title(DashboardActivity.this);
        setTitle(dbTitle.getTitleValue("Dashboard", "ScreenTitle"));
        subtitle.setText(dbTitle.getTitleValue("Dashboard", "Subjects"));
        testTitle.setText(dbTitle.getTitleValue("Dashboard", "Test"));
        // The escaped leading character is drawn with the font assigned in onCreate, followed by a
        // space and the localized label.
        mockTestButton.setText("\uf016"+" "+dbTitle.getTitleValue("Dashboard", "Mock Test Paper"));
        practiceTestButton.setText("\uf046"+" "+dbTitle.getTitleValue("Dashboard", "Practice Test"));
        // This label is fixed text rather than a title table lookup.
        admissionButton.setText("Group A"+"\n"+"Redy Reckoner");
        shareButton.setText(dbTitle.getTitleValue("Dashboard", "Share App"));
        feedbackButton.setText(dbTitle.getTitleValue("Dashboard", "Feedback"));
        developerButton.setText(dbTitle.getTitleValue("Dashboard", "Developer"));
    }

}
