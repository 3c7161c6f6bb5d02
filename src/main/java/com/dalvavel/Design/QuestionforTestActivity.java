/*
 * Hosts a paged test: the question IDs for the test named by the TestID extra are loaded into the
 * static arrayQuestion, and a CustomViewPager with a tab strip shows one QuestionforTestFragment
 * per question. The pager, the question list, the test ID and the mode are static so that every
 * fragment can read them and switch swiping on or off. Next and previous buttons, a reload button,
 * a feedback button and a menu button that opens QuestionNoListActivity drive navigation. A test
 * ends from the options menu or from a double swipe past the last page. Either way, after
 * confirmation, it stores the attempt and correct counts and switches the mode to Review.
 */
package com.dalvavel.Design;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.dalvavel.Adapter.TabsPagerforTestAdapter;
import com.dalvavel.AppController;
import com.dalvavel.Bean.Bean_SingleQuestionResponseResult;
import com.dalvavel.DBHelper.DB_Test;
import com.dalvavel.DBHelper.DB_TestwiseQuestion;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.dalvavel.Utility.CheckNetwork;
import com.dalvavel.Utility.CircularTextView;
import com.dalvavel.Utility.CustomViewPager;

import java.util.ArrayList;

public class QuestionforTestActivity extends BaseActivity {
    PagerSlidingTabStrip tabStrip;
    CircularTextView menuTextView, feedbackTextView, reloadTextView;
    Button nextButton, previousButton;
    Typeface fontAwesomeTypeface;
    private TabsPagerforTestAdapter mAdapter;
    /**
     * Static so each fragment can reach the pager and call setSwipeable; it refers to the pager of
     * the most recently created instance of this screen.
     */
    public static CustomViewPager viewPager;

    /**
     * Filled in onCreate from DB_TestwiseQuestion. Its order fixes the page order, and its size
     * sets the last page index used by nextPage and the fragment's "Q.n of m" title.
     */
    public static ArrayList<Bean_SingleQuestionResponseResult> arrayQuestion;
    public static String strTestID = "", strTestTitle = "";
    /**
     * Read by the fragments: answers are recorded only when this equals "Retest", and in "Review"
     * the options are locked and marked. Defaults to "Retest" when the Mode extra is absent.
     */
    public static String strMode = "Retest";
    DB_TestwiseQuestion testwiseQuestionDb;
    DB_Title titleDb;

