/*
 * Shows one multiple-choice question as a pager page and grades the user's taps on options A to D.
 * onCreateView binds views, sets up the five WebViews and calls loadData. loadData reads the
 * question from the local database by its page position, and fetches it from the API only when no
 * text is cached. showQuestion fills the WebViews, restores the bookmark and any earlier attempt,
 * then markAnswer colours the rows and writes the attempt back. The host QuestionActivity provides
 * the shared question list, the header colour and the pager whose swiping the option and question
 * taps switch off and on.
 */
package com.dalvavel.Design;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvavel.AppController;
import com.dalvavel.Bean.Bean_SingleQuestionResponse;
import com.dalvavel.Bean.Bean_SingleQuestionResponseResult;
import com.dalvavel.DBHelper.DB_Question;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.dalvavel.Service.ApiExecutor;
import com.dalvavel.Service.ApiNameConst;
import com.dalvavel.Utility.CheckNetwork;
import com.dalvavel.Utility.Constant;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionFragment extends Fragment {
    WebView webQuestion, webOptionA, webOptionB, webOptionC, webOptionD;
    TextView textTitle, textBookmark;
    LinearLayout layoutOptionA, layoutOptionB, layoutOptionC, layoutOptionD, layoutMain;
    TextView textMessage, textQuestionId;
    Typeface typeface;

    Bean_SingleQuestionResponse response;
    List list;
    private boolean isLastPageSwiped;
    private int counterPageScroll;

    /**
     * Zero-based index into QuestionActivity.arrayQuestion, set by loadData from the one-based
     * page_position argument.
     */
    int position = 0;
    int counter = 0, step = 1;
    /**
     * The question on this page; set by loadData or by fetchQuestion, and read by markAnswer,
     * showQuestion and the bookmark listener.
     */
    Bean_SingleQuestionResponseResult question;
    DB_Question dbQuestion;
    DB_Title dbTitle;
    BaseActivity activity;

    /**
     * The activity is held for the API call and for the progress dialog that the WebView client
     * opens and closes.
     */
    public QuestionFragment(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Used when the system rebuilds the page, e.g. after rotation; onCreateView then takes the
     * activity from getActivity.
     */
    public QuestionFragment() {
    }

    /**
     * markAnswer grades against the field question, not the local row read here; nothing is marked
     * when the stored row has no correct option.
     */
    void showSavedAnswer(int questionId) {


        Bean_SingleQuestionResponseResult question = dbQuestion.getQuestionDetail(questionId);

        if (question.getOptionTrue() != null) {
            markAnswer(question.getOptionTrue());
        }
    }

    /**
     * Every call first resets all four borders to white, so only the option just picked stays
     * coloured. Example: option "b" against a correct option of "B" matches ignoring case, so B
     * turns green, the rows are locked and the attempt and correctness are stored. Option "C"
     * against "B" turns C red and stores only the attempt, so the user can pick again.
     */
    void markAnswer(String option) {


        layoutOptionA.setBackgroundResource(R.drawable.border_white);
        layoutOptionB.setBackgroundResource(R.drawable.border_white);
        layoutOptionC.setBackgroundResource(R.drawable.border_white);
        layoutOptionD.setBackgroundResource(R.drawable.border_white);

        // With no correct option known, any pick is shown as wrong and nothing is written to the
        // database.
        if (question.getOptionTrue() == null) {
            if (option.equalsIgnoreCase("A")) {
                layoutOptionA.setBackgroundResource(R.drawable.border_red);
            }
            if (option.equalsIgnoreCase("B")) {
                layoutOptionB.setBackgroundResource(R.drawable.border_red);
            }
            if (option.equalsIgnoreCase("C")) {
                layoutOptionC.setBackgroundResource(R.drawable.border_red);
            }
            if (option.equalsIgnoreCase("D")) {
                layoutOptionD.setBackgroundResource(R.drawable.border_red);
            }
            textMessage.setText("Incorrect Answer.");
            textMessage.setTextColor(getResources().getColor(R.color.red));
        } else {
            // At most one of the four branches below runs, because option is compared to each
            // letter in turn.
            boolean isCorrect = false;
            if (option.equalsIgnoreCase("A")) {
                if (question.getOptionTrue().equalsIgnoreCase(option)) {
                    layoutOptionA.setBackgroundResource(R.drawable.border_green);

                    isCorrect = true;
                } else {
                    layoutOptionA.setBackgroundResource(R.drawable.border_red);
                    textMessage.setText("Incorrect Answer..!");
                    textMessage.setTextColor(getResources().getColor(R.color.red));
                }
            }
            if (option.equalsIgnoreCase("B")) {
                if (question.getOptionTrue().equalsIgnoreCase(option)) {
                    layoutOptionB.setBackgroundResource(R.drawable.border_green);
                    isCorrect = true;
                } else {
                    layoutOptionB.setBackgroundResource(R.drawable.border_red);
                    textMessage.setText("Incorrect Answer..!");
                    textMessage.setTextColor(getResources().getColor(R.color.red));
                }
            }
            if (option.equalsIgnoreCase("C")) {
                if (question.getOptionTrue().equalsIgnoreCase(option)) {
                    layoutOptionC.setBackgroundResource(R.drawable.border_green);
                    isCorrect = true;
                } else {
                    layoutOptionC.setBackgroundResource(R.drawable.border_red);
                    textMessage.setText("Incorrect Answer..!");
                    textMessage.setTextColor(getResources().getColor(R.color.red));
                }
            }
            if (option.equalsIgnoreCase("D")) {
                if (question.getOptionTrue().equalsIgnoreCase(option)) {
                    layoutOptionD.setBackgroundResource(R.drawable.border_green);
                    isCorrect = true;
                } else {
                    layoutOptionD.setBackgroundResource(R.drawable.border_red);
                    textMessage.setText("Incorrect Answer..!");
                    textMessage.setTextColor(getResources().getColor(R.color.red));
                }
            }


            // Disabling both the rows and their WebViews stops further picks once the answer is
            // right.
            if (isCorrect) {
                layoutOptionA.setEnabled(false);
                layoutOptionB.setEnabled(false);
                layoutOptionC.setEnabled(false);
                layoutOptionD.setEnabled(false);

                webOptionA.setEnabled(false);
                webOptionB.setEnabled(false);
                webOptionC.setEnabled(false);
                webOptionD.setEnabled(false);

                dbQuestion.updateIsAttempted(question.getQuestionID(), option);
                dbQuestion.updateIsCorrect(question.getQuestionID());

                textMessage.setText("Correct Answer..!");
                textMessage.setTextColor(getResources().getColor(R.color.colorPrimary));

            } else {
                // A wrong pick stores only the chosen letter; the rows stay enabled for another
                // try.
                dbQuestion.updateIsAttempted(question.getQuestionID(), option);
            }
        }
    }

    /**
     * Builds the request from the API key string resource, the question id and the current
     * Constant.languageID, and runs it through ApiExecutor with the host activity. The reply body
     * is parsed with Gson.
     */
    void fetchQuestion(String questionId) {


        HashMap<String, String> params = new HashMap<>();

        params.put("API_KEY", getString(R.string.API_KEY));
        params.put("QuestionID", questionId);
        params.put("LanguageID", String.valueOf(Constant.languageID));

        ApiExecutor.getInstance().callApi(AppController.getInstance().getBaseURL(), activity, params, ApiNameConst.GetQuestionByQuestionIDLanguageID, true, true, data -> {


            Bean_SingleQuestionResponse singleQuestionResponse = new Gson().fromJson(data, Bean_SingleQuestionResponse.class);

            // Only an isResult of 1 is handled, and only the first entry of the result list is
            // used. Any other value leaves the page blank with no message.
            if (singleQuestionResponse.getIsResult() == 1) {

                // Cache the fetched question locally before showing it
                // The field is assigned before updateQuestion and showQuestion, because both of
                // them read question.
                question = singleQuestionResponse.getResultList().get(0);
                dbQuestion.updateQuestion(question);
                showQuestion();
            }

        });

    }

    /**
     * Needs the page_position argument and a dbQuestion built by bindViews. Example: page_position
     * 3 reads arrayQuestion index 2 and titles the page "Q.3 of N", where N is the list size.
     */
    public void loadData() {
        Bundle arguments = getArguments();
        position = arguments.getInt("page_position") - 1;

        question = dbQuestion.getQuestionDetail(QuestionActivity.arrayQuestion.get(position).getQuestionID());
        // Question text that is null, or the literal string "null", counts as not cached.
        if (question.getQuestion() == null || question.getQuestion().equalsIgnoreCase("null")) {
            if (CheckNetwork.isOnline(getActivity())) {


                fetchQuestion("" + QuestionActivity.arrayQuestion.get(position).getQuestionID());
            } else {
                // Offline, only an alert is shown, with its texts read from dbTitle; the question
                // WebViews stay empty.
                new AlertDialog.Builder(getActivity()).setMessage(dbTitle.getTitleValue("ALL", "Alert_InternetCheck")).setPositiveButton(dbTitle.getTitleValue("ALL", "Alert_OK"), null).show();
            }
        } else {
            showQuestion();
        }

        textTitle.setText("Q." + (arguments.getInt("page_position")) + " of " + QuestionActivity.arrayQuestion.size());
        textTitle.setTextColor(Color.parseColor(QuestionActivity.strHexColorCode));


    }

    /**
     * Must run before loadData and setupWebViews, since both use the fields set here.
     */
    void bindViews(View rootview) {
        webQuestion = rootview.findViewById(R.id.question_web_que);
        webOptionA = rootview.findViewById(R.id.question_web_a);
        webOptionB = rootview.findViewById(R.id.question_web_b);
        webOptionC = rootview.findViewById(R.id.question_web_c);
        webOptionD = rootview.findViewById(R.id.question_web_d);


        textTitle = rootview.findViewById(R.id.question_tv_quetitle);
        textBookmark = rootview.findViewById(R.id.question_tv_isbookmark);
        textMessage = rootview.findViewById(R.id.question_tv_msg);


        layoutOptionA = rootview.findViewById(R.id.question_ll_a);
        layoutOptionB = rootview.findViewById(R.id.question_ll_b);
        layoutOptionC = rootview.findViewById(R.id.question_ll_c);
        layoutOptionD = rootview.findViewById(R.id.question_ll_d);


        layoutMain = rootview.findViewById(R.id.question_ll_main);


        textQuestionId = rootview.findViewById(R.id.question_tv_id);

        // The escaped glyphs on the bookmark label render only with this asset font.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fontawesome-webfont.ttf");
        textBookmark.setTypeface(typeface);
        textBookmark.setText("\uf006 Bookmark");
        textBookmark.setTextColor(getActivity().getResources().getColor(R.color.gray_text));

        response = new Bean_SingleQuestionResponse();
        list = new ArrayList();

        // dbQuestion is created here, so every database call in this class depends on bindViews
        // having run.
        dbQuestion = new DB_Question(getActivity());

        setupWebViews();
    }

    /**
     * Requires question to be set. The row is read back from the database below, so bookmark and
     * attempt state come from local storage even when the question text came from the server.
     */
    void showQuestion() {

        AppController.getInstance().setText(webQuestion, question.getQuestion());
        AppController.getInstance().setText(webOptionA, question.getOptionA());
        AppController.getInstance().setText(webOptionB, question.getOptionB());
        AppController.getInstance().setText(webOptionC, question.getOptionC());
        AppController.getInstance().setText(webOptionD, question.getOptionD());

        textQuestionId.setText("" + question.getQuestionID());

        Bean_SingleQuestionResponseResult q = dbQuestion.getQuestionDetail(question.getQuestionID());


        // The string "null" means not bookmarked. Any other value is shown as bookmarked and
        // rewritten as "yes", so the stored flag ends up as one of those two strings.
        if (q.getIsBookmarked().equalsIgnoreCase("null")) {
            textBookmark.setText("\uf006 Bookmark");
            textBookmark.setTextColor(AppController.getInstance().getResources().getColor(R.color.gray_text));
            dbQuestion.updateIsBookmark(q.getQuestionID(), "null");
        } else {
            textBookmark.setText("\uf005 Bookmarked");
            textBookmark.setTextColor(Color.parseColor(QuestionActivity.strHexColorCode));

            dbQuestion.updateIsBookmark(q.getQuestionID(), "yes");

        }

        // Replays a saved attempt through markAnswer, so a stored right answer locks the rows
        // again and a stored wrong one shows red again.
        if (!q.getIsAttempted().equalsIgnoreCase("null")) {
            markAnswer(q.getIsAttempted());
        }
    }


    /**
     * Turns on JavaScript and ties the host's wait dialog to page loads: it is shown when a load
     * starts or a URL is opened, and dismissed when a page finishes.
     */
    void setupWebView(WebView webView) {


        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                activity.dismissProgressDialog();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Skips the dialog when there is no activity or it is already finishing.
                if (activity != null && !activity.isFinishing()) {

                    activity.showWaitProgressDialog();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (activity != null && !activity.isFinishing()) {

                    activity.setProgress(0);
                    activity.showWaitProgressDialog();
                }
                // Returning the default result lets the WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }


        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootview = inflater.inflate(R.layout.fragment_question, container, false);
        // Replaces any activity given to the constructor with the current host, which also covers
        // the no-argument constructor.
        activity = (BaseActivity) getActivity();

        // dbTitle must exist before loadData, which reads alert texts from it when offline.
        dbTitle = new DB_Title(getActivity());


        bindViews(rootview);
        setupWebViews();


        loadData();
        webQuestion.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Any touch on the question text turns pager swiping back on after an option tap
                // turned it off.
                QuestionActivity.viewPager.setSwipeable(true);
                // Consume move events; let other touch events reach the WebView
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
        webOptionA.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Lifting the finger on an option's WebView counts as a click on its row; a drag
                // that scrolls the page ends in a cancel instead and picks nothing.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    layoutOptionA.performClick();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
        webOptionB.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    layoutOptionB.performClick();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
        webOptionC.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    layoutOptionC.performClick();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
        webOptionD.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    layoutOptionD.performClick();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
        // A tap on the page background also turns swiping back on.
        layoutMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                QuestionActivity.viewPager.setSwipeable(true);
            }
        });
        // Each option row grades its letter, then turns pager swiping off until the question text
        // or the background is touched.
        layoutOptionA.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                markAnswer("A");
                QuestionActivity.viewPager.setSwipeable(false);
            }
        });
        layoutOptionB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                markAnswer("B");
                QuestionActivity.viewPager.setSwipeable(false);

            }
        });
        layoutOptionC.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                markAnswer("C");
                QuestionActivity.viewPager.setSwipeable(false);

            }
        });
        layoutOptionD.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                markAnswer("D");
                QuestionActivity.viewPager.setSwipeable(false);
            }
        });

        // Toggles the bookmark between "yes" and "null" in the database, reading the current state
        // from the stored row rather than from the label.
        textBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bean_SingleQuestionResponseResult q = dbQuestion.getQuestionDetail(question.getQuestionID());

                // A missing flag is treated the same as the string "null", that is, not
                // bookmarked.
                if (q.getIsBookmarked() == null) {
                    q.setIsBookmarked("null");
                }
                if (q.getIsBookmarked().equalsIgnoreCase("null")) {
                    textBookmark.setText("\uf005 Bookmarked");
                    textBookmark.setTextColor(Color.parseColor(QuestionActivity.strHexColorCode));
                    dbQuestion.updateIsBookmark(q.getQuestionID(), "yes");
                } else {
                    textBookmark.setText("\uf006 Bookmark");
                    textBookmark.setTextColor(getActivity().getResources().getColor(R.color.gray_text));

                    dbQuestion.updateIsBookmark(q.getQuestionID(), "null");


                }

            }
        });


        return rootview;

    }

    /**
     * Releases the five WebViews once the view is gone; they are not used again after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webQuestion.destroy();

        webOptionA.destroy();


        webOptionB.destroy();


        webOptionC.destroy();


        webOptionD.destroy();

    }

    /**
     * Needs the WebView fields set by bindViews.
     */
    void setupWebViews() {
        setupWebView(webQuestion);

        setupWebView(webOptionA);


        setupWebView(webOptionB);


        setupWebView(webOptionC);


        setupWebView(webOptionD);

    }
}
