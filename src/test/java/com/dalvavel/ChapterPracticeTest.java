/*
 * Walks through chapter practice from the home screen. Subject cards open ChapterActivity, whose
 * expandable list groups chapters by semester, and a chapter row opens QuestionActivity, whose
 * pager shows one QuestionFragment per question. The helpers reach the current page through the
 * static QuestionActivity.viewPager, pumping the looper first so the page reflects the last tap.
 * They then read texts and option borders from it. The tests cover progress figures and their
 * rounding, grading and saving answers, fetching a missing question text, bookmarks, the question
 * grid, per-question feedback and the bookmark-only chapter view.
 */
package com.dalvavel;

import static com.dalvavel.DashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvavel.Bean.Bean_SingleQuestionResponseResult;
import com.dalvavel.DBHelper.DB_Chapter;
import com.dalvavel.DBHelper.DB_Question;
import com.dalvavel.Design.ChapterActivity;
import com.dalvavel.Design.DashboardActivity;
import com.dalvavel.Design.QuestionActivity;
import com.dalvavel.Design.QuestionFragment;
import com.dalvavel.Design.QuestionNoListActivity;
import com.dalvavel.Design.QuestionwiseFeedbackDialog;
import com.dalvavel.Utility.MathView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

public class ChapterPracticeTest extends AppTestBase {

    /**
     * Builds the row of the first chapter in a semester group straight from the adapter, so it can
     * be read without the list being laid out.
     */
    static View chapterRow(ChapterActivity chapters, int group) {
        ExpandableListView list = chapters.findViewById(R.id.chapter_list);
        return list.getExpandableListAdapter().getChildView(group, 0, false, null, list);
    }

