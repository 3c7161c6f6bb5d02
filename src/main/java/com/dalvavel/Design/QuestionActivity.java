/*
 * Shows a chapter's questions one per page in a swipeable pager, tinted with colours passed in the
 * launching intent, with buttons to change page, reveal a saved answer, reload the page, send
 * feedback or open the question-number list. onCreate reads the chapter, subject, mode and colour
 * extras and loads the question list into a static list that the buttons index by pager position.
 * next() runs from onPageScrolled and the next button to toggle the arrows and, in "Normal" mode,
 * to catch an extra swipe past the last page. onBackPressed rolls the chapter's attempt and
 * correct counts up into the chapter and subject tables before finishing.
 */
package com.dalvavel.Design;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.dalvavel.Adapter.TabsPagerAdapter;
import com.dalvavel.AppController;
import com.dalvavel.Bean.Bean_SingleQuestionResponseResult;
import com.dalvavel.DBHelper.DB_Chapter;
import com.dalvavel.DBHelper.DB_Question;
import com.dalvavel.DBHelper.DB_Subject;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.dalvavel.Utility.CheckNetwork;
import com.dalvavel.Utility.CircularTextView;
import com.dalvavel.Utility.CustomViewPager;

import java.util.ArrayList;

public class QuestionActivity extends BaseActivity {

    /**
     * Filled from DB_Question in onCreate; position i of the pager maps to element i, which the
     * feedback and check-answer handlers rely on.
     */
    public static ArrayList<Bean_SingleQuestionResponseResult> arrayQuestion;
    /**
     * Static, so it holds the pager of the most recent onCreate.
     */
    public static CustomViewPager viewPager;
    CircularTextView menuButton, feedbackButton, reloadButton;
    Button nextButton, previousButton, checkAnswerButton;
    Typeface iconTypeface;
    private TabsPagerAdapter mAdapter;
    PagerSlidingTabStrip tabStrip;
    DB_Question questionDb;
    /**
     * Set while the review dialog is showing so that further scroll callbacks on the last page do
     * not open a second dialog; both dialog buttons reset it.
     */
    private boolean isLastPageSwiped;
    String subjectId = "";
    public static String strChapterID = "";
    public static String strChapterTitle = "";
    /**
     * onCreate replaces this with the HexColorCode extra before any Color.parseColor call reads
     * it.
     */
    public static String strHexColorCode = R.color.colorPrimary + "";
    String darkColorCode = R.color.colorPrimaryDark + "";
    int savedPosition = 0;
    String comingFrom = "";
    DB_Subject subjectDb;
    DB_Title titleDb;
    /**
     * Counts consecutive scroll callbacks that find the pager resting on the last page; any other
     * callback resets it to 0.
     */
    private int counterPageScroll;


