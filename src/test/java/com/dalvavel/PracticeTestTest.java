/*
 * Robolectric tests that drive the practice-test and mock-test screens through their views, then
 * check the app's database tables, its toasts and dialogs, and the request log of the local API
 * server (server, from AppTestBase). The helpers build on one another. savedTest writes a
 * three-question test straight into the database, takeAndEnd answers and ends it, and reopen goes
 * back in through the open-mode screen. page and border read whatever page the static
 * QuestionforTestActivity.viewPager shows, so they always follow the most recently created test
 * activity. Static fields of the app (viewPager, strTestID, arraySelectedChapter, noofQuestions)
 * are read and set directly, so each test depends on which activities it has built.
 */
package com.dalvavel;

import static com.dalvavel.DashboardTest.text;
import static com.dalvavel.DashboardTest.waitForAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvavel.Bean.Bean_SingleQuestionResponseResult;
import com.dalvavel.Bean.Bean_Test;
import com.dalvavel.Bean.Bean_TestwiseQuestion;
import com.dalvavel.DBHelper.DB_Test;
import com.dalvavel.DBHelper.DB_TestwiseQuestion;
import com.dalvavel.Design.DashboardActivity;
import com.dalvavel.Design.GeneratePracticeTestActivity;
import com.dalvavel.Design.GenerateTestDialogActivity;
import com.dalvavel.Design.QuestionNoListActivity;
import com.dalvavel.Design.QuestionforTestActivity;
import com.dalvavel.Design.QuestionforTestFragment;
import com.dalvavel.Design.TestListActivity;
import com.dalvavel.Design.TestOpenModeActivity;
import com.dalvavel.Utility.MathView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PracticeTestTest extends AppTestBase {

    /**
     * Asks the adapter for a new view (convertView null) rather than the one on screen, so the
     * result reflects the adapter's state for that position and changes to it reach the app only
     * through listeners the adapter attached.
     */
    static View row(android.widget.AbsListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Fires the list's item-click listener with a freshly built row, id 0, as a user tap would,
     * without needing any layout.
     */
    static void tapRow(android.widget.AbsListView list, int position) {
        list.performItemClick(row(list, position), position, 0);
    }

    static View page() {
        // The condition is true at once, so this call matters only for whatever waitFor does
        // before its first check.
        waitFor(() -> true);
        // instantiateItem at the current position yields that page's fragment; the cast assumes
        // every page of the pager is a QuestionforTestFragment.
        QuestionforTestFragment fragment = (QuestionforTestFragment) QuestionforTestActivity.viewPager.getAdapter()
                .instantiateItem(QuestionforTestActivity.viewPager, QuestionforTestActivity.viewPager.getCurrentItem());
        return fragment.getView();
    }

    static int border(int id) {
        // Robolectric's drawable shadow records the resource a drawable was loaded from, so option
        // states are compared as R.drawable.border_* ids; each call looks up the page again.
        return shadowOf(page().findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** A practice test over questions 4, 5 and 6 (answers B, A, C; the third ships without text). */
    static int savedTest(DashboardActivity home) {
        Bean_Test test = new Bean_Test();
        test.setTestName("Revision");
        test.setTotalQuestions(3);
        new DB_Test(home).insertTest(test);
        // The id is read back right after the insert and used as the new test's id for its
        // question rows.
        int testId = new DB_Test(home).getTestID();
        ArrayList<Bean_TestwiseQuestion> questions = new ArrayList<>();
        // Question ids 4 to 6 give three rows, matching setTotalQuestions(3); no answer is stored,
        // so the test starts untaken.
        for (int id = 4; id <= 6; id++) {
            Bean_TestwiseQuestion question = new Bean_TestwiseQuestion();
            question.setTestID(testId);
            question.setQuestionID(id);
            questions.add(question);
        }
        new DB_TestwiseQuestion(home).insertTestwiseQuestion(questions);
        return testId;
    }

    static TestListActivity practiceList(DashboardActivity home) {
        // TestListActivity also lists mock test papers (last test), so which list appears depends
        // on the dashboard button used.
        return open(home, home.findViewById(R.id.dashboard_btn_precticetest), TestListActivity.class);
    }

    static void confirm(String message) {
        // Checks the exact message before pressing the positive button, so a different
        // confirmation fails the test instead of being accepted.
        AlertDialog alert = waitForAlert();
        assertEquals(message, shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    @Test
    public void practiceTestIsGeneratedFromChaptersCheckedAcrossSubjectsAndOpensInRetest() {
        DashboardActivity home = launch();
        GeneratePracticeTestActivity generator = started(practiceList(home), GeneratePracticeTestActivity.class);
        ListView subjects = generator.findViewById(R.id.generatepracticetest_list_sub);
        ListView chapters = generator.findViewById(R.id.generatepracticetest_list_chapter);
        // Three subjects are listed; pressing generate with no chapter checked must give only the
        // toast and start nothing.
        assertEquals(3, subjects.getAdapter().getCount());
        generator.findViewById(R.id.generatepracticetest_btn_practicetest).performClick();
        assertEquals("Please select chapter", ShadowToast.getTextOfLatestToast());

        ((CheckBox) row(chapters, 0).findViewById(R.id.list_subjectwisechapter_ch_name)).setChecked(true);
        // scrolling hands the unchecked second row's view to the checked first chapter
        chapters.getAdapter().getView(0, row(chapters, 1), chapters);
        // Tapping the second subject swaps the chapter list to that subject's chapters while the
        // chapter checked under the first subject stays selected.
        tapRow(subjects, 1);
        CheckBox optics = row(chapters, 1).findViewById(R.id.list_subjectwisechapter_ch_name);
        assertEquals("2-Optics", optics.getText().toString());
        optics.setChecked(true);
        GenerateTestDialogActivity dialog = open(generator, generator.findViewById(R.id.generatepracticetest_btn_practicetest),
                GenerateTestDialogActivity.class);
        assertEquals("1,4", dialog.getIntent().getStringExtra("strCSV"));
        ((EditText) dialog.findViewById(R.id.dialoggeneratetest_ed_testname)).setText("Week 1");
        ((EditText) dialog.findViewById(R.id.dialoggeneratetest_ed_noofquestion)).setText("4");
        dialog.findViewById(R.id.dialoggeneratetest_btn_ok).performClick();
        // A name and a count of 4 pass validation, so the dialog closes.
        assertTrue(dialog.isFinishing());

        waitFor(() -> "Test Generated".equals(ShadowToast.getTextOfLatestToast()));
        // Segments after the service name are the chapter CSV, 2 (the language id the server
        // filters on) and the count 4 typed in the dialog.
        assertTrue(server.requests.contains("Questions/GetNRandomQuestionsByLanguageIDChapterIDCSV/1,4/2/4"));
        Intent opened = shadowOf(generator).getNextStartedActivity();
        assertEquals("Retest", opened.getStringExtra("Mode"));
        // The new test opens in Retest mode; TestID travels as a string extra.
        int testId = Integer.parseInt(opened.getStringExtra("TestID"));
        ArrayList<Bean_SingleQuestionResponseResult> questions = new DB_TestwiseQuestion(home).getQuestionID(testId);
        assertEquals(4, questions.size());
        for (Bean_SingleQuestionResponseResult question : questions) {
            int id = question.getQuestionID();
            // Four questions were stored, each one taken to belong to chapter 1 or 4, whose ids
            // the assertion takes to be 1–3 and 10–12.
            assertTrue(id <= 3 || (id >= 10 && id <= 12));
        }
        GridView list = practiceList(home).findViewById(R.id.practicetest_grid);
        // The generated test is first in the practice grid.
        assertEquals("Week 1", ((TextView) row(list, 0).findViewById(R.id.gridtest_tv_name)).getText().toString());
    }

    @Test
    public void generateDialogShowsTheTotalAndRejectsEmptyNameAndCountsOutOfRange() {
        launch();
        // The dialog is built straight from an intent, not from the generator, so the generator's
        // static chapter list is set empty first.
        GeneratePracticeTestActivity.arraySelectedChapter = new ArrayList<>();
        GenerateTestDialogActivity dialog = Robolectric.buildActivity(GenerateTestDialogActivity.class,
                new Intent().putExtra("strCSV", "1,3")).setup().get();
        // The hint shows 6, the total this assertion expects for chapters 1 and 3 together.
        assertEquals("No. of Questions out of 6", String.valueOf(
                ((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(R.id.dialoggeneratetest_til_noofquestion)).getHint()));
        EditText name = dialog.findViewById(R.id.dialoggeneratetest_ed_testname);
        EditText count = dialog.findViewById(R.id.dialoggeneratetest_ed_noofquestion);
        View ok = dialog.findViewById(R.id.dialoggeneratetest_btn_ok);
        ok.performClick();
        assertEquals("Test Title", name.getError().toString());
        assertEquals("No. of Question", count.getError().toString());
        name.setText("Week 2");
        // 0 is too low, 6 is not below the total 6, and 99999999999 is above the int range; none
        // may close the dialog.
        for (String wrong : new String[]{"0", "6", "99999999999"}) {
            count.setText(wrong);
            ok.performClick();
            assertFalse(dialog.isFinishing());
        }
        // After the loop the error left is the one for the over-long number, the "less than the
        // total" message.
        assertEquals("No. of questions must be less than the total", count.getError().toString());
        // Surrounding spaces still give the zero error, so the count is read as 0 rather than
        // rejected as text.
        count.setText(" 0 ");
        ok.performClick();
        assertEquals("No. of question more then zero", count.getError().toString());
        // No count was accepted, so the static count is never set.
        assertEquals(0, GeneratePracticeTestActivity.noofQuestions);
    }

    @Test
    public void takenTestSavesChoicesAndEndsWithTotalsAndTheResultGrid() {
        DashboardActivity home = launch();
        savedTest(home);
        TestListActivity list = practiceList(home);
        tapRow(list.findViewById(R.id.practicetest_grid), 0);
        QuestionforTestActivity test = started(list, QuestionforTestActivity.class);
        assertEquals("Q.1 of 3", ((TextView) page().findViewById(R.id.questionfortest_tv_quetitle)).getText().toString());
        // A move on option A's MathView must not select it, but a touch-up on B's does, turning B
        // blue.
        page().findViewById(R.id.questionfortest_web_a).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertEquals(R.drawable.border_white, border(R.id.questionfortest_ll_a));
        page().findViewById(R.id.questionfortest_web_b).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(R.drawable.border_blue, border(R.id.questionfortest_ll_b));
        test.findViewById(R.id.questionfortest_tv_next).performClick();
        // On question 2, whose answer is A, B is chosen, so it counts as attempted but wrong;
        // question 3 is left blank.
        page().findViewById(R.id.questionfortest_ll_b).performClick();
        test.findViewById(R.id.questionfortest_tv_next).performClick();
        // The third question's text is not in the saved data, so this waits until its page shows
        // the text fetched from the server.
        waitFor(() -> "What is lim x→0 of sin(x)/x?".equals(((MathView) page().findViewById(R.id.questionfortest_web_que)).getText()));

        // a second rest on the last page asks to end the test; No keeps it going
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        test.nextPage(2, 0);
        // assertSame shows the first call opened no new dialog.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        test.nextPage(2, 0);
        waitForAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(test.isFinishing());

        test.onOptionsItemSelected(new RoboMenuItem(R.id.menuEndTest));
        confirm("Are you sure want to end test?");
        assertTrue(test.isFinishing());
        Bean_Test saved = new DB_Test(home).getTestList(2).get(0);
        // Two attempted (questions 1 and 2) and one correct (question 1, answer B).
        assertEquals(2, saved.getTotalAttempted());
        assertEquals(1, saved.getTotalCorrect());
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), saved.getTestSubmitDate());
        QuestionNoListActivity result = started(test, QuestionNoListActivity.class);
        assertEquals("1", text(result, R.id.questionnolist_tv_right));
        assertEquals("1", text(result, R.id.questionnolist_tv_wrong));
        // 1 right, 1 wrong and 1 not attempted cover all 3 questions.
        assertEquals("1", text(result, R.id.questionnolist_tv_notattempted));

        View row = row(practiceList(home).findViewById(R.id.practicetest_grid), 0);
        // The percentage is correct over total, 1/3 shown as 33%, not correct over attempted,
        // which would be 50%.
        assertEquals("33%", ((TextView) row.findViewById(R.id.gridtest_tv_percentage)).getText().toString());
        assertEquals("/3", ((TextView) row.findViewById(R.id.gridtest_tv_total)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.gridtest_tv_attempted)).getText().toString());
    }

    /** Answers B (right), then B (wrong), on a saved test, and ends it. */
    static TestListActivity takeAndEnd(DashboardActivity home) {
        savedTest(home);
        TestListActivity list = practiceList(home);
        tapRow(list.findViewById(R.id.practicetest_grid), 0);
        QuestionforTestActivity test = started(list, QuestionforTestActivity.class);
        // Question 1 answered B (right), then question 2 answered B (wrong); question 3 stays
        // unanswered.
        page().findViewById(R.id.questionfortest_ll_b).performClick();
        test.findViewById(R.id.questionfortest_tv_next).performClick();
        page().findViewById(R.id.questionfortest_ll_b).performClick();
        test.onOptionsItemSelected(new RoboMenuItem(R.id.menuEndTest));
        confirm("Are you sure want to end test?");
        // A fresh list is opened so its row reflects the ended test.
        return practiceList(home);
    }

    static QuestionforTestActivity reopen(TestListActivity list, int button) {
        // A taken test opens TestOpenModeActivity first, unlike a fresh test, which goes straight
        // to the questions; button picks review, resume or retest.
        tapRow(list.findViewById(R.id.practicetest_grid), 0);
        TestOpenModeActivity mode = started(list, TestOpenModeActivity.class);
        assertEquals("Revision", text(mode, R.id.testopenmode_tv_title));
        mode.findViewById(button).performClick();
        return started(mode, QuestionforTestActivity.class);
    }

    @Test
    public void reviewShowsTheChoiceRedAndTheAnswerGreenWithOptionsLocked() {
        DashboardActivity home = launch();
        QuestionforTestActivity review = reopen(takeAndEnd(home), R.id.testopenmode_btn_review);
        // In review the right answer of question 1, which was also the choice, shows green.
        assertEquals(R.drawable.border_green, border(R.id.questionfortest_ll_b));
        review.findViewById(R.id.questionfortest_tv_next).performClick();
        assertEquals(R.drawable.border_red, border(R.id.questionfortest_ll_b));
        assertEquals(R.drawable.border_green, border(R.id.questionfortest_ll_a));
        // The wrong choice B is red, the right answer A green, and options cannot be changed.
        assertFalse(page().findViewById(R.id.questionfortest_ll_a).isEnabled());

        // turning the device rebuilds the pages with their marks
        Robolectric.buildActivity(QuestionforTestActivity.class, review.getIntent()).setup().recreate();
        // The static pager now belongs to the recreated activity, so page() reads its second page.
        QuestionforTestActivity.viewPager.setCurrentItem(1);
        assertEquals(R.drawable.border_red, border(R.id.questionfortest_ll_b));
        assertEquals(R.drawable.border_green, border(R.id.questionfortest_ll_a));
    }

    @Test
    public void resumeKeepsTheAnswersAndRetestClearsThemAndTheTotals() {
        DashboardActivity home = launch();
        TestListActivity list = takeAndEnd(home);
        reopen(list, R.id.testopenmode_btn_resume);
        // Resume shows the earlier choice in plain selection blue, not review colours.
        assertEquals(R.drawable.border_blue, border(R.id.questionfortest_ll_b));
        String testId = String.valueOf(new DB_Test(home).getTestList(2).get(0).getTestID());
        // The stored answer for question 4 in this test is the letter chosen.
        assertEquals("B", new DB_TestwiseQuestion(home).getIsAttempteORNot(4, testId));

        reopen(list, R.id.testopenmode_btn_retest);
        // Retest deletes the stored answer, clears the mark, resets the attempted total and
        // removes the submit date.
        assertNull(new DB_TestwiseQuestion(home).getIsAttempteORNot(4, testId));
        assertEquals(R.drawable.border_white, border(R.id.questionfortest_ll_b));
        Bean_Test reset = new DB_Test(home).getTestList(2).get(0);
        assertEquals(0, reset.getTotalAttempted());
        assertNull(reset.getTestSubmitDate());
    }

    @Test
    public void testsSharingQuestionsKeepTheirOwnAnswers() {
        DashboardActivity home = launch();
        takeAndEnd(home);
        savedTest(home);
        TestListActivity list = practiceList(home);
        // Row 1 is the second, untaken test on the same three questions; untaken, it opens
        // straight to the questions.
        tapRow(list.findViewById(R.id.practicetest_grid), 1);
        QuestionforTestActivity other = started(list, QuestionforTestActivity.class);
        // Question 4 shows unanswered although the first test stored B for it, so answers are kept
        // per test.
        assertEquals(R.drawable.border_white, border(R.id.questionfortest_ll_b));
        other.onOptionsItemSelected(new RoboMenuItem(R.id.menuEndTest));
        confirm("Are you sure want to end test?");
        assertEquals(0, new DB_Test(home).getTestList(2).get(1).getTotalAttempted());
        // Ending the second test empty leaves the first test's total of 2 as it was.
        assertEquals(2, new DB_Test(home).getTestList(2).get(0).getTotalAttempted());

        reopen(practiceList(home), R.id.testopenmode_btn_retest);
        // Retest on the first test clears its marks.
        assertEquals(R.drawable.border_white, border(R.id.questionfortest_ll_b));
    }

    @Test
    public void longPressDeleteRemovesTheTestAndItsQuestions() {
        DashboardActivity home = launch();
        int testId = savedTest(home);
        TestListActivity list = practiceList(home);
        GridView grid = list.findViewById(R.id.practicetest_grid);
        grid.getOnItemLongClickListener().onItemLongClick(grid, row(grid, 0), 0, 0);
        // A menu item with no particular id is passed; deleting must remove the grid row and every
        // question row of that test.
        list.onContextItemSelected(new RoboMenuItem());
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(0, new DB_TestwiseQuestion(home).getQuestionID(testId).size());
    }

    @Test
    public void mockTestPapersWaitForTheServerUpdateThenOpenLikeATest() throws Exception {
        // With the server's DBVersionMaster at 1, the mock button shows only the notice and starts
        // no activity.
        server.update("UPDATE MST_AppVersion SET DBVersionMaster = 1");
        DashboardActivity home = launch();
        home.findViewById(R.id.dashboard_btn_mocktestpaper).performClick();
        AlertDialog alert = waitForAlert();
        assertEquals("Mock test papers will be uploaded after board exam.", shadowOf(alert).getMessage().toString());
        assertNull(shadowOf(home).getNextStartedActivity());

        server.update("UPDATE MST_AppVersion SET DBVersionMaster = 2");
        DashboardActivity again = launch();
        // Raising it to 2 and launching again makes the app fetch and apply 4 data updates, which
        // add the mock papers.
        waitFor(() -> "4 update(s) applied".equals(ShadowToast.getTextOfLatestToast()));
        TestListActivity papers = open(again, again.findViewById(R.id.dashboard_btn_mocktestpaper), TestListActivity.class);
        assertEquals("Mock Test Papers", papers.getTitle().toString());
        GridView grid = papers.findViewById(R.id.practicetest_grid);
        assertEquals("GUJCET Mock Test Paper 1", ((TextView) row(grid, 0).findViewById(R.id.gridtest_tv_name)).getText().toString());
        tapRow(grid, 0);
        started(papers, QuestionforTestActivity.class);
        assertEquals("Q.1 of 3", ((TextView) page().findViewById(R.id.questionfortest_tv_quetitle)).getText().toString());
        page().findViewById(R.id.questionfortest_ll_b).performClick();
        // The answer is stored under the open test's id, read from the activity's static
        // strTestID.
        assertEquals("B", new DB_TestwiseQuestion(home).getIsAttempteORNot(1, QuestionforTestActivity.strTestID));
    }
}
