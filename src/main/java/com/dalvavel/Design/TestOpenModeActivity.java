/*
 * Chooser shown for a test that has already been attempted, offering review, resume or a fresh
 * retest. It reads TestID and TestTitle from the intent and shows the title. Each button forwards
 * both values with a Mode extra to QuestionforTestActivity and then finishes this screen, so going
 * back from the test does not return here.
 */
package com.dalvavel.Design;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dalvavel.AppController;
import com.dalvavel.DBHelper.DB_TestwiseQuestion;
import com.dalvavel.R;

public class TestOpenModeActivity extends BaseActivity {
    Button reviewButton;
    Button resumeButton;
    Button retestButton;
    TextView titleView;
    String testId = "";
    String testTitle = "";
    /**
     * Call method to initialize all object and set up screen
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView; otherwise the request
        // fails once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_test_open_mode);
        reviewButton = findViewById(R.id.testopenmode_btn_review);
        resumeButton = findViewById(R.id.testopenmode_btn_resume);
        retestButton = findViewById(R.id.testopenmode_btn_retest);
        titleView = findViewById(R.id.testopenmode_tv_title);
        testId = getIntent().getStringExtra("TestID");
        testTitle = getIntent().getStringExtra("TestTitle");
        titleView.setText(testTitle);
        reviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestOpenModeActivity.this, QuestionforTestActivity.class);
                intent.putExtra("TestID", testId);
                // Review is the only button that sends the Review mode.
                intent.putExtra("Mode", "Review");
                intent.putExtra("TestTitle", testTitle);
                startActivity(intent);
                finish();
            }
        });
        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestOpenModeActivity.this, QuestionforTestActivity.class);
                intent.putExtra("TestID", testId);
                // Resume sends the same Retest mode as the retest button; the only difference is
                // that resume skips the updateTest call.
                intent.putExtra("Mode", "Retest");
                intent.putExtra("TestTitle", testTitle);
                startActivity(intent);
                finish();
            }
        });
        retestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DB_TestwiseQuestion testwiseQuestionDb = new DB_TestwiseQuestion(TestOpenModeActivity.this);
                // updateTest runs before startActivity, so its changes are in place when the test
                // screen opens; testId must parse as an integer here.
                testwiseQuestionDb.updateTest(Integer.parseInt(testId));
                Intent intent = new Intent(TestOpenModeActivity.this, QuestionforTestActivity.class);
                intent.putExtra("TestID", testId);
                intent.putExtra("Mode", "Retest");
                intent.putExtra("TestTitle", testTitle);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the app-wide tracker under this class name, with category Activity
        // and action onPause.
        AppController.getInstance().sendTrackingEvent(TestOpenModeActivity.class.getSimpleName(),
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
        AppController.getInstance().sendTrackingEvent(TestOpenModeActivity.class.getSimpleName(),
                "Activity",
                "onResume");

    }
}
