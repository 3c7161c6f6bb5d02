/*
 * Lists the question numbers of a chapter, a test or its bookmarks in a grid, with counts of
 * right, wrong, attempted and not-attempted questions. onCreate picks the question list from the
 * intent extras and from QuestionforTestActivity.strMode, then counts the attempt states once. The
 * spinner rebuilds the grid adapter from a filtered copy of that list. Tapping a number moves the
 * static pager of QuestionActivity or QuestionforTestActivity to that question and closes this
 * screen.
 */
package com.dalvavel.Design;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvavel.Adapter.Adapter_QuestionNoGrid;
import com.dalvavel.AppController;
import com.dalvavel.Bean.Bean_SingleQuestionResponseResult;
import com.dalvavel.DBHelper.DB_Question;
import com.dalvavel.DBHelper.DB_TestwiseQuestion;
import com.dalvavel.R;

import java.util.ArrayList;

public class QuestionNoListActivity extends BaseActivity {
    TextView textShow, textTitle;
    Spinner spinnerResultType;
    GridView gridQuestionNo;
    LinearLayout layoutMain;
    ArrayList questionList;
    /**
     * chapterId holds a chapter or test id and is parsed as an int, so it must be numeric; from
     * selects the chapter or the test source.
     */
    String chapterId, from = "";
    Typeface iconFont;


    TextView textRight, textWrong, textAttempted, textNotAttempted, textTotal;
    TextView textCorrectTitle, textWrongTitle, textAttemptedTitle, textNotAttemptedTitle, textTotalTitle;


    /**
     * Must run after setContentView, because the lookups need the inflated layout.
     */
    void init() {
        textShow = findViewById(R.id.questionno_tv_show);
        spinnerResultType = findViewById(R.id.questionno_sp_resultytpe);
        gridQuestionNo = findViewById(R.id.questionno_grid);
        layoutMain = findViewById(R.id.questionnolist_ll_main);

        textTotal = findViewById(R.id.questionnolist_tv_total);
        textTitle = findViewById(R.id.questionnolist_tv_title);
        textRight = findViewById(R.id.questionnolist_tv_right);
        textWrong = findViewById(R.id.questionnolist_tv_wrong);
        textNotAttempted = findViewById(R.id.questionnolist_tv_notattempted);
        textAttempted = findViewById(R.id.questionnolist_tv_attempted);

        textTotalTitle = findViewById(R.id.questionnolist_tv_total_title);
        textCorrectTitle = findViewById(R.id.questionnolist_tv_correct_title);
        textWrongTitle = findViewById(R.id.questionnolist_tv_wrong_title);
        textAttemptedTitle = findViewById(R.id.questionnolist_tv_attempted_title);
        textNotAttemptedTitle = findViewById(R.id.questionnolist_tv_notattempted_title);


        iconFont = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");

    }

