/*
 * Collects a user's feedback and sends it to the server. onCreate labels the screen from DB_Title,
 * then prefills a Bean_Feedback with fields the user never types: an account email when permission
 * allows, the platform, the language, the current date and the device ID. The Send button
 * validates the four text fields into that same bean. Only when all four pass does submitFeedback
 * copy the bean into a request map and post it, and the reply's message is shown as a toast.
 */
package com.dalvavel.Design;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.dalvavel.AppController;
import com.dalvavel.Bean.Bean_Feedback;
import com.dalvavel.Bean.Response;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.dalvavel.Service.ApiExecutor;
import com.dalvavel.Service.ApiNameConst;
import com.dalvavel.Utility.Constant;
import com.dalvavel.Utility.DeviceID;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

public class FeedbackActivity extends BaseActivity {
    EditText nameInput, mobileInput, cityInput, feedbackInput;
    TextInputLayout nameLayout, mobileLayout, cityLayout, feedbackLayout;
    Button sendButton;
    Bean_Feedback feedbackBean;
    SimpleDateFormat dateFormat;
    /**
     * Supplies the localized labels below, looked up by screen name and key.
     */
    DB_Title titleDb;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleDb = new DB_Title(this);
        // The date is written as a four-digit year, two-digit month and two-digit day joined by
        // dashes. It is taken once, in onCreate, so a form left open past midnight still sends the
        // day it was opened.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        feedbackBean = new Bean_Feedback();
        nameInput = findViewById(R.id.feedback_ed_name);
        mobileInput = findViewById(R.id.feedback_ed_mobile);
        cityInput = findViewById(R.id.feedback_ed_city);
        feedbackInput = findViewById(R.id.feedback_ed_feedback);

        nameLayout = findViewById(R.id.feedback_til_name);
        mobileLayout = findViewById(R.id.feedback_til_mobile);
        cityLayout = findViewById(R.id.feedback_til_city);
        feedbackLayout = findViewById(R.id.feedback_til_feedback);

        sendButton = findViewById(R.id.feedback_btn_send);

        setTitle(titleDb.getTitleValue("Feedback", "ScreenTitle"));
        nameLayout.setHint(titleDb.getTitleValue("Feedback", "Name"));
        mobileLayout.setHint(titleDb.getTitleValue("Feedback", "Mobile"));
        cityLayout.setHint(titleDb.getTitleValue("Feedback", "City"));
        feedbackLayout.setHint(titleDb.getTitleValue("Feedback", "Feedback"));
        sendButton.setText(titleDb.getTitleValue("Feedback", "Send"));

        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        // Without GET_ACCOUNTS granted, setEmail is never called here, and the Email entry in the
        // request takes whatever the bean returns.
        if(ContextCompat.checkSelfPermission(FeedbackActivity.this, Manifest.permission.GET_ACCOUNTS)== PackageManager.PERMISSION_GRANTED){
            Account[] accounts = AccountManager.get(FeedbackActivity.this).getAccounts();
            // Each account is checked and every match overwrites the one before, so the last
            // account name that looks like an email address is the one sent.
            for (Account account : accounts){
                if(emailPattern.matcher(account.name).matches()){
                    feedbackBean.setEmail(account.name);
                }
            }
        }
        feedbackBean.setPlatform(Constant.strPlatform);
        feedbackBean.setLanguageID(""+Constant.languageID);
        feedbackBean.setFeedbackDate(""+dateFormat.format(new Date()));
        feedbackBean.setDeviceID(DeviceID.getIMEI(FeedbackActivity.this));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four checks run even after one fails, so every empty field shows its error
                // at once. Each failing field requests focus in turn, so focus ends on the last
                // one checked; with city and feedback both empty, focus lands on feedback.
                boolean hasError = false;
                if (nameInput.getText().toString().trim().length() > 0) {
                    feedbackBean.setName(nameInput.getText().toString());
                } else {
                    hasError = true;
                    nameInput.requestFocus();
                    nameInput.setError("Enter Name");
                }

                // Only the trimmed length is tested: exactly 10 characters passes, while 9 or 11
                // fail.
                if (mobileInput.getText().toString().trim().length() == 10) {
                    feedbackBean.setMobileNo(mobileInput.getText().toString());
                } else {
                    hasError = true;
                    mobileInput.requestFocus();
                    mobileInput.setError("Enter Proper Mobile");
                }


                if (cityInput.getText().toString().trim().length() > 0) {
                    feedbackBean.setCity(cityInput.getText().toString());
                } else {
                    hasError = true;
                    cityInput.requestFocus();
                    cityInput.setError("Enter City");
                }

                if (feedbackInput.getText().toString().trim().length() > 0) {
                    feedbackBean.setFeedback(feedbackInput.getText().toString());
                } else {
                    hasError = true;
                    feedbackInput.requestFocus();
                    feedbackInput.setError("Enter Feedback");
                }

                // submitFeedback is called only from here and only when no check set hasError, so
                // a partly filled bean is not posted.
                if (!hasError) {
                    submitFeedback();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, closes the form without sending.
        finish();
        return true;
    }

    /**
     * Builds the form map from the bean, whose fields were filled partly in onCreate and partly by
     * the Send handler. The key names are the parameter names the server receives, and the API key
     * comes from a string resource.
     */
    void submitFeedback() {
        HashMap<String, String> map = new HashMap<>();
        map.put("API_KEY", getString(R.string.API_KEY));
        map.put("Platform", feedbackBean.getPlatform());
        map.put("DeviceID", feedbackBean.getDeviceID());
        map.put("Email", feedbackBean.getEmail());
        map.put("MobileNo", feedbackBean.getMobileNo());
        map.put("LanguageID", feedbackBean.getLanguageID());
        map.put("Name", feedbackBean.getName());
        map.put("City", feedbackBean.getCity());
        map.put("Feedback", feedbackBean.getFeedback());
        map.put("FeedbackDate", feedbackBean.getFeedbackDate());
        // Posts to the feedback_url resource rather than the app's base URL, and the lambda
        // receives the raw response string.
        ApiExecutor.getInstance().callApi(getString(R.string.feedback_url),this, map, ApiNameConst.sendFeedback, true, true, strResponse->{
            Response response = new Gson().fromJson(strResponse, Response.class);
            // The server's message is shown whatever the outcome; a result of 1 adds a second
            // toast confirming the submission.
            showToast(response.getMessage());
            if(response.getIsResult() == 1){
                showToast("Feedback Submitted");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(FeedbackActivity.class.getSimpleName(), "Activity", "onPause");

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(FeedbackActivity.class.getSimpleName(), "Activity", "onResume");
    }
}
