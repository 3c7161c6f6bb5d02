/*
 * Shows one test question and its four options in WebViews, as one page of the pager owned by
 * QuestionforTestActivity. loadData picks this page's question ID from the activity's static
 * arrayQuestion and shows the copy stored in DB_TestwiseQuestion. When the stored text is missing,
 * it fetches the question from the API and saves it through DB_Question. Tapping an option calls
 * highlightOption: in Retest mode this marks the choice and saves the attempt and its correctness,
 * and in Review mode it locks the options and shows the chosen and correct answers. Touch handlers
 * turn the activity pager's swiping off after a pick and back on when the question or the page
 * background is touched.
 */
package com.dalvavel.Design;

import android.app.AlertDialog;
import android.graphics.Bitmap;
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
import com.dalvavel.DBHelper.DB_TestwiseQuestion;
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

public class QuestionforTestFragment extends Fragment
{
    WebView questionWebView, optionAWebView, optionBWebView, optionCWebView, optionDWebView;
    LinearLayout optionALayout, optionBLayout, optionCLayout, optionDLayout, mainLayout;
    TextView questionTitleView, questionIdView;
    DB_TestwiseQuestion testwiseQuestionDb;
    DB_Title titleDb;
    DB_Question questionDb;
    Bean_SingleQuestionResponse questionResponse;
    /**
     * The question on screen. loadData, fetchQuestion and highlightOption all read or replace it,
     * so it must be set before an option is tapped.
     */
    Bean_SingleQuestionResponseResult currentQuestion;
    List questionList;
    String assetBaseUrl = "";
    /**
     * 0-based index into arrayQuestion, derived from the 1-based page_position argument.
     */
    int pagePosition = 0;
    int pageCounter = 0;
    /**
     * Used for the progress dialog, for toasts and as the context for API calls; set by the
     * constructor and again from getActivity in onCreateView.
     */
    BaseActivity activity;

