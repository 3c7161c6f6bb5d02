/*
 * Asks for a test name and a question count for the chapters chosen on
 * GeneratePracticeTestActivity, and is shown without a title bar. It receives the chapter CSV
 * through the intent and asks DB_Chapter how many questions those chapters hold, which caps the
 * count. When both inputs pass, it hands them back through GeneratePracticeTestActivity's static
 * fields and clicks that screen's Generate button, which then requests the questions.
 */
package com.dalvavel.Design;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.dalvavel.AppController;
import com.dalvavel.DBHelper.DB_Chapter;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.google.android.material.textfield.TextInputLayout;

public class GenerateTestDialogActivity extends BaseActivity {
    EditText testNameField, noOfQuestionField;
    TextInputLayout testNameLayout, noOfQuestionLayout;
    Button okButton;
    String csvChapters = "";
    DB_Title titleDb;
    int totalQuestionCount = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_generate_test_dialog);
        titleDb = new DB_Title(this);
        testNameField = findViewById(R.id.dialoggeneratetest_ed_testname);
        noOfQuestionField = findViewById(R.id.dialoggeneratetest_ed_noofquestion);
        okButton = findViewById(R.id.dialoggeneratetest_btn_ok);
        testNameLayout = findViewById(R.id.dialoggeneratetest_til_testname);
        noOfQuestionLayout = findViewById(R.id.dialoggeneratetest_til_noofquestion);

        testNameLayout.setHint(titleDb.getTitleValue("GeneratePracticeTest", "Alert__TestTitle"));
        okButton.setText(titleDb.getTitleValue("ALL", "Alert_OK"));
        csvChapters = getIntent().getStringExtra("strCSV");

        // The total is counted once, when the dialog opens, and appended to the hint; with 40
        // questions the hint ends in "out of 40".
        totalQuestionCount = new DB_Chapter(this).getCountofTotalQuestion(csvChapters);
        noOfQuestionLayout.setHint(titleDb.getTitleValue("GeneratePracticeTest", "Alert__Noofquestions")+" out of "+totalQuestionCount);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hasTestName = false, hasNoQuestions = false;
                // The statics are cleared first, so an OK press that fails validation leaves them
                // empty, and the Generate screen keeps routing through this dialog.
                GeneratePracticeTestActivity.noofQuestions = 0;
                GeneratePracticeTestActivity.strTestName = "";

                if (testNameField.getText().toString().trim().length() > 0) {
                    hasTestName = true;
                } else {
                    testNameField.setError(titleDb.getTitleValue("GeneratePracticeTest", "Alert__TestTitle"));
                }

                if (noOfQuestionField.getText().toString().trim().length() <= 0) {
                    noOfQuestionField.setError("No. of Question");
                }else{
                    // A value that does not parse, such as one too large for an int, counts as more
                    // than the total.
                    int NoofQuestion;
                    try {
                        NoofQuestion = Integer.parseInt(noOfQuestionField.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        NoofQuestion = Integer.MAX_VALUE;
                    }
                    // The count must run from 1 to one less than the total. With 40 questions, 39
                    // passes and 40 is rejected; zero and negative values fail at the first test.
                    if(NoofQuestion <= 0){
                        noOfQuestionField.setError("No. of question more then zero");
                    }else if(NoofQuestion >= totalQuestionCount){
                        noOfQuestionField.setError(titleDb.getTitleValue("GeneratePracticeTest", "Alert__LessThen"));
                    }else{
                        hasNoQuestions = true;
                    }
                }

                if (hasTestName && hasNoQuestions) {
                    // The statics must be set before performClick, which runs the Generate handler
                    // at once and so sees a non-empty name and a positive count. The second parse
                    // cannot fail, because the same text already parsed above.
                    GeneratePracticeTestActivity.strTestName = testNameField.getText().toString().trim();
                    GeneratePracticeTestActivity.noofQuestions = Integer.parseInt(noOfQuestionField.getText().toString().trim());
                    GeneratePracticeTestActivity.btnGenerateTest.performClick();
                    // Closing the dialog does not stop the question request, which the click has
                    // already started on the Generate screen.
                    finish();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(GenerateTestDialogActivity.class.getSimpleName(), "Activity", "onPause");

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(GenerateTestDialogActivity.class.getSimpleName(), "Activity", "onResume");


    }
}
