/*
 * Screen that collects a free-text comment about one question and posts it to the server. onCreate
 * loads a Bean_Feedback for the question id passed in the intent. It then fills in the account
 * email, phone number, platform, language, date and device id. The send button stores the typed
 * text in that same bean and, when online, calls submitFeedback, which reads every request field
 * from it. The bean is the state shared by setup, the click handler and the API call, so onCreate
 * must finish before submitFeedback runs.
 */
package com.dalvavel.Design;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvavel.AppController;
import com.dalvavel.Bean.Bean_Feedback;
import com.dalvavel.Bean.Response;
import com.dalvavel.DBHelper.DB_Question;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.dalvavel.Service.ApiExecutor;
import com.dalvavel.Service.ApiNameConst;
import com.dalvavel.Utility.CheckNetwork;
import com.dalvavel.Utility.Constant;
import com.dalvavel.Utility.DeviceID;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

public class QuestionwiseFeedbackDialog extends BaseActivity {
    EditText feedbackInput;
    TextView headerText;
    Button sendButton;
    LinearLayout mainLayout;
    DB_Question questionDb;
    String questionNo = "";
    String questionId = "";
    /**
     * Holds every value sent by submitFeedback; it is created from the database in onCreate and
     * completed there and in the send handler.
     */
    Bean_Feedback feedback;
    DB_Title titleDb;
    SimpleDateFormat dateFormat;


    /**
     * Calling API for submit feedback.
     */
    void submitFeedback()
    {
        // Each parameter is read from the bean at call time, so the feedback text stored by the
        // latest tap is what gets sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("API_KEY", getString(R.string.API_KEY));
        params.put("Platform", feedback.getPlatform());
        params.put("DeviceID", feedback.getDeviceID());
        params.put("Email", feedback.getEmail());
        params.put("MobileNo", feedback.getMobileNo());
        params.put("SubjectID", feedback.getSubjectID());
        params.put("ChapterID", feedback.getChapterID());
        params.put("LanguageID", feedback.getLanguageID());
        params.put("QuestionID", feedback.getQuestionID());
        params.put("Feedback", feedback.getFeedback());
        params.put("FeedbackDate", feedback.getFeedbackDate());
        ApiExecutor.getInstance().callApi(AppController.getInstance().getBaseURL(),this,params,ApiNameConst.sendQuestionWiseFeedback,true,true,result -> {
                // The reply is parsed as a Response and its message is always shown; an isResult
                // of 1 adds a second confirmation toast, and any other value shows only the server
                // message.
                Response response = new Gson().fromJson(result, Response.class);
                showToast(response.getMessage());
                if (response.getIsResult() == 1) {
                    showToast("Feedback Submitted");
                }
        });
    }
    /**
     * Initializing activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionwise_feedback_dialog);
        setTitle("Feedback");
        feedbackInput = findViewById(R.id.dialogqfeedback_ed_text);
        headerText = findViewById(R.id.dialogqfeedback_tv_text);
        sendButton = findViewById(R.id.dialogqfeedback_btn_send);
        mainLayout = findViewById(R.id.questionwisefeedback_ll_main);
        questionDb = new DB_Question(this);
        // Both extras are read as strings; QID must parse as an integer for the database lookup
        // below, while QNo is only shown in the header.
        questionId = getIntent().getStringExtra("QID");
        questionNo = getIntent().getStringExtra("QNo");
        feedback = questionDb.getQuestionforfeedback(Integer.parseInt(questionId));
        titleDb = new DB_Title(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Setting a listener makes the layout clickable, so taps on it are handled here instead of
        // reaching views beneath it.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes clicks on the main layout
            }
        });
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        // Email is filled only when account access is granted; each account name matching the
        // email pattern overwrites the previous one, so with two matching accounts the later one
        // in the array is kept.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS)
                == PackageManager.PERMISSION_GRANTED) {
            Account[] accounts = AccountManager.get(this).getAccounts();
            for (Account account : accounts) {
                if (emailPattern.matcher(account.name).matches()) {
                    feedback.setEmail(account.name);
                }
            }
        }
        // Without phone-state permission the mobile number is not set here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            final String mobileNo = mTelephonyManager.getLine1Number();
            feedback.setMobileNo(mobileNo);
        }
        feedback.setPlatform(Constant.strPlatform);
        feedback.setLanguageID(""+ Constant.languageID);
        // The date is today's date as a four-digit year, two-digit month and two-digit day joined
        // by hyphens.
        feedback.setFeedbackDate(""+dateFormat.format(new Date()));
        feedback.setDeviceID(DeviceID.getIMEI(this));
        // Example: subject Maths, chapter Algebra and QNo 7 give a second header line of Maths |
        // Algebra | Q.7.
        headerText.setText("Send Feedback for\n"+feedback.getSubjectName() + " | " + feedback.getChapterName() + " | Q." + questionNo);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check uses the trimmed text, but the untrimmed text is what gets
                // stored and sent.
                if (feedbackInput.getText().toString().trim().length() > 0) {
                    feedback.setFeedback(feedbackInput.getText().toString());
                    if (CheckNetwork.isOnline(QuestionwiseFeedbackDialog.this)) {
                        submitFeedback();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(QuestionwiseFeedbackDialog.this);
                        builder.setMessage(titleDb.getTitleValue("ALL", "Alert_InternetCheck"))
                                .setPositiveButton(titleDb.getTitleValue("ALL", "Alert_OK"), null)
                                .show();
                    }
                } else {
                    feedbackInput.setError("Please enter proper feedback");
                    // The field is reset to a single space, which still trims to length zero, so
                    // tapping send again shows the same error.
                    feedbackInput.setText(" ");
                }
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the app-wide tracker under this class name, with category Activity
        // and action onPause.
        AppController.getInstance().sendTrackingEvent(QuestionwiseFeedbackDialog.class.getSimpleName(),
                "Activity",
                "onPause");
    }
    /**
     * Calling method when activity resumed.
     * Inside this method a tracking event is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(QuestionwiseFeedbackDialog.class.getSimpleName(),
                "Activity",
                "onResume");

    }
}
