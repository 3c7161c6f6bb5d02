/*
 * Lets the user pick chapters across subjects and turn them into a stored practice test. Choosing
 * a subject reloads the chapter list from DB_Chapter. The chapter picks live in the public static
 * arraySelectedChapter, and the test name and question count live in the static strTestName and
 * noofQuestions. The first Generate click opens GenerateTestDialogActivity, which writes those two
 * statics and clicks the button again. That second click calls requestQuestionIds, which fetches
 * random question IDs, saves a test and its question links locally, and opens
 * QuestionforTestActivity.
 */
package com.dalvavel.Design;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvavel.Adapter.Adapter_Subject;
import com.dalvavel.Adapter.Adapter_SubjectwiseChapter;
import com.dalvavel.AppController;
import com.dalvavel.Bean.Bean_QuestionID;
import com.dalvavel.Bean.Bean_QuestionIDResult;
import com.dalvavel.Bean.Bean_Subject;
import com.dalvavel.Bean.Bean_Test;
import com.dalvavel.Bean.Bean_TestwiseQuestion;
import com.dalvavel.DBHelper.DB_Chapter;
import com.dalvavel.DBHelper.DB_Subject;
import com.dalvavel.DBHelper.DB_Test;
import com.dalvavel.DBHelper.DB_TestwiseQuestion;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.dalvavel.Service.ApiExecutor;
import com.dalvavel.Service.ApiNameConst;
import com.dalvavel.Utility.Constant;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GeneratePracticeTestActivity extends BaseActivity {

    ListView subjectList, chapterList;
    ArrayList subjectItems, chapterItems;
    DB_Subject subjectDb;
    DB_Chapter chapterDb;
    Button clearAllButton;
    /**
     * Public and static so the dialog activity can click it once the name and count are set.
     */
    public static Button btnGenerateTest;
    /**
     * This class only resets and reads this list; its entries are joined into the comma-separated
     * chapter list sent to the server.
     */
    public static List<String> arraySelectedChapter;
    /**
     * Both are written by the dialog and checked by the Generate handler. While either one is
     * empty or zero, a click opens the dialog instead of requesting questions.
     */
    public static String strTestName = "";
    public static int noofQuestions = 0;
    ProgressDialog generatingDialog;
    Bean_QuestionID questionIdBean;
    List questionIdResults;
    DB_Title titleDb;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_practice_test);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleDb = new DB_Title(this);
        setTitle(titleDb.getTitleValue("GeneratePracticeTest", "ScreenTitle"));

        generatingDialog = new ProgressDialog(this);
        generatingDialog.setIndeterminate(true);
        generatingDialog.setMessage("Generating...");
        questionIdBean = new Bean_QuestionID();
        questionIdResults = new ArrayList();

        // A fresh list each time the screen is created, so chapter picks from an earlier visit are
        // dropped.
        arraySelectedChapter = new ArrayList<>();

        subjectList = findViewById(R.id.generatepracticetest_list_sub);
        chapterList = findViewById(R.id.generatepracticetest_list_chapter);
        clearAllButton = findViewById(R.id.generatepracticetest_btn_clearall);
        btnGenerateTest = findViewById(R.id.generatepracticetest_btn_practicetest);

        clearAllButton.setText(titleDb.getTitleValue("GeneratePracticeTest", "ClearAll"));
        btnGenerateTest.setText(titleDb.getTitleValue("GeneratePracticeTest", "GenerateTest"));

        subjectDb = new DB_Subject(GeneratePracticeTestActivity.this);
        chapterDb = new DB_Chapter(GeneratePracticeTestActivity.this);

        subjectItems = subjectDb.getSubjectListforpracticetest();
        subjectList.setAdapter(new Adapter_Subject(GeneratePracticeTestActivity.this, subjectItems));
        // Before any subject is tapped, the chapter list shows the first subject's chapters,
        // fetched with the "Normal" filter.
        chapterItems = chapterDb.getChapterList(Integer.parseInt(((Bean_Subject) subjectItems.get(0)).getSubjectID()), "Normal");
        if (chapterItems.size() > 0) {
            chapterList.setAdapter(new Adapter_SubjectwiseChapter(GeneratePracticeTestActivity.this, chapterItems));
        }
        subjectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The subject's ID is read as text from the row's ID TextView and parsed to an
                // int.
                TextView txtid = view.findViewById(R.id.list_subject_tv_id);

                selectedSubjectId = Integer.parseInt(txtid.getText().toString());
                view.setBackgroundColor(getResources().getColor(R.color.white));

                // An ID of zero or less leaves the chapter list as it was, and so does a subject
                // with no chapters.
                if (selectedSubjectId > 0) {
                    chapterItems = chapterDb.getChapterList(selectedSubjectId, "Normal");
                    if (chapterItems.size() > 0) {
                        chapterList.setAdapter(new Adapter_SubjectwiseChapter(GeneratePracticeTestActivity.this, chapterItems));
                    }
                }

                // getChildAt only reaches rows that are currently visible, counted from the first
                // visible position.
                for (int i = 0; i < subjectList.getChildCount(); i++) {
                    // The tapped row keeps its white background and every other visible row loses
                    // its own, so only one subject looks selected. For example, with first visible
                    // position 4, tapping position 6 skips child 2 and clears the others.
                    if (position != subjectList.getFirstVisiblePosition() + i) {
                        subjectList.getChildAt(i).setBackground(null);
                    }
                }
            }
        });

        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new empty list replaces the old one, and the current subject's chapters are
                // rebound to a fresh adapter. The name and count are reset too, so the next
                // Generate click opens the dialog again.
                arraySelectedChapter = new ArrayList<>();
                chapterList.setAdapter(new Adapter_SubjectwiseChapter(GeneratePracticeTestActivity.this, chapterItems));
                noofQuestions = 0;
                strTestName = "";
            }
        });
        btnGenerateTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hasError = false;
                // Nothing is sent or opened until at least one chapter is picked.
                if (arraySelectedChapter.size() <= 0) {
                    hasError = true;
                    Toast.makeText(GeneratePracticeTestActivity.this, titleDb.getTitleValue("GeneratePracticeTest", "Alert__Pleaseselectchapter"), Toast.LENGTH_SHORT).show();
                }

                if (!hasError) {
                    String strCSV = "";
                    // Only the last entry gets no trailing comma; for example, picks 3, 7 and 9
                    // give "3,7,9".
                    for (int i = 0; i < arraySelectedChapter.size(); i++) {
                        if (i == arraySelectedChapter.size() - 1) {
                            strCSV += arraySelectedChapter.get(i);
                        } else {
                            strCSV += arraySelectedChapter.get(i) + ",";
                        }
                    }
                    // This branch is taken only on the click made by the dialog, after it has
                    // stored a name and a positive count.
                    if (noofQuestions > 0 && strTestName.length() > 0) {
                        requestQuestionIds(strCSV, noofQuestions+"");
                    } else {
                        //Open a Dialog Box
                        Intent start_intent = new Intent(GeneratePracticeTestActivity.this, GenerateTestDialogActivity.class);
                        // The dialog receives the CSV so it can count the questions available in
                        // those chapters.
                        start_intent.putExtra("strCSV", strCSV);
                        GeneratePracticeTestActivity.this.startActivity(start_intent);
                    }
                }
            }
        });
    }

    /**
     * Holds the last tapped subject's ID. It starts at 0 and is set only by the subject list
     * listener.
     */
    int selectedSubjectId = 0;

    /**
     * Sends the chapter CSV, the language and the count to the base URL. On success it stores the
     * test and its question links, then hands over to the test screen.
     */
    void requestQuestionIds(String strCSV, String noofQuestion) {
        HashMap<String, String> map = new HashMap<>();
        map.put("API_KEY", getString(R.string.API_KEY));
        map.put("CSV", strCSV);
        map.put("LanguageID", String.valueOf(Constant.languageID));
        map.put("NOOFQUESTIONS", noofQuestion);
        ApiExecutor.getInstance().callApi(AppController.getInstance().getBaseURL(),this, map, ApiNameConst.GetNRandomQuestionsByLanguageIDChapterIDCSV, false, true, strResponse -> {
            Bean_QuestionID questionID = new Gson().fromJson(strResponse, Bean_QuestionID.class);
            // A result other than 1 is reported as server maintenance. A result of 1 with no IDs
            // reports that no questions are available. Nothing is saved in either case.
            if(questionID.getIsResult() == 1){
                questionIdResults = questionID.getResultList();
                if(questionIdResults.size() > 0){
                    DB_Test testDb = new DB_Test(GeneratePracticeTestActivity.this);
                    DB_TestwiseQuestion testwiseQuestionDb = new DB_TestwiseQuestion(GeneratePracticeTestActivity.this);
                    Bean_Test testBean = new Bean_Test();
                    testBean.setTestName(strTestName);
                    testBean.setTotalQuestions(noofQuestions);
                    // The test row is inserted before getTestID reads an ID back, and that single
                    // ID is stamped on every question row and passed on in the intent.
                    testDb.insertTest(testBean);
                    // The statics are reset right after the bean has taken the name, so a later
                    // Generate click starts with the dialog again; testBean still holds the name
                    // for the intent's title.
                    strTestName = "";
                    noofQuestions = 0;
                    int TestId = testDb.getTestID();
                    ArrayList<Bean_TestwiseQuestion> arrayListTestwiseQuestion = new ArrayList<>();
                    for (int i = 0; i < questionIdResults.size(); i++) {
                        Bean_TestwiseQuestion bean_testwiseQuestion = new Bean_TestwiseQuestion();
                        bean_testwiseQuestion.setTestID(TestId);
                        bean_testwiseQuestion.setQuestionID(((Bean_QuestionIDResult) questionIdResults.get(i)).getQuestionID());
                        arrayListTestwiseQuestion.add(bean_testwiseQuestion);
                    }
                    // All question links are inserted in a single call after the loop has built
                    // them.
                    testwiseQuestionDb.insertTestwiseQuestion(arrayListTestwiseQuestion);
                    Toast.makeText(GeneratePracticeTestActivity.this, "Test Generated", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(GeneratePracticeTestActivity.this, QuestionforTestActivity.class);
                    intent.putExtra("TestID", TestId + "");
                    // The new test is opened with its ID, the "Retest" mode and its name as the
                    // title. Finishing this screen means back skips the chapter picker.
                    intent.putExtra("Mode", "Retest");
                    intent.putExtra("TestTitle", testBean.getTestName());
                    startActivity(intent);
                    finish();
                }else{
                    Toast.makeText(GeneratePracticeTestActivity.this, "Sorry question not available", Toast.LENGTH_SHORT).show();
                }
            }
            else{
                Toast.makeText(GeneratePracticeTestActivity.this, getString(R.string.error_server_under_maintanance), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen, and the up arrow reaches here through
        // onOptionsItemSelected.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(GeneratePracticeTestActivity.class.getSimpleName(), "Activity", "onPause");

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(GeneratePracticeTestActivity.class.getSimpleName(), "Activity", "onResume");
    }
}