    int rightCount = 0;
    int correctCount = 0;
    int wrongCount = 0;
    int notAttemptedCount = 0;
    String isCallFrom = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_question_no_list);
        init();

        // The From and IsCallFrom extras are dereferenced below without a null check, so callers
        // must supply both.
        chapterId = getIntent().getStringExtra("ChapterID");
        from = getIntent().getStringExtra("From");

        isCallFrom = getIntent().getStringExtra("IsCallFrom");

        textTitle.setText(getIntent().getStringExtra("ChapterName"));


        textShow.setTypeface(iconFont);


        DB_Question dbQuestion = new DB_Question(this);
        DB_TestwiseQuestion dbTestwiseQuestion = new DB_TestwiseQuestion(this);

        // The summary is shown only for a Chapter retest or a Test review, with the attempted
        // count hidden. In every other case it is invisible and the right and wrong rows are
        // removed.
        if (QuestionforTestActivity.strMode.equalsIgnoreCase("Retest") && from.equalsIgnoreCase("Chapter")) {
            layoutMain.setVisibility(View.VISIBLE);
            textAttempted.setVisibility(View.GONE);
            textAttemptedTitle.setVisibility(View.GONE);
        } else if (QuestionforTestActivity.strMode.equalsIgnoreCase("Review") && from.equalsIgnoreCase("Test")) {
            layoutMain.setVisibility(View.VISIBLE);
            textAttempted.setVisibility(View.GONE);
            textAttemptedTitle.setVisibility(View.GONE);
        } else {
            layoutMain.setVisibility(View.INVISIBLE);
            textRight.setVisibility(View.GONE);
            textCorrectTitle.setVisibility(View.GONE);
            textWrong.setVisibility(View.GONE);
            textWrongTitle.setVisibility(View.GONE);
        }


        // Bookmark mode makes the summary visible and hides the attempted count, but it leaves the
        // right and wrong rows as the branch above set them.
        if (isCallFrom.equalsIgnoreCase("BookMark")) {
            layoutMain.setVisibility(View.VISIBLE);
            textAttempted.setVisibility(View.GONE);
            textAttemptedTitle.setVisibility(View.GONE);
        }

        // Chapter lists come from the "Normal" questions of that chapter; anything else is read
        // from the test-wise table by the same id.
        if (from.equalsIgnoreCase("Chapter")) {

            questionList = dbQuestion.getQuestionList(Integer.parseInt(chapterId), "Normal");
        } else {

            questionList = dbTestwiseQuestion.getQuestionID(Integer.parseInt(chapterId));

        }


        // Bookmark mode replaces whichever list was loaded above with the chapter's bookmarked
        // questions.
        if (isCallFrom.equalsIgnoreCase("BookMark")) {
            questionList = dbQuestion.getQuestionList(Integer.parseInt(chapterId), "Bookmark");
        }

        // Example: ten questions, four marked "True", three attempted but not correct and three
        // with isAttempted "null" give right 4, wrong 3, attempted 7 and not attempted 3.
        for (int count = 0; count < questionList.size(); count++) {
            if (((Bean_SingleQuestionResponseResult) questionList.get(count)).getIsAttempted().equalsIgnoreCase("null")) {
                notAttemptedCount++;
            }
            if (((Bean_SingleQuestionResponseResult) questionList.get(count)).getIsCorrect().equalsIgnoreCase("True")) {
                correctCount++;
            }
            if (!((Bean_SingleQuestionResponseResult) questionList.get(count)).getIsAttempted().equalsIgnoreCase("null") && !((Bean_SingleQuestionResponseResult) questionList.get(count)).getIsCorrect().equalsIgnoreCase("True")) {
                wrongCount++;

            }
        }
        // For an empty list the count labels keep their layout text.
        if (questionList.size() > 0) {
            textTotal.setText("" + questionList.size());
            textRight.setText("" + correctCount);
            textWrong.setText("" + wrongCount);
            textAttempted.setText("" + (correctCount + wrongCount));
            textNotAttempted.setText("" + notAttemptedCount);
        }
        // The grid cell shows a one-based question number, so one is subtracted to get the pager
        // page index.
        gridQuestionNo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tvNo = view.findViewById(R.id.grid_questionno_tv_no);
                if (from.equalsIgnoreCase("Chapter")) {
                    QuestionActivity.viewPager.setCurrentItem(Integer.parseInt(tvNo.getText().toString()) - 1);
                } else {
                    QuestionforTestActivity.viewPager.setCurrentItem(Integer.parseInt(tvNo.getText().toString()) - 1);
                }
                finish();
            }
        });

        // Spinner position 0 shows every question, 1 the correct ones, 2 the attempted wrong ones,
        // and any other position the unattempted ones, using the same tests as the counts above.
        spinnerResultType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                ((TextView) adapterView.getChildAt(0))
                        .setTextColor(getResources().getColor(R.color.black));


                // Each choice builds a new adapter over a fresh filtered list; questionList itself
                // is never changed.
                if (i == 0) {
                    gridQuestionNo.setAdapter(new Adapter_QuestionNoGrid(QuestionNoListActivity.this, questionList, from));
                } else if (i == 1) {
                    ArrayList current = new ArrayList();
                    for (int count = 0; count < questionList.size(); count++) {
                        if (((Bean_SingleQuestionResponseResult) questionList.get(count)).getIsCorrect().equalsIgnoreCase("True")) {
                            current.add(questionList.get(count));
                        }
                    }

                    gridQuestionNo.setAdapter(new Adapter_QuestionNoGrid(QuestionNoListActivity.this, current, from));

                } else if (i == 2) {
                    ArrayList current = new ArrayList();
                    for (int count = 0; count < questionList.size(); count++) {
                        if (!((Bean_SingleQuestionResponseResult) questionList.get(count)).getIsCorrect().equalsIgnoreCase("True") && !((Bean_SingleQuestionResponseResult) questionList.get(count)).getIsAttempted().equalsIgnoreCase("null")) {
                            current.add(questionList.get(count));
                        }
                    }
                    gridQuestionNo.setAdapter(new Adapter_QuestionNoGrid(QuestionNoListActivity.this, current, from));
                } else {
                    ArrayList current = new ArrayList();
                    for (int count = 0; count < questionList.size(); count++) {
                        if (((Bean_SingleQuestionResponseResult) questionList.get(count)).getIsAttempted().equalsIgnoreCase("null")) {
                            current.add(questionList.get(count));
                        }
                    }
                    gridQuestionNo.setAdapter(new Adapter_QuestionNoGrid(QuestionNoListActivity.this, current, from));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Pause and resume both send a tracking event named after this class.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(QuestionNoListActivity.class.getSimpleName(), "Activity", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(QuestionNoListActivity.class.getSimpleName(), "Activity", "onResume");
    }
}