    /**
     * Counts consecutive nextPage calls that land at rest on the last page; any other call resets
     * it to 0.
     */
    private int counterPageScroll;
    /**
     * Stays true while an end-test dialog opened by the swipe is showing, which blocks further
     * dialogs; both dialog buttons clear it.
     */
    private boolean isLastPageSwiped;
    int pageIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionfor_test);
        titleDb = new DB_Title(QuestionforTestActivity.this);
        // Integer.parseInt is applied to this value below and throws NumberFormatException if it
        // is missing or not numeric.
        strTestID = getIntent().getStringExtra("TestID");
        strTestTitle = getIntent().getStringExtra("TestTitle");
        strMode = getIntent().getStringExtra("Mode");

        setTitle(strTestTitle);

        if (strMode == null)
        {
            strMode = "Retest";
        }

        fontAwesomeTypeface = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");
        testwiseQuestionDb = new DB_TestwiseQuestion(QuestionforTestActivity.this);
        // Must run before the pager gets its adapter, because the fragments and nextPage index
        // into arrayQuestion.
        arrayQuestion = testwiseQuestionDb.getQuestionID(Integer.parseInt(strTestID));

        viewPager = findViewById(R.id.pagerfortest);
        tabStrip = findViewById(R.id.tabsfortest);
        menuTextView = findViewById(R.id.questionfortest_tv_menu);
        feedbackTextView = findViewById(R.id.questionfortest_tv_feedback);
        reloadTextView = findViewById(R.id.questionfortest_tv_reload);
        nextButton = findViewById(R.id.questionfortest_tv_next);
        previousButton = findViewById(R.id.questionfortest_tv_previous);

        mAdapter = new TabsPagerforTestAdapter(getSupportFragmentManager(), QuestionforTestActivity.this);

        // ---- Icon Setting ----
        menuTextView.setTypeface(fontAwesomeTypeface);
        feedbackTextView.setTypeface(fontAwesomeTypeface);
        nextButton.setTypeface(fontAwesomeTypeface);
        previousButton.setTypeface(fontAwesomeTypeface);
        menuTextView.setStrokeWidth(1);
        menuTextView.setStrokeColor("#D5D5D5");
        menuTextView.setSolidColor("#0F9D58");

        feedbackTextView.setTypeface(fontAwesomeTypeface);
        feedbackTextView.setStrokeWidth(1);
        feedbackTextView.setStrokeColor("#D5D5D5");
        feedbackTextView.setSolidColor("#0F9D58");

        reloadTextView.setTypeface(fontAwesomeTypeface);
        reloadTextView.setStrokeWidth(1);
        reloadTextView.setStrokeColor("#D5D5D5");
        reloadTextView.setSolidColor("#0F9D58");

        viewPager.setAdapter(mAdapter);
        tabStrip.setViewPager(viewPager);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // ViewPager clamps the index into range, so pressing this on page 0 stays on page
                // 0; nextPage hides the button there anyway.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                //handle pageswipeend
                nextPage(viewPager.getCurrentItem(), 0);
                // Calling nextPage first, with offset 0, refreshes button visibility and the
                // last-page counter for the page being left, as if the pager were at rest on it.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        reloadTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // getCurrent Fragment by the currentPos of viewPager;
                QuestionforTestFragment fragment = (QuestionforTestFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
                // The cast assumes the adapter's items are QuestionforTestFragment. loadData
                // re-reads the question from the database and refetches it when its stored text is
                // missing.
                fragment.loadData();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // During a drag this fires repeatedly, and it fires once more with offset 0 when
                // the page settles; nextPage relies on those at-rest calls to detect a swipe past
                // the last page.
                nextPage(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position)
            {
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        feedbackTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Feedback is only offered online; offline, an alert with texts looked up in
                // DB_Title is shown instead.
                if (CheckNetwork.isOnline(QuestionforTestActivity.this))
                {
                    Intent intent = new Intent(QuestionforTestActivity.this, QuestionwiseFeedbackDialog.class);
                    //send info with intent
                    intent.putExtra("QNo", "" + (viewPager.getCurrentItem() + 1));
                    // QNo is the 1-based page number; QID is the ID stored for that page in
                    // arrayQuestion.
                    intent.putExtra("QID", "" + arrayQuestion.get(viewPager.getCurrentItem()).getQuestionID());
                    startActivity(intent);

                } else
                    {
                    AlertDialog.Builder builder = new AlertDialog.Builder(QuestionforTestActivity.this);
                    builder.setMessage(titleDb.getTitleValue("ALL", "Alert_InternetCheck"));
                    builder.setPositiveButton(titleDb.getTitleValue("ALL", "Alert_OK"), null);
                    builder.show();
                    }

            }
        });

        tabStrip.setIndicatorColor(getResources().getColor(R.color.colorPrimaryDark));

        menuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Opens the question-number list with the same extras that endTest sends, but this
                // screen stays open and the mode is unchanged.
                Intent intent = new Intent(QuestionforTestActivity.this, QuestionNoListActivity.class);
                intent.putExtra("From", "Test");
                intent.putExtra("IsCallFrom", "Normal");
                intent.putExtra("ChapterName", strTestTitle);
                intent.putExtra("ChapterID", strTestID);
                startActivity(intent);
            }
        });

        viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_test, menu);
        // Only the first item's title is replaced, with the localized end-test label.
        menu.getItem(0).setTitle(titleDb.getTitleValue("PracticeTest", "EndTest"));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every menu item, whatever its id, asks to end the test unless the mode is Review, where
        // it just closes the screen.
        if (!strMode.equalsIgnoreCase("Review"))
        {
            endTest();
        } else
        {
            finish();
        }

        return true;
    }

    @Override
    public void onBackPressed()
    {
        // Outside Review mode super is never called, so Back does nothing and leaving a running
        // test goes through the options menu.
        if (strMode.equalsIgnoreCase("Review")) {
            finish();
        }
    }

    /**
     * Updates the arrow buttons and detects the end-of-test gesture. With 10 questions, a call
     * with position 9 and offset 0 raises counterPageScroll from 0 to 1. A second such call in a
     * row finds it non-zero, sets isLastPageSwiped and opens endTest. A call at another position
     * or with a non-zero offset resets the counter, so only back-to-back at-rest calls on the last
     * page count.
     */
    public void nextPage(int position, float positionOffset)
    {

        if (position == 0)
        {
            previousButton.setVisibility(View.INVISIBLE);
        } else
        {
            previousButton.setVisibility(View.VISIBLE);
        }

        if (position == arrayQuestion.size() - 1)
        {
            nextButton.setVisibility(View.INVISIBLE);
        } else
        {
            nextButton.setVisibility(View.VISIBLE);
        }
        if ((position == arrayQuestion.size() - 1) && positionOffset == 0 && !isLastPageSwiped)
        {
            if (counterPageScroll != 0)
            {
                isLastPageSwiped = true;
                //End test on double swipe on last page
                endTest();
            }
            counterPageScroll++;
        } else
        {
            counterPageScroll = 0;
        }
    }

    public void endTest()
    {
        // The dialog is not cancelable, so the only ways out are its two buttons, and both clear
        // isLastPageSwiped.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(QuestionforTestActivity.this, android.R.style.Theme_Holo_Light_Dialog));
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .setMessage("Are you sure want to end test?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Intent intent = new Intent(QuestionforTestActivity.this, QuestionNoListActivity.class);
                        intent.putExtra("From", "Test");
                        intent.putExtra("IsCallFrom", "Normal");
                        intent.putExtra("ChapterName", strTestTitle);
                        intent.putExtra("ChapterID", strTestID);
                        // strMode is static, so from here on the fragments' option handlers see
                        // Review and stop recording answers.
                        strMode = "Review";
                        startActivity(intent);
                        isLastPageSwiped = false;
                        // The counts are read after confirmation, so they include every answer the
                        // fragments have saved so far. They are then written to the test row along
                        // with a submit date.
                        int countofAttempt = testwiseQuestionDb.getCountofAttempt(Integer.parseInt(strTestID));
                        int countofCorrect = testwiseQuestionDb.getCountofCorrect(Integer.parseInt(strTestID));
                        DB_Test testDb = new DB_Test(QuestionforTestActivity.this);
                        testDb.updateIsAttemptandCorrect(Integer.parseInt(strTestID), countofAttempt, countofCorrect);
                        testDb.updateSubmitDate(Integer.parseInt(strTestID));
                        // This screen is closed after the list is started, so Back from the list
                        // does not return to the finished test.
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        isLastPageSwiped = false;
                    }
                }).show();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Sends a tracking event on every pause, and the matching onResume sends one on every
        // resume.
        AppController.getInstance().sendTrackingEvent(QuestionforTestActivity.class.getSimpleName(), "Activity", "onPause");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(QuestionforTestActivity.class.getSimpleName(), "Activity", "onResume");
    }
}