    /**
     * The host activity is passed to the constructor rather than in the arguments; the page number
     * still comes from getArguments in loadData.
     */
    public QuestionforTestFragment(BaseActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Used when the system rebuilds the page, e.g. after rotation.
     */
    public QuestionforTestFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        titleDb = new DB_Title(getActivity());
        View v = inflater.inflate(R.layout.fragment_questionfortest, container, false);
        activity = (BaseActivity) getActivity();
        initViews(v);
        // initViews must run first, because loadData uses the database helpers and views it
        // creates.
        loadData();

        questionWebView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent ev)
            {
                // Touching the question text turns swiping back on after an option tap turned it
                // off.
                QuestionforTestActivity.viewPager.setSwipeable(true);
                // Returning true for ACTION_MOVE consumes drags, so the WebView itself never
                // receives them; all other actions pass through.
                if (ev.getAction() == MotionEvent.ACTION_MOVE)
                {
                    return true;
                }
                return false;
            }
        });

        optionAWebView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent ev)
            {
                // Lifting the finger fires the row's click; a drag that scrolls the page ends in a
                // cancel instead and picks nothing.
                if (ev.getAction() == MotionEvent.ACTION_UP)
                {
                    optionALayout.performClick();
                }
                if (ev.getAction() == MotionEvent.ACTION_MOVE)
                {
                    return true;
                }
                return false;
            }
        });

        optionBWebView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent ev)
            {
                // Same forwarding as option A, for option B.
                if (ev.getAction() == MotionEvent.ACTION_UP)
                {
                    optionBLayout.performClick();
                }
                if (ev.getAction() == MotionEvent.ACTION_MOVE)
                {
                    return true;
                }
                return false;
            }
        });



        optionCWebView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent ev)
            {
                // Same forwarding as option A, for option C.
                if (ev.getAction() == MotionEvent.ACTION_UP)
                {
                    optionCLayout.performClick();
                }
                if (ev.getAction() == MotionEvent.ACTION_MOVE)
                {
                    return true;
                }
                return false;
            }
        });

        optionDWebView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent ev)
            {
                // Same forwarding as option A, for option D.
                if (ev.getAction() == MotionEvent.ACTION_UP)
                {
                    optionDLayout.performClick();
                }
                if (ev.getAction() == MotionEvent.ACTION_MOVE)
                {
                    return true;
                }
                return false;
            }
        });


        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Tapping the page background also turns swiping back on.
                QuestionforTestActivity.viewPager.setSwipeable(true);
            }
        });

        optionALayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // In Review mode the tap changes no marks, but it still turns swiping off.
                if (!QuestionforTestActivity.strMode.equalsIgnoreCase("Review"))
                {
                    highlightOption("A");
                }
                // Swiping stays off after a pick until the question text or the page background is
                // touched.
                QuestionforTestActivity.viewPager.setSwipeable(false);
            }
        });

        optionBLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                if (!QuestionforTestActivity.strMode.equalsIgnoreCase("Review"))
                {
                    highlightOption("B");
                }
                QuestionforTestActivity.viewPager.setSwipeable(false);
            }
        });

        optionCLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                if (!QuestionforTestActivity.strMode.equalsIgnoreCase("Review"))
                {
                    highlightOption("C");
                }
                QuestionforTestActivity.viewPager.setSwipeable(false);
            }
        });

        optionDLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                if (!QuestionforTestActivity.strMode.equalsIgnoreCase("Review"))
                {
                    highlightOption("D");
                }
                QuestionforTestActivity.viewPager.setSwipeable(false);
            }
        });

        return v;
    }

    /**
     * All five WebViews get the same client, so a page load in any of them shows and hides the
     * activity's progress dialog.
     */
    void setupWebViews()
    {
        setupWebView(questionWebView);
        setupWebView(optionAWebView);
        setupWebView(optionBWebView);
        setupWebView(optionCWebView);
        setupWebView(optionDWebView);
    }

    void setupWebView(WebView webView)
    {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Unlike the two handlers below, this one runs without checking activity for null
                // or for finishing.
                activity.dismissProgressDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);

                // Guarded because a load can start while the host is finishing, and showing a
                // dialog on a finishing activity can throw.
                if (activity != null && !activity.isFinishing())
                {
                    activity.showWaitProgressDialog();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                if (activity != null && !activity.isFinishing())
                {
                    activity.setProgress(0);
                    activity.showWaitProgressDialog();
                }

                // The default WebViewClient returns false here, so the WebView still loads the URL
                // itself after the dialog is shown.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Use It When you want to call Fragments function from Activity;
     */
    public void loadData()
    {
        //do your request here and refresh the UI
        Bundle args = getArguments();
        // page_position is 1-based, so page 3 reads arrayQuestion index 2.
        pagePosition = args.getInt("page_position") - 1;

        currentQuestion = testwiseQuestionDb.getQuestionDetail(QuestionforTestActivity.arrayQuestion.get(pagePosition).getQuestionID(), QuestionforTestActivity.strTestID);

        // Stored text that is the literal string "null" is treated as missing, just like a Java
        // null.
        if (currentQuestion.getQuestion() == null || currentQuestion.getQuestion().equalsIgnoreCase("null"))
        {
            if (CheckNetwork.isOnline(getActivity()))
            {
                // The fetch is asynchronous, so showQuestion runs later in the callback, while the
                // title below is set right away.
                fetchQuestion(QuestionforTestActivity.arrayQuestion.get(pagePosition).getQuestionID() + "");
            } else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(titleDb.getTitleValue("ALL", "Alert_InternetCheck"));
                builder.setPositiveButton(titleDb.getTitleValue("ALL", "Alert_OK"), null);
                builder.show();
            }
        } else
        {
            showQuestion();
        }

        // Uses the 1-based number, e.g. "Q.3 of 10" for page 3 of 10 questions.
        questionTitleView.setText("Q." + args.getInt("page_position") + " of " + QuestionforTestActivity.arrayQuestion.size());
    }

    void showQuestion()
    {
        // clearCache(true) also removes the WebView's disk cache before the new content is set.
        questionWebView.clearCache(true);
        optionAWebView.clearCache(true);
        optionBWebView.clearCache(true);
        optionCWebView.clearCache(true);
        optionDWebView.clearCache(true);

        AppController.getInstance().setText(questionWebView, currentQuestion.getQuestion());
        AppController.getInstance().setText(optionAWebView, currentQuestion.getOptionA());
        AppController.getInstance().setText(optionBWebView, currentQuestion.getOptionB());
        AppController.getInstance().setText(optionCWebView, currentQuestion.getOptionC());
        AppController.getInstance().setText(optionDWebView, currentQuestion.getOptionD());

        questionIdView.setText(currentQuestion.getQuestionID() + "");
        // A saved answer letter is reapplied through highlightOption. In Retest mode this writes
        // the same attempt back to the database; in Review mode it locks the options and marks the
        // correct one.
        String selectedOption = testwiseQuestionDb.getIsAttempteORNot(currentQuestion.getQuestionID(), QuestionforTestActivity.strTestID);
        // A null answer is mapped to "not", which leaves the options unmarked.
        if (selectedOption == null)
        {
            selectedOption = "not";
        }
        if (!selectedOption.equalsIgnoreCase("not"))
        {
            highlightOption(selectedOption);
        }
    }

    /**
     * Sends the key, the question ID and the current Constant.languageID to ApiExecutor with the
     * activity; the lambda receives the raw JSON result.
     */
    void fetchQuestion(final String questionID)
    {
        final HashMap<String, String> params = new HashMap<>();
        params.put("API_KEY", getString(R.string.API_KEY));
        params.put("QuestionID", questionID);
        params.put("LanguageID", String.valueOf(Constant.languageID));

        ApiExecutor.getInstance().callApi(AppController.getInstance().getBaseURL(), activity, params, ApiNameConst.GetQuestionByQuestionIDLanguageID, true, true, result ->
        {
            Gson gson = new Gson();
            Bean_SingleQuestionResponse singleQuestionResponse = gson.fromJson(result, Bean_SingleQuestionResponse.class);
            // isResult 1 means success; any other value shows the server's message as a toast.
            if (singleQuestionResponse.getIsResult() == 1)
            {
                // Only the first result is used.
                currentQuestion = singleQuestionResponse.getResultList().get(0);
                // The fetched question is saved before showQuestion reads the stored answer for
                // this question ID.
                questionDb.updateQuestion(currentQuestion);
                showQuestion();
            }
            else
            {
                activity.showToast(singleQuestionResponse.getMessage());
            }
        });
    }

    /**
     * Creates the database helpers and binds the views; this must come before loadData and the
     * listener setup, which both use these fields.
     */
    void initViews(View v)
    {
        questionResponse = new Bean_SingleQuestionResponse();
        questionList = new ArrayList<>();
        testwiseQuestionDb = new DB_TestwiseQuestion(getActivity());
        questionDb = new DB_Question(getActivity());
        assetBaseUrl = "file:///android_asset/";
        questionWebView = v.findViewById(R.id.questionfortest_web_que);
        optionAWebView = v.findViewById(R.id.questionfortest_web_a);
        optionBWebView = v.findViewById(R.id.questionfortest_web_b);
        optionCWebView = v.findViewById(R.id.questionfortest_web_c);
        optionDWebView = v.findViewById(R.id.questionfortest_web_d);

        questionTitleView = v.findViewById(R.id.questionfortest_tv_quetitle);

        optionALayout = v.findViewById(R.id.questionfortest_ll_a);
        optionBLayout = v.findViewById(R.id.questionfortest_ll_b);
        optionCLayout = v.findViewById(R.id.questionfortest_ll_c);
        optionDLayout = v.findViewById(R.id.questionfortest_ll_d);
        mainLayout = v.findViewById(R.id.questionfortest_ll_main);
        questionIdView = v.findViewById(R.id.questionfortest_tv_id);

        // The WebView clients are attached before any content is set, so even the first loads show
        // and hide the progress dialog.
        setupWebViews();

        questionTitleView.setTextColor(getResources().getColor(R.color.colorPrimary));


    }



    /**
     * Resets all four borders to white, then repaints based on whether a correct answer is stored
     * and on the mode. With no stored answer, only the borders change and nothing is saved. In
     * Review mode the chosen option turns red and the correct one green: a chosen "B" with correct
     * "C" shows B red and C green, while a chosen "C" with correct "C" ends green. In Retest mode
     * the choice turns blue and is saved.
     */
    void highlightOption(String selectedOption)
    {

        //bordernormal
        optionALayout.setBackgroundResource(R.drawable.border_white);
        optionBLayout.setBackgroundResource(R.drawable.border_white);
        optionCLayout.setBackgroundResource(R.drawable.border_white);
        optionDLayout.setBackgroundResource(R.drawable.border_white);
        // Becomes true only in Retest mode, when the picked letter equals the stored answer,
        // ignoring case.
        boolean isCorrect = false;

        // getOptionTrue is null when no correct answer is stored for this question.
        if(currentQuestion.getOptionTrue() == null)//no review then only selectedoption is bordergreen
        {
            if (selectedOption.equalsIgnoreCase("A"))//Green
            {
                optionALayout.setBackgroundResource(R.drawable.border_green);
            } if (selectedOption.equalsIgnoreCase("B"))//Green
        {
            optionBLayout.setBackgroundResource(R.drawable.border_green);
        }
        if (selectedOption.equalsIgnoreCase("C"))
        {
            optionCLayout.setBackgroundResource(R.drawable.border_green);
        }
        if (selectedOption.equalsIgnoreCase("D"))
        {
            optionDLayout.setBackgroundResource(R.drawable.border_green);
        }
        }
        else
            {
                // Disabling both the rows and their WebViews stops further taps from changing the
                // marks.
                if (QuestionforTestActivity.strMode.equalsIgnoreCase("Review"))
                {
                    optionALayout.setEnabled(false);
                    optionBLayout.setEnabled(false);
                    optionCLayout.setEnabled(false);
                    optionDLayout.setEnabled(false);

                    optionAWebView.setEnabled(false);
                    optionBWebView.setEnabled(false);
                    optionCWebView.setEnabled(false);
                    optionDWebView.setEnabled(false);

                    if (selectedOption.equalsIgnoreCase("A"))
                    {
                        optionALayout.setBackgroundResource(R.drawable.border_red);
                    }
                    if (selectedOption.equalsIgnoreCase("B"))
                    {
                        optionBLayout.setBackgroundResource(R.drawable.border_red);
                    }
                    if (selectedOption.equalsIgnoreCase("C"))
                    {
                        optionCLayout.setBackgroundResource(R.drawable.border_red);
                    }
                    if (selectedOption.equalsIgnoreCase("D"))
                    {
                        optionDLayout.setBackgroundResource(R.drawable.border_red);
                    }
                    // Applied after the red marks, so a correct pick ends up green.
                    if (currentQuestion.getOptionTrue().equalsIgnoreCase("A"))
                    {
                        optionALayout.setBackgroundResource(R.drawable.border_green);
                    }
                    if (currentQuestion.getOptionTrue().equalsIgnoreCase("B"))
                    {
                        optionBLayout.setBackgroundResource(R.drawable.border_green);
                    }
                    if (currentQuestion.getOptionTrue().equalsIgnoreCase("C"))
                    {
                        optionCLayout.setBackgroundResource(R.drawable.border_green);
                    }
                    if (currentQuestion.getOptionTrue().equalsIgnoreCase("D"))
                    {
                        optionDLayout.setBackgroundResource(R.drawable.border_green);
                    }
                }

                //blue
                if (QuestionforTestActivity.strMode.equalsIgnoreCase("Retest"))
                {
                    // Each letter is matched ignoring case, and the chosen row turns blue whether
                    // or not it is correct, so the screen does not show the right answer during
                    // the test.
                    if (selectedOption.equalsIgnoreCase("A"))
                    {
                        if (currentQuestion.getOptionTrue().equalsIgnoreCase(selectedOption))
                        {
                            //green
                            isCorrect = true;
                        }
                        optionALayout.setBackgroundResource(R.drawable.border_blue);
                    }
                    if (selectedOption.equalsIgnoreCase("B"))
                    {
                        if (currentQuestion.getOptionTrue().equalsIgnoreCase(selectedOption))
                        {
                            //green
                            isCorrect = true;
                        }
                        optionBLayout.setBackgroundResource(R.drawable.border_blue);
                    }
                    if (selectedOption.equalsIgnoreCase("C"))
                    {
                        if (currentQuestion.getOptionTrue().equalsIgnoreCase(selectedOption))
                        {
                            //green
                            isCorrect = true;
                        }
                        optionCLayout.setBackgroundResource(R.drawable.border_blue);
                    }
                    if (selectedOption.equalsIgnoreCase("D"))
                    {
                        if (currentQuestion.getOptionTrue().equalsIgnoreCase(selectedOption))
                        {
                            //green
                            isCorrect = true;
                        }
                        optionDLayout.setBackgroundResource(R.drawable.border_blue);
                    }

                    // Called on every pick with the newest letter; updateIsCorrect is called only
                    // when the pick matches the stored answer.
                    testwiseQuestionDb.updateIsAttempted(currentQuestion.getQuestionID(), selectedOption, QuestionforTestActivity.strTestID);
                    if (isCorrect)
                    {
                        testwiseQuestionDb.updateIsCorrect(currentQuestion.getQuestionID(), QuestionforTestActivity.strTestID);
                    }
                }
            }
    }


    @Override
    public void onDestroyView()
    {
        // Frees the five WebViews when the page's view goes away; onCreateView creates fresh ones
        // if the page is shown again.
        super.onDestroyView();
        questionWebView.destroy();
        optionAWebView.destroy();
        optionBWebView.destroy();
        optionCWebView.destroy();
        optionDWebView.destroy();
    }
}