    static QuestionActivity openChapter(ChapterActivity chapters, int group) {
        ExpandableListView list = chapters.findViewById(R.id.chapter_list);
        // The group is expanded first, because a child of a collapsed group has no flat list
        // position and the click would miss.
        list.expandGroup(group);
        list.performItemClick(chapterRow(chapters, group), list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0)), 0);
        // The chapter list only records the intent, so the question screen is built here from that
        // intent.
        Intent intent = shadowOf(chapters).getNextStartedActivity();
        return Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
    }

    static View page() {
        waitFor(() -> true);
        // Goes through the static viewPager, so it follows whichever QuestionActivity built the
        // pager last, including the one recreated in the grid test.
        QuestionFragment fragment = (QuestionFragment) QuestionActivity.viewPager.getAdapter()
                .instantiateItem(QuestionActivity.viewPager, QuestionActivity.viewPager.getCurrentItem());
        return fragment.getView();
    }

    static String pageText(int id) {
        View view = page().findViewById(id);
        // Question and option views are MathViews, whose getText returns the text they were given;
        // the other views are plain TextViews.
        return view instanceof MathView ? ((MathView) view).getText() : ((TextView) view).getText().toString();
    }

    static int border(int id) {
        // Compares borders by the drawable resource they came from: border_green marks a right
        // answer and border_red a wrong one.
        return shadowOf(page().findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Home, Maths card, chapter 1 "Sets and Functions". */
    static QuestionActivity mathsChapterOne() {
        DashboardActivity home = launch();
        ChapterActivity chapters = open(home, home.findViewById(R.id.dashboard_ll_maths), ChapterActivity.class);
        return openChapter(chapters, 0);
    }

    @Test
    public void subjectCardShowsItsProgressAndChaptersBySemesterAndUpSumsThem() {
        DashboardActivity home = launch();
        // Gives chapter 3 two attempts with one correct. The Kinematics row below shows this as 2
        // attempted, 66.67% and one wrong.
        new DB_Chapter(home).updateIsAttemptandCorrect(3, 2, 1);
        ChapterActivity chapters = open(home, home.findViewById(R.id.dashboard_ll_physics), ChapterActivity.class);
        assertEquals("Physics", chapters.getTitle().toString());
        assertEquals("Progress in Physics", text(chapters, R.id.chapter_tv_title));
        // The header still reads 0% although the row already shows the new figures. The subject
        // totals are summed only when this screen is left, as the reopened screen below shows.
        assertEquals("0%", text(chapters, R.id.chapter_tv_percentage));
        assertEquals("/6", text(chapters, R.id.chapter_tv_total));
        ExpandableListAdapter semesters = ((ExpandableListView) chapters.findViewById(R.id.chapter_list)).getExpandableListAdapter();
        assertEquals(2, semesters.getGroupCount());
        View kinematics = chapterRow(chapters, 0);
        assertEquals("Kinematics", ((TextView) kinematics.findViewById(R.id.list_chapter_tv_title)).getText().toString());
        assertEquals("2", ((TextView) kinematics.findViewById(R.id.list_chapter_tv_attempted)).getText().toString());
        // 2 out of 3 gives 66.666…, shown with two decimals as 66.67.
        assertEquals(" (66.67%)", ((TextView) kinematics.findViewById(R.id.list_chapter_tv_percentage)).getText().toString());
        assertEquals("\uf00d 1", ((TextView) kinematics.findViewById(R.id.list_chapter_tv_wrong)).getText().toString());

        chapters.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(chapters.isFinishing());
        ChapterActivity again = open(home, home.findViewById(R.id.dashboard_ll_physics), ChapterActivity.class);
        // 2 attempted out of the subject's 6 questions is 33.33%, and 1 correct out of 6 is
        // 16.67%. The progress bar takes the whole part, 33.
        assertEquals("33.33%", text(again, R.id.chapter_tv_percentage));
        assertEquals("\uF00C 16.67%", text(again, R.id.chapter_tv_right_per));
        assertEquals(33, ((ProgressBar) again.findViewById(R.id.chapter_progressBar)).getProgress());
        // A fresh dashboard from launch() shows the summed two attempts for physics.
        assertEquals(" | 2", text(launch(), R.id.dashboard_tv_physicsattempted));

        Locale before = Locale.getDefault();
        // Under a German default locale the percentage text uses a decimal comma, and the progress
        // bar still gets 33.
        Locale.setDefault(Locale.GERMANY);
        try {
            ChapterActivity german = open(home, home.findViewById(R.id.dashboard_ll_physics), ChapterActivity.class);
            assertEquals("33,33%", text(german, R.id.chapter_tv_percentage));
            assertEquals(33, ((ProgressBar) german.findViewById(R.id.chapter_progressBar)).getProgress());
        } finally {
            // The default locale is shared by the whole JVM, so it is restored even when an assert
            // fails; otherwise later tests would format with commas.
            Locale.setDefault(before);
        }
    }

    @Test
    public void chapterPracticeGradesSavesFetchesBookmarksAndRollsUpOnBack() {
        QuestionActivity questions = mathsChapterOne();
        assertEquals("Q.1 of 3", pageText(R.id.question_tv_quetitle));
        assertEquals("If A = {1, 2} and B = {2, 3}, what is A ∩ B?", pageText(R.id.question_web_que));
        // a drag across an option's text picks nothing
        page().findViewById(R.id.question_web_a).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        // The drag left the question unattempted, and the stored field reads back as the text
        // "null".
        assertEquals("null", new DB_Question(questions).getQuestionDetail(1).getIsAttempted());
        // Lifting a finger on option B picks it, and B is the right answer to this question.
        page().findViewById(R.id.question_web_b).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(R.drawable.border_green, border(R.id.question_ll_b));
        assertEquals("Correct Answer..!", pageText(R.id.question_tv_msg));
        // Once an answer is graded, the option rows are disabled, so the choice cannot be changed.
        assertFalse(page().findViewById(R.id.question_ll_a).isEnabled());
        page().findViewById(R.id.question_tv_isbookmark).performClick();
        assertEquals("\uf005 Bookmarked", pageText(R.id.question_tv_isbookmark));

        questions.findViewById(R.id.question_btn_next).performClick();
        assertEquals("Q.2 of 3", pageText(R.id.question_tv_quetitle));
        page().findViewById(R.id.question_ll_a).performClick();
        assertEquals(R.drawable.border_red, border(R.id.question_ll_a));
        assertEquals("Incorrect Answer..!", pageText(R.id.question_tv_msg));

        // the third question ships without its text: it comes from the server and is kept
        questions.findViewById(R.id.question_btn_next).performClick();
        // The text arrives by a server call, so the looper is pumped until the page shows it. The
        // following line shows it was also saved to the local question table.
        waitFor(() -> "What is f(2) for f(x) = x² + 1?".equals(pageText(R.id.question_web_que)));
        assertEquals("What is f(2) for f(x) = x² + 1?", new DB_Question(questions).getQuestionDetail(3).getQuestion());
        // Check answer marks option C in green without any option having been picked.
        questions.findViewById(R.id.question_btn_checkans).performClick();
        assertEquals(R.drawable.border_green, border(R.id.question_ll_c));
        questions.findViewById(R.id.question_btn_previous).performClick();
        assertEquals(1, QuestionActivity.viewPager.getCurrentItem());

        questions.onBackPressed();
        assertTrue(questions.isFinishing());
        DashboardActivity home = launch();
        assertEquals(" | 3", text(home, R.id.dashboard_tv_mathsattempted));
        assertEquals("50%", text(home, R.id.dashboard_tv_mathspercentage));
        assertEquals("Bookmarked Question: 1", text(home, R.id.dashboard_tv_bookmark_maths));
        // Because the fetched text was saved, paging back and forth makes only one request for
        // question 3 in language 2.
        assertEquals(1, server.requests.stream().filter(p -> p.startsWith("Questions/GetQuestionByQuestionIDLanguageID/3/2")).count());
    }

    @Test
    public void questionGridCountsRightWrongAndUnattemptedFiltersAndJumps() {
        QuestionActivity questions = mathsChapterOne();
        // One right answer and one wrong one leave the third question unattempted, which gives the
        // grid its 1, 1 and 1.
        page().findViewById(R.id.question_ll_b).performClick();
        questions.findViewById(R.id.question_btn_next).performClick();
        page().findViewById(R.id.question_ll_a).performClick();

        QuestionNoListActivity grid = open(questions, questions.findViewById(R.id.question_tv_menu), QuestionNoListActivity.class);
        assertEquals("3", text(grid, R.id.questionnolist_tv_total));
        assertEquals("1", text(grid, R.id.questionnolist_tv_right));
        assertEquals("1", text(grid, R.id.questionnolist_tv_wrong));
        assertEquals("1", text(grid, R.id.questionnolist_tv_notattempted));
        ((Spinner) grid.findViewById(R.id.questionno_sp_resultytpe)).setSelection(3);
        waitFor(() -> true);
        GridView numbers = grid.findViewById(R.id.questionno_grid);
        assertEquals(1, numbers.getAdapter().getCount());
        assertEquals(3, (int) ((Bean_SingleQuestionResponseResult) numbers.getAdapter().getItem(0)).getQuestionID());
        // Tapping a number moves the shared pager to that question's index, 2, and closes the
        // grid.
        numbers.performItemClick(numbers.getAdapter().getView(0, null, numbers), 0, 0);
        assertEquals(2, QuestionActivity.viewPager.getCurrentItem());
        assertTrue(grid.isFinishing());

        // turning the device rebuilds the pages, which keep their answers
        Robolectric.buildActivity(QuestionActivity.class, questions.getIntent()).setup().recreate();
        QuestionActivity.viewPager.setCurrentItem(0);
        assertEquals("Q.1 of 3", pageText(R.id.question_tv_quetitle));
        assertEquals(R.drawable.border_green, border(R.id.question_ll_b));
    }

    @Test
    public void questionFeedbackNeedsTextThenIsPostedWithTheQuestionsIds() {
        QuestionActivity questions = mathsChapterOne();
        QuestionwiseFeedbackDialog feedback = open(questions, questions.findViewById(R.id.question_tv_feedback), QuestionwiseFeedbackDialog.class);
        // The heading names the subject, the chapter and the question number of the page the
        // dialog was opened from.
        assertEquals("Send Feedback for\nMathematics | Sets and Functions | Q.1", text(feedback, R.id.dialogqfeedback_tv_text));
        EditText input = feedback.findViewById(R.id.dialogqfeedback_ed_text);
        // Sending with empty text sets an error on the field instead of posting.
        feedback.findViewById(R.id.dialogqfeedback_btn_send).performClick();
        assertEquals("Please enter proper feedback", input.getError().toString());

        input.setText("The second option reads wrongly");
        feedback.findViewById(R.id.dialogqfeedback_btn_send).performClick();
        waitFor(() -> "Feedback Submitted".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("Thank you for your feedback on this question"));
        // Only one post is made, and it carries the ids of the first maths question, which are all
        // 1.
        assertEquals(1, server.questionFeedbacks.size());
        assertEquals("1", server.questionFeedbacks.get(0).get("SubjectID"));
        assertEquals("1", server.questionFeedbacks.get(0).get("ChapterID"));
        assertEquals("1", server.questionFeedbacks.get(0).get("QuestionID"));
    }

    @Test
    public void bookmarkModeCountsAndListsOnlyBookmarkedChaptersAndQuestions() {
        DashboardActivity home = launch();
        DB_Question questions = new DB_Question(home);
        // Question 4 is bookmarked, answered B and marked correct directly in the database.
        // Launching again makes the dashboard read the new count.
        questions.updateIsBookmark(4, "yes");
        questions.updateIsAttempted(4, "B");
        questions.updateIsCorrect(4);
        home = launch();
        assertEquals("Bookmarked Question: 1", text(home, R.id.dashboard_tv_bookmark_maths));
        ChapterActivity bookmarked = open(home, home.findViewById(R.id.dashboard_tv_bookmark_maths), ChapterActivity.class);
        assertEquals("Mathematics - Bookmarked Questions", bookmarked.getTitle().toString());
        assertEquals("100%", text(bookmarked, R.id.chapter_tv_percentage));
        assertEquals("/1", text(bookmarked, R.id.chapter_tv_total));
        ExpandableListAdapter semesters = ((ExpandableListView) bookmarked.findViewById(R.id.chapter_list)).getExpandableListAdapter();
        // Bookmark mode keeps both semester groups but lists only chapters that have bookmarked
        // questions: none in the first group and Calculus in the second.
        assertEquals(0, semesters.getChildrenCount(0));
        assertEquals(1, semesters.getChildrenCount(1));
        assertEquals("Calculus", ((TextView) chapterRow(bookmarked, 1).findViewById(R.id.list_chapter_tv_title)).getText().toString());

        openChapter(bookmarked, 1);
        // The chapter holds only the bookmarked question, and its stored correct answer is already
        // shown in green.
        assertEquals("Q.1 of 1", pageText(R.id.question_tv_quetitle));
        assertEquals(R.drawable.border_green, border(R.id.question_ll_b));
    }
}
