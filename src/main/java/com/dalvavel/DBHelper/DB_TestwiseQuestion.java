/*
 * Tracks which questions belong to each test, and each question's answer state, in
 * MCQ_TestWiseQuestion. It joins those links to MCQ_Question to show one question inside a test.
 * The answer state lives in two text columns: IsAttempted holds whatever the caller passes, and
 * IsCorrect is either NULL or 'true'. getCountofAttempt and getCountofCorrect count those columns
 * back, and updateTest resets them along with the test's totals in MCQ_Test. Each method opens its
 * own handle from SQLiteAssetHelper and closes it before returning.
 */
package com.dalvavel.DBHelper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvavel.Bean.Bean_SingleQuestionResponseResult;
import com.dalvavel.Bean.Bean_TestwiseQuestion;
import com.dalvavel.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_TestwiseQuestion extends SQLiteAssetHelper {

    //region Constructor
    @SuppressLint("SdCardPath")
    public DB_TestwiseQuestion(Context context) {
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
    }
    //endregion

    //region Database Close Method
    void closeDatabase(SQLiteDatabase sqLiteDatabase) {

        if (sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }
    //endregion

    //region Insert Test Wise Question
    public void insertTestwiseQuestion(ArrayList<Bean_TestwiseQuestion> ls) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Each link is inserted on its own, with no transaction. db.insert reports a failed row by
        // returning -1, which is not checked, so the loop goes on to the next link. An empty list
        // opens and closes the database without writing anything.
        for (int i = 0; i < ls.size(); i++) {

            ContentValues contentValues = new ContentValues();

            contentValues.put("TestID", ls.get(i).getTestID());
            contentValues.put("QuestionID", ls.get(i).getQuestionID());
            db.insert("MCQ_TestWiseQuestion", null, contentValues);
        }
        closeDatabase(db);
    }
    //endregion

    //region Reset Test Wise Questions and Test Totals
    public void updateTest(int testid) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // With both columns NULL, getCountofAttempt and getCountofCorrect return 0 for this test
        // afterwards.
        contentValues.putNull("IsAttempted");
        contentValues.putNull("IsCorrect");
        db.update("MCQ_TestWiseQuestion", contentValues, "TestID=" + testid, null);
        // The first handle is closed directly and a fresh one is taken for MCQ_Test; the two
        // updates are separate, not one transaction.
        db.close();

        SQLiteDatabase db1 = this.getWritableDatabase();

        ContentValues contentValues1 = new ContentValues();
        contentValues1.put("TotalAttempted", 0);
        contentValues1.put("TotalCorrect", 0);
        // Puts the MCQ_Test row back to the state insertTest leaves it in: zero totals and no
        // submit date.
        contentValues1.putNull("TestSubmitDate");

        db1.update("MCQ_Test", contentValues1, "TestID=" + testid, null);
        closeDatabase(db1);

    }
    //endregion

    //region Get Question IDs By Test ID
    public ArrayList<Bean_SingleQuestionResponseResult> getQuestionID(int testid) {

        ArrayList<Bean_SingleQuestionResponseResult> arrayListID = new ArrayList<Bean_SingleQuestionResponseResult>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("Select QuestionID,IsAttempted,IsCorrect from MCQ_TestWiseQuestion where TestID=" + testid, null);
        // Display numbers start at 1 and follow the order in which rows come back, which the query
        // does not fix with ORDER BY; for example, three links are numbered 1, 2 and 3.
        int qno = 1;
        if (cursor.moveToFirst()) {
            do {
                Bean_SingleQuestionResponseResult responseResult = new Bean_SingleQuestionResponseResult();

                responseResult.setQuestionID(cursor.getInt(cursor.getColumnIndex("QuestionID")));
                // The "" prefix turns a NULL IsAttempted or IsCorrect into the text "null".
                responseResult.setIsAttempted("" + cursor.getString(cursor.getColumnIndex("IsAttempted")));
                responseResult.setIsCorrect("" + cursor.getString(cursor.getColumnIndex("IsCorrect")));
                responseResult.setqNoforDisplay(qno++);
                arrayListID.add(responseResult);

            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase(db);
        return arrayListID;
    }
    //endregion

    //region Get Question Detail
    public Bean_SingleQuestionResponseResult getQuestionDetail(int qid, String testid) {

        SQLiteDatabase db = this.getReadableDatabase();
        Bean_SingleQuestionResponseResult responseResult = new Bean_SingleQuestionResponseResult();

        // IsAttempted and IsCorrect come from this test's row of the question.
        Cursor cursor = db.rawQuery("Select mq.QuestionID,mq.QuestionNo,mq.Question,mq.OptionA,mq.OptionB,mq.OptionC,mq.OptionD,mq.QuestionLatex,mq.OptionALatex,mq.OptionBLatex,mq.OptionCLatex,mq.OptionDLatex,mq.OptionTrue,mt.IsAttempted,mt.IsCorrect from MCQ_Question mq inner join MCQ_TestWiseQuestion mt on mq.QuestionID=mt.QuestionID where mq.LanguageID=" + Constant.languageID + " and mq.QuestionID=" + qid + " and mt.TestID=?", new String[]{testid});
        // When the question is not linked to this test, or belongs to another language, no row
        // comes back and the bean is returned with none of these fields set.
        if (cursor.moveToFirst()) {
            responseResult.setQuestionID(cursor.getInt(cursor.getColumnIndex("QuestionID")));
            responseResult.setQuestionNo(cursor.getString(cursor.getColumnIndex("QuestionNo")));
            responseResult.setQuestion(cursor.getString(cursor.getColumnIndex("Question")));
            responseResult.setOptionA(cursor.getString(cursor.getColumnIndex("OptionA")));
            responseResult.setOptionB(cursor.getString(cursor.getColumnIndex("OptionB")));
            responseResult.setOptionC(cursor.getString(cursor.getColumnIndex("OptionC")));
            responseResult.setOptionD(cursor.getString(cursor.getColumnIndex("OptionD")));
            responseResult.setQuestionLatex(cursor.getString(cursor.getColumnIndex("QuestionLatex")));
            responseResult.setOptionALatex(cursor.getString(cursor.getColumnIndex("OptionALatex")));
            responseResult.setOptionBLatex(cursor.getString(cursor.getColumnIndex("OptionBLatex")));
            responseResult.setOptionCLatex(cursor.getString(cursor.getColumnIndex("OptionCLatex")));
            responseResult.setOptionDLatex(cursor.getString(cursor.getColumnIndex("OptionDLatex")));
            responseResult.setOptionTrue(cursor.getString(cursor.getColumnIndex("OptionTrue")));
            responseResult.setIsAttempted("" + cursor.getString(cursor.getColumnIndex("IsAttempted")));
            responseResult.setIsCorrect("" + cursor.getString(cursor.getColumnIndex("IsCorrect")));
        }
        cursor.close();
        closeDatabase(db);
        return responseResult;
    }
    //endregion

    //region Get Is Attempt Or Not
    public String getIsAttempteORNot(int questionID, String testid) {

        SQLiteDatabase db = this.getReadableDatabase();
        String isAttempted = "not";
        // count(*) makes this an aggregate that always returns one row; SQLite fills the bare
        // IsAttempted from a matching row, or with NULL when no row matches.
        Cursor cursor = db.rawQuery("Select IsAttempted,count(*)as count from MCQ_TestWiseQuestion where QuestionID=" + questionID + " and TestID=?", new String[]{testid});
        if (cursor.moveToFirst()) {
            int counts = cursor.getInt(cursor.getColumnIndex("count"));
            // There are three outcomes: no linked row leaves "not"; a linked row with NULL
            // IsAttempted returns Java null, because no "" prefix is added here; otherwise the
            // stored text comes back.
            if (counts != 0)
                isAttempted = cursor.getString(cursor.getColumnIndex("IsAttempted"));
        }
        cursor.close();
        closeDatabase(db);
        return isAttempted;

    }
    //endregion

    //region Get Count of Correct
    public int getCountofCorrect(int testid) {

        int iscorrect = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // Only the exact text 'true', the value updateIsCorrect writes, is counted; rows whose
        // IsCorrect is NULL are left out.
        Cursor cursor = db.rawQuery("Select count(*) as count1 from MCQ_TestWiseQuestion where TestID=" + testid + " and IsCorrect='true'", null);
        if (cursor.moveToFirst()) {
            do {
                iscorrect = cursor.getInt(cursor.getColumnIndex("count1"));

            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase(db);
        return iscorrect;
    }
    //endregion

    //region Update Test Wise Question
    public void updateIsAttempted(int questionid, String isattempt, String testid) {

        SQLiteDatabase db1 = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("IsAttempted", isattempt);
        // Setting IsAttempted always clears IsCorrect, so a question answered again loses its
        // earlier result. updateIsCorrect must therefore run after this call, not before, or its
        // 'true' is wiped.
        contentValues.putNull("IsCorrect");
        // Only this test's row of the question is updated.
        db1.update("MCQ_TestWiseQuestion", contentValues, "QuestionID=" + questionid + " and TestID=?", new String[]{testid});
        closeDatabase(db1);
    }
    //endregion

    //region Update Test Wise Question
    public void updateIsCorrect(int questionid, String testid) {

        SQLiteDatabase db1 = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Writes the same 'true' text that getCountofCorrect looks for, and leaves IsAttempted
        // unchanged.
        contentValues.put("IsCorrect", "true");

        // If the question is not linked to this test, no row matches and nothing is written.
        db1.update("MCQ_TestWiseQuestion", contentValues, "QuestionID=" + questionid + " and TestID=?", new String[]{testid});
        closeDatabase(db1);
    }
    //endregion

    //region Get Count of Attempted
    public int getCountofAttempt(int testid) {

        int isAttempt = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // Any non-NULL IsAttempted is counted, whatever its text, so after updateTest the count
        // stays 0 until questions are answered again.
        Cursor cursor = db.rawQuery("Select count(*) as count1 from MCQ_TestWiseQuestion where TestID=" + testid + " and IsAttempted IS NOT NULL", null);
        if (cursor.moveToFirst()) {
            do {
                isAttempt = cursor.getInt(cursor.getColumnIndex("count1"));

            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase(db);
        return isAttempt;

    }
    //endregion

}
