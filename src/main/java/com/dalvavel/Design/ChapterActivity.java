/*
 * Shows one subject's progress summary above an expandable list of its chapters grouped by
 * semester, in normal mode or bookmarked-questions mode as chosen by the launching intent.
 * onCreate reads the subject id and mode, loads the subject row, applies its colours and wires
 * chapter taps to open QuestionActivity when the device is online. onResume recomputes attempted,
 * right and wrong counts and percentages from the database every time the screen returns, drives
 * the progress bar from the displayed percentage text, and rebuilds the list through
 * prepareListData. Leaving through the action bar writes recomputed chapter totals back to the
 * subject row.
 */
package com.dalvavel.Design;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvavel.Adapter.ExpandableList;
import com.dalvavel.AppController;
import com.dalvavel.Bean.Bean_Chapter;
import com.dalvavel.Bean.Bean_Subject;
import com.dalvavel.DBHelper.DB_Chapter;
import com.dalvavel.DBHelper.DB_Question;
import com.dalvavel.DBHelper.DB_Subject;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.dalvavel.Utility.CheckNetwork;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChapterActivity extends BaseActivity {

    DB_Title titleDb;
    DB_Question questionDb;

    /**
     * The "###.##" pattern keeps at most two decimals and drops trailing zeros, so 25.0 prints as
     * "25" and 16.666… as "16.67". onResume relies on this when it reads the percentage text back.
     */
    DecimalFormat percentFormat;

    TextView titleView;
    TextView percentageView;
    TextView attemptedView;
    TextView totalView;
    TextView rightView;
    TextView wrongView;

    TextView rightPercentView;
    TextView wrongPercentView;

    /**
     * Loaded from assets and set on the right and wrong views so the escaped icon characters in
     * their text render as icons.
     */
    Typeface iconTypeface;

    ExpandableListView chapterListView;
    DB_Chapter chapterDb;
    DB_Subject subjectDb;
    ArrayList subjectList;
    ArrayList chapterList;
    List semesterList;
    /**
     * Maps each semester name from semesterList to the chapters in that semester. prepareListData
     * fills it, and it becomes the child data of the ExpandableList adapter.
     */
    HashMap chaptersBySemester;
    ProgressBar progressBar;
    Bean_Subject subject;
    /**
     * The subject being shown. It arrives as the string extra "SubID" and is parsed once in
     * onCreate.
     */
    int subjectId = 0;
    /**
     * Set from the "Button" extra. "Normal" (case ignored) selects normal mode, and any other
     * value selects bookmarked mode, which changes the title, the counts and the chapter query.
     */
    String comingFrom = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        titleDb = new DB_Title(this);
        questionDb = new DB_Question(this);
        percentFormat = new DecimalFormat("###.##");

        chapterListView = findViewById(R.id.chapter_list);
        titleView = findViewById(R.id.chapter_tv_title);
        percentageView = findViewById(R.id.chapter_tv_percentage);
        totalView = findViewById(R.id.chapter_tv_total);
        attemptedView = findViewById(R.id.chapter_tv_attempted);
        rightView = findViewById(R.id.chapter_tv_right);
        wrongView = findViewById(R.id.chapter_tv_wrong);
        rightPercentView = findViewById(R.id.chapter_tv_right_per);
        wrongPercentView = findViewById(R.id.chapter_tv_wrong_per);
        progressBar = findViewById(R.id.chapter_progressBar);

        iconTypeface = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
        rightView.setTypeface(iconTypeface);
        wrongView.setTypeface(iconTypeface);
        rightPercentView.setTypeface(iconTypeface);
        wrongPercentView.setTypeface(iconTypeface);

        chapterDb = new DB_Chapter(this);
        subjectDb = new DB_Subject(this);
        subjectList = new ArrayList();
        // The extra is passed as text, so a missing or non-numeric value makes parseInt throw and
        // the screen fails to open.
        subjectId = Integer.parseInt(getIntent().getStringExtra("SubID"));
        comingFrom = getIntent().getStringExtra("Button");
        subject = subjectDb.getSubjectName(subjectId);

        if (comingFrom.equalsIgnoreCase("Normal")) {
            setTitle(subject.getSubjectName());
        } else {
            setTitle(subject.getSubjectName() + " - Bookmarked Questions");
        }

        try {
            // Color.parseColor throws on a malformed hex string. The catch keeps the default bar
            // colour instead of crashing, and the status bar below is handled the same way.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(subject.getHexColorCode())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setStatusBarColor exists only from Lollipop onward, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(subject.getHexDarkColorCode()));
            } catch (Exception ignored) {
            }
        }

        chapterListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // The chapter id and title are read back from the tapped row's text views rather
                // than from the adapter data, so the row layout must contain both ids.
                TextView txtChapterID = v.findViewById(R.id.list_chapter_tv_id);
                TextView txtChapterName = v.findViewById(R.id.list_chapter_tv_title);

                // QuestionActivity is started only when CheckNetwork reports the device online.
                // Otherwise an alert shows texts looked up from DB_Title under the "ALL" group.
                if (CheckNetwork.isOnline(ChapterActivity.this)) {
                    Intent intent = new Intent(ChapterActivity.this, QuestionActivity.class);
                    intent.putExtra("ChapterID", txtChapterID.getText().toString());
                    intent.putExtra("ComingFrom", comingFrom);
                    intent.putExtra("SubjectID", subjectId + "");
                    intent.putExtra("ChapterTitle", txtChapterName.getText().toString());
                    intent.putExtra("HexColorCode", subject.getHexColorCode());
                    intent.putExtra("HexDarkColorCode", subject.getHexDarkColorCode());
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(ChapterActivity.this)
                            .setMessage(titleDb.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(titleDb.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }
                // Returning false leaves the click unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back path only closes the screen. Unlike onOptionsItemSelected, it does not
        // write summed attempts back to the subject.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any action-bar item, including the up arrow, lands here. It sums the chapter-level
        // attempt and correct counts for the subject and stores them on the subject row before
        // closing, so the previous screen reads fresh totals.
        int attemptsum = chapterDb.getSumofAttempt(subjectId);
        int correctsum = chapterDb.getSumofCorrect(subjectId);
        subjectDb.updateIsAttemptandCorrect(subjectId, attemptsum, correctsum);
        finish();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(ChapterActivity.class.getSimpleName(),"Activity","onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The whole list is reloaded on every resume, so totals changed in QuestionActivity appear
        // when the user returns; the loop then picks the row with the matching id.
        subjectList = subjectDb.getSubjectList();
        AppController.getInstance().sendTrackingEvent(ChapterActivity.class.getSimpleName(),"Activity","onResume");
        if (comingFrom.equalsIgnoreCase("Normal")) {
            for (int i = 0; i < subjectList.size(); i++) {

                if (Integer.parseInt(((Bean_Subject) subjectList.get(i)).getSubjectID()) == subjectId) {
                    int attempted;
                    int correct = 0;
                    int incorrect;

                    // A stored "null" string is treated as zero and written back into the bean, so
                    // the parseInt calls below do not fail.
                    if (((Bean_Subject) subjectList.get(i)).getAttemptedCount().equalsIgnoreCase("null")) {
                        ((Bean_Subject) subjectList.get(i)).setAttemptedCount("0");
                    }

                    attempted = Integer.parseInt(((Bean_Subject) subjectList.get(i)).getAttemptedCount());

                    if (!((Bean_Subject) subjectList.get(i)).getCorrectCount().equalsIgnoreCase("null")) {
                        correct = Integer.parseInt(((Bean_Subject) subjectList.get(i)).getCorrectCount());
                    }

                    rightView.setText("\uF00C" + " " + correct);
                    // Wrong answers are not stored; they are derived as attempted minus correct.
                    // Example: 30 attempted, 20 correct gives 10 wrong.
                    incorrect = attempted - correct;
                    wrongView.setText("\uF00D" + " " + (incorrect));

                    int total = questionDb.getSubjectwiseCount(Integer.parseInt((((Bean_Subject) subjectList.get(i)).getSubjectID())), comingFrom);

                    if (total > 0) {
                        // Coverage is attempted / total × 100. Example: 30 of 120 gives 25.0,
                        // printed "25%". The zero branch keeps the label readable when the subject
                        // has no questions.
                        percentageView.setText(percentFormat.format((Integer.parseInt(((Bean_Subject) subjectList.get(i)).getAttemptedCount()) * 100) / (double) total) + "%");
                    } else {
                        percentageView.setText("0%");
                    }

                    attemptedView.setText(((Bean_Subject) subjectList.get(i)).getAttemptedCount() + "");
                    totalView.setText("/" + total);

                    // Right and wrong shares are taken of the total question count, not of the
                    // attempts. With 20 right, 10 wrong and 120 total they read 16.67% and 8.33%;
                    // with no questions they read 0%.
                    String rightPercent = total > 0 ? percentFormat.format((correct * 100) / (double) total) : "0";
                    String wrongPercent = total > 0 ? percentFormat.format((incorrect * 100) / (double) total) : "0";

                    rightPercentView.setText("\uF00C " + rightPercent + "%");
                    wrongPercentView.setText("\uF00D " + wrongPercent + "%");
                    break;
                }
            }
        } else {
            for (int i = 0; i < subjectList.size(); i++) {

                if (Integer.parseInt((((Bean_Subject) subjectList.get(i)).getSubjectID())) == subjectId) {
                    // In bookmarked mode the counts come from dedicated bookmark queries instead
                    // of the subject row's stored counts.
                    int attempted = subjectDb.getAttemptedwithbookmark(subjectId);
                    int correct = subjectDb.getCorrectwithbookmark(subjectId);
                    rightView.setText("\uF00C - " + correct);
                    int incorrect = attempted - correct;
                    wrongView.setText("\uF00D - " + (incorrect));

                    int total = questionDb.getSubjectwiseCount(Integer.parseInt((((Bean_Subject) subjectList.get(i)).getSubjectID())), comingFrom);

                    if (total > 0) {
                        percentageView.setText(percentFormat.format((attempted * 100) / (double) total) + "%");
                    } else {
                        percentageView.setText("0%");
                    }

                    attemptedView.setText(attempted + "");
                    totalView.setText("/" + total);

                    // These default to "0" and are replaced only when there is something to count,
                    // so the zero case never enters the division.
                    String rightPercent = "0";
                    String wrongPercent = "0";

                    if (correct > 0) {
                        rightPercent = percentFormat.format((correct * 100) / (double) total);
                    }

                    if (attempted > 0) {
                        wrongPercent = percentFormat.format((incorrect * 100) / (double) total);
                    }

                    rightPercentView.setText("\uF00C - " + rightPercent + "%");
                    wrongPercentView.setText("\uF00D - " + wrongPercent + "%");
                    break;
                }
            }
        }

        titleView.setText("Progress in " + subject.getSubjectName());

        if (subject != null) {
            if (subject.getHexColorCode() != null) {
                percentageView.setTextColor(Color.parseColor(subject.getHexColorCode()));
            }
        }

        // The progress value is parsed back from the label: "25%" becomes 25, and "16.67%" (or
        // "16,67%" where the locale uses a decimal comma) splits there and keeps 16, so the bar
        // always gets a whole number.
        String percentText = percentageView.getText().toString().replace("%", "");
        String[] arrPercentage = percentText.split("[.,]");

        int perVal;
        if (arrPercentage.length > 1) {
            perVal = Integer.parseInt(arrPercentage[0]);
        } else {
            perVal = Integer.parseInt(percentText);
        }

        progressBar.setProgress(perVal);
        // The bar is tinted with the subject colour only when progress is above zero.
        if (perVal > 0) {
            progressBar.getProgressDrawable().setColorFilter(Color.parseColor(subject.getHexColorCode()), PorterDuff.Mode.SRC_IN);
        }

        try {
            // The list is rebuilt on every resume so chapter figures stay current. Exceptions from
            // building the data or the adapter are caught and printed, and the list is then left
            // as it was.
            prepareListData();
            chapterListView.setAdapter(new ExpandableList(ChapterActivity.this, semesterList, chaptersBySemester, subjectId, subject.getHexColorCode(), comingFrom));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareListData() {
        // The chapter query depends on comingFrom, so bookmarked mode lists only the chapters it
        // returns, while the semester list is the full one for the subject.
        chapterList = chapterDb.getChapterList(subjectId, comingFrom);
        semesterList = chapterDb.getSemester(subjectId);
        chaptersBySemester = new HashMap();

        for (int i = 0; i < semesterList.size(); i++) {

            ArrayList newList = new ArrayList();
            for (int j = 0; j < chapterList.size(); j++) {
                // Semester names match case-insensitively. A chapter whose semester is missing
                // from semesterList falls into no group and is not shown, and a semester with no
                // chapters still gets an empty list.
                if (((String) semesterList.get(i)).equalsIgnoreCase(((Bean_Chapter) chapterList.get(j)).getSemester())) {
                    newList.add(chapterList.get(j));
                }
            }

            chaptersBySemester.put(semesterList.get(i), newList);
        }
    }
}