    /**
     * With 5 questions, position 0 hides the previous arrow, position 4 hides the next arrow, and
     * positions 1 to 3 show both.
     */
    public void next(int position, float positionOffset) {
        if (position == 0)
            previousButton.setVisibility(View.INVISIBLE);
        else
            previousButton.setVisibility(View.VISIBLE);

        if (position == arrayQuestion.size() - 1)
            nextButton.setVisibility(View.INVISIBLE);
        else
            nextButton.setVisibility(View.VISIBLE);

        // In normal mode, a further swipe on the last page offers to review the result
        if (comingFrom.equalsIgnoreCase("Normal")) {
            // Only a resting position (offset 0) on the last page counts, so partial drags between
            // pages keep resetting the counter.
            if (position == (arrayQuestion.size()
                    - 1) && positionOffset == 0 && !isLastPageSwiped) {
                // The first resting callback on the last page only marks arrival and raises the
                // counter to 1; a later one while still there, such as from dragging past the end,
                // opens the dialog.
                if (counterPageScroll != 0) {
                    isLastPageSwiped = true;
                    new AlertDialog.Builder
                            (new ContextThemeWrapper(QuestionActivity.this,
                                            android.R.style.Theme_Holo_Light_Dialog))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setMessage("Do you want to review result?")
                            .setCancelable(false)
                            .setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Uses the same extras as the menu button, so the list
                                            // opens for this chapter and mode.
                                            Intent intent = new Intent(QuestionActivity.this,
                                                    QuestionNoListActivity.class);
                                            intent.putExtra("From", "Chapter");
                                            intent.putExtra("IsCallFrom", comingFrom);
                                            intent.putExtra("ChapterName", strChapterTitle);
                                            intent.putExtra("ChapterID", strChapterID);
                                            startActivity(intent);
                                            isLastPageSwiped = false;
                                            // Saves the chapter and subject totals and closes this
                                            // screen, so after the list is started the user does
                                            // not return here.
                                            onBackPressed();
                                        }
                                    })

                            .setNegativeButton("No", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Declining still leaves the chapter, with the totals saved by
                                    // onBackPressed.
                                    isLastPageSwiped = false;
                                    onBackPressed();
                                }
                            }).show();
                }
                counterPageScroll++;
            } else
                counterPageScroll = 0;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Counts come from the question rows of this chapter; parseInt throws
        // NumberFormatException if the ChapterID extra is not numeric.
        int attempt = questionDb.getCountofAttempt(Integer.parseInt(strChapterID));
        int correct = questionDb.getCountofCorrect(Integer.parseInt(strChapterID));

        DB_Chapter chapterDb = new DB_Chapter(QuestionActivity.this);
        // The chapter row must be updated before the subject sums are read, or the subject totals
        // would miss this chapter's new counts.
        chapterDb.updateIsAttemptandCorrect(Integer.parseInt(strChapterID), attempt, correct);
        int subjectAttempt = chapterDb.getSumofAttempt(Integer.parseInt(subjectId));
        int subjectCorrect = chapterDb.getSumofCorrect(Integer.parseInt(subjectId));
        subjectDb.updateIsAttemptandCorrect(Integer.parseInt(subjectId), subjectAttempt, subjectCorrect);

        // Called by the toolbar handler and both dialog buttons, so every exit path stores the
        // totals.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_question);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleDb = new DB_Title(QuestionActivity.this);

        // Every later step depends on these extras; Color.parseColor throws
        // IllegalArgumentException unless a colour string such as "#3F51B5" is passed.
        strChapterID = getIntent().getStringExtra("ChapterID");
        comingFrom = getIntent().getStringExtra("ComingFrom");
        subjectId = getIntent().getStringExtra("SubjectID");
        strChapterTitle = getIntent().getStringExtra("ChapterTitle");
        strHexColorCode = getIntent().getStringExtra("HexColorCode");
        darkColorCode = getIntent().getStringExtra("HexDarkColorCode");

        setTitle(strChapterTitle);
        getSupportActionBar()
                .setBackgroundDrawable(new ColorDrawable(Color.parseColor(strHexColorCode)));
        // Window.setStatusBarColor only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(Color.parseColor
                    (darkColorCode));


        // Button and circle labels are drawn with this icon font, so their text renders as glyphs.
        iconTypeface = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");

        questionDb = new DB_Question(QuestionActivity.this);
        subjectDb = new DB_Subject(QuestionActivity.this);
        // The list uses the ComingFrom mode as well as the chapter ID; the button handlers below
        // index it by pager position.
        arrayQuestion = questionDb.getQuestionID(Integer.parseInt(strChapterID), comingFrom);

        viewPager = findViewById(R.id.pager);
        tabStrip = findViewById(R.id.tabs);

        menuButton = findViewById(R.id.question_tv_menu);
        feedbackButton = findViewById(R.id.question_tv_feedback);
        reloadButton = findViewById(R.id.question_tv_reload);

        nextButton = findViewById(R.id.question_btn_next);
        previousButton = findViewById(R.id.question_btn_previous);
        checkAnswerButton = findViewById(R.id.question_btn_checkans);

        nextButton.setTypeface(iconTypeface);
        previousButton.setTypeface(iconTypeface);

        nextButton.setTextColor(Color.parseColor(strHexColorCode));
        previousButton.setTextColor(Color.parseColor(strHexColorCode));
        checkAnswerButton.setTextColor(Color.parseColor(strHexColorCode));

        mAdapter = new TabsPagerAdapter(getSupportFragmentManager(), QuestionActivity.this);

        feedbackButton.setTypeface(iconTypeface);
        feedbackButton.setStrokeWidth(1);
        feedbackButton.setStrokeColor("#D5D5D5");
        feedbackButton.setSolidColor(strHexColorCode);
        menuButton.setTypeface(iconTypeface);
        menuButton.setStrokeWidth(1);
        menuButton.setStrokeColor("#D5D5D5");
        menuButton.setSolidColor(strHexColorCode);
        reloadButton.setTypeface(iconTypeface);
        reloadButton.setStrokeWidth(1);
        reloadButton.setStrokeColor("#D5D5D5");
        reloadButton.setSolidColor(strHexColorCode);
        viewPager.setAdapter(mAdapter);
        tabStrip.setViewPager(viewPager);
        // ViewPager raises limits below 1 to 1, so a neighbouring page on each side stays created.
        viewPager.setOffscreenPageLimit(0);

        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.isOnline(QuestionActivity.this)) {
                    Intent intent = new Intent(QuestionActivity.this,
                            QuestionwiseFeedbackDialog.class);
                    // Question number is shown 1-based while the pager position is 0-based.
                    intent.putExtra("QNo", "" + (viewPager.getCurrentItem() + 1));
                    intent.putExtra("QID", "" + arrayQuestion.get(viewPager.getCurrentItem()).getQuestionID());
                    startActivity(intent);
                } else {
                    // Offline: the alert text and button label are looked up in DB_Title rather
                    // than resources.
                    new AlertDialog.Builder(QuestionActivity.this)
                            .setMessage(titleDb.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(titleDb.getTitleValue("ALL", "Alert_OK"), null).show();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Updates arrow visibility for the page being left with a zero offset; the page
                // change then triggers onPageScrolled, which updates it again for the new page.
                next(viewPager.getCurrentItem(), 0);
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }


        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // On the first page this asks for position -1, which ViewPager clamps to 0; the
                // button is hidden there anyway.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });

        checkAnswerButton.setText(titleDb.getTitleValue("ChapterWiseTest", "ShowAnswer"));
        // Asks the adapter for the fragment at the current position and casts it to
        // QuestionFragment, so every page the adapter supplies must be of that type.
        checkAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ((QuestionFragment) (viewPager.getAdapter().instantiateItem(viewPager,
                        viewPager.getCurrentItem()))).showSavedAnswer(arrayQuestion.get
                        (viewPager.getCurrentItem()).getQuestionID());


            }
        });

        // Asks the current page's fragment to load its data again, with the same cast as the
        // check-answer button.
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ((QuestionFragment) (viewPager.getAdapter().instantiateItem(viewPager,
                        viewPager.getCurrentItem()))).loadData();
            }
        });

        // onPageScrolled fires repeatedly during drags and once the pager settles, which lets
        // next() see a resting offset of 0 on the last page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                next(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
            }
        });
        tabStrip.setIndicatorColor(Color.parseColor(darkColorCode));
        // Opens the question-number list for this chapter without leaving this screen, unlike the
        // review dialog.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(QuestionActivity.this, QuestionNoListActivity.class);


                intent.putExtra("From", "Chapter");
                intent.putExtra("IsCallFrom", comingFrom);
                intent.putExtra("ChapterName", strChapterTitle);
                intent.putExtra("ChapterID", strChapterID);
                startActivity(intent);
            }
        });

    }

    /**
     * Every menu item, not only the home arrow, leads through onBackPressed so the totals are
     * saved.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Reports each pause and resume of this screen through the app-wide controller.
        com.dalvavel.AppController.getInstance()
                .sendTrackingEvent(QuestionActivity.class.getSimpleName(),
                        "Activity", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();

        com.dalvavel.AppController.getInstance()
                .sendTrackingEvent(QuestionActivity.class.getSimpleName(),
                        "Activity", "onResume");
    }

}
