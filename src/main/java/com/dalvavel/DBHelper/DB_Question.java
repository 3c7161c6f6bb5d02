/*
 * Reads and writes question rows in MCQ_Question of the shared asset database: counts by subject
 * or chapter, full and slim question lists, single-question detail, feedback context joined from
 * MCQ_Subject and MCQ_Chapter, and per-question flag and content updates. Each method opens its
 * own handle, runs one statement, and closes the cursor before the database. Progress lives in
 * three flag columns. IsAttempted holds the caller's value, IsCorrect is set to the text "true",
 * and IsBookmarked is set or cleared to NULL, and the queries treat any non-NULL IsBookmarked or
 * IsAttempted as set. A QuestionType of "Normal" means all questions, and any other value means
 * bookmarked questions only.
 */
package com.dalvavel.DBHelper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvavel.Bean.Bean_Feedback;
import com.dalvavel.Bean.Bean_SingleQuestionResponseResult;
import com.dalvavel.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Question extends SQLiteAssetHelper {


    @SuppressLint("SdCardPath")
    public DB_Question(Context context){
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
    }

    /**
     * Checks isOpen first, so calling it on a handle that is already closed, as happens after the
     * explicit close in updateIsBookmark, does nothing.
     */
    void closeDatabase(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Counts the chapter's questions for the subject in the current language; any type other than
     * "Normal" counts only rows whose IsBookmarked is not NULL.
     */
    public int getChapterwiseCount(int SubjectID,int ChapterID,String QuestionType) {

        SQLiteDatabase database = this.getReadableDatabase();
        String sql="";

        // equalsIgnoreCase is called on QuestionType, so a null type throws NullPointerException
        // before any query runs.
        if (QuestionType.equalsIgnoreCase("Normal")) {
            sql="Select count(*) as count1 from MCQ_Question where LanguageID="+ Constant.languageID+" and SubjectID="+SubjectID+" and ChapterID="+ChapterID;
        } else {
            sql="Select count(*) as count1 from MCQ_Question where LanguageID="+ Constant.languageID+" and SubjectID="+SubjectID+" and ChapterID="+ChapterID+" and IsBookmarked IS NOT NULL";
        }
        Cursor cursor=database.rawQuery(sql,null);
        int count=0;
        if(cursor.moveToFirst()){
            count= cursor.getInt(cursor.getColumnIndex("count1"));
        }
        cursor.close();
        closeDatabase(database);
        return count;
    }


    /**
     * Loads full question rows of one chapter in the current language, in whatever order SQLite
     * returns them since there is no ORDER BY. It numbers them 1, 2, 3 and so on in qNoforDisplay.
     * For example, a bookmarked-only list of three questions is shown as 1 to 3, whatever their
     * QuestionNo values.
     */
    public ArrayList<Bean_SingleQuestionResponseResult> getQuestionList( int ChapterID,String QuestionType) {
        SQLiteDatabase database=this.getReadableDatabase();
        ArrayList<Bean_SingleQuestionResponseResult> QuestionResult=new ArrayList<>();
        String sql;

        Cursor cursor;
       if (QuestionType.equalsIgnoreCase("Normal")) {
            sql="Select * from MCQ_Question where LanguageID="+ Constant.languageID+" and ChapterID="+ChapterID;

        } else {
            sql="Select * from MCQ_Question where LanguageID="+ Constant.languageID+" and ChapterID="+ChapterID+" "+"and IsBookmarked IS NOT NULL";

        }

        cursor=database.rawQuery(sql,null);


        int qno=1;
        // An empty result skips the loop and returns an empty list, never null.
        if (cursor.moveToFirst()) {

            do {
                Bean_SingleQuestionResponseResult QuestionBean=new Bean_SingleQuestionResponseResult();

                QuestionBean.setQuestionID(cursor.getInt(cursor.getColumnIndex("QuestionID")));
                QuestionBean.setQuestionNo(cursor.getString(cursor.getColumnIndex("QuestionNo")));
                QuestionBean.setQuestion(cursor.getString(cursor.getColumnIndex("Question")));
                QuestionBean.setOptionA(cursor.getString(cursor.getColumnIndex("OptionA")));
                QuestionBean.setOptionB(cursor.getString(cursor.getColumnIndex("OptionB")));
                QuestionBean.setOptionC(cursor.getString(cursor.getColumnIndex("OptionC")));
                QuestionBean.setOptionD(cursor.getString(cursor.getColumnIndex("OptionD")));
                QuestionBean.setQuestionLatex(cursor.getString(cursor.getColumnIndex("QuestionLatex")));
                QuestionBean.setOptionALatex(cursor.getString(cursor.getColumnIndex("OptionALatex")));
                QuestionBean.setOptionBLatex(cursor.getString(cursor.getColumnIndex("OptionBLatex")));
                QuestionBean.setOptionCLatex(cursor.getString(cursor.getColumnIndex("OptionCLatex")));
                QuestionBean.setOptionDLatex(cursor.getString(cursor.getColumnIndex("OptionDLatex")));
                QuestionBean.setOptionTrue(cursor.getString(cursor.getColumnIndex("OptionTrue")));
                // Prefixing "" turns a NULL flag into the text "null", so IsAttempted and
                // IsCorrect are never null references here, unlike in getQuestionID. IsBookmarked
                // is not read in this method.
                QuestionBean.setIsAttempted("" + cursor.getString(cursor.getColumnIndex("IsAttempted")));
                QuestionBean.setIsCorrect("" + cursor.getString(cursor.getColumnIndex("IsCorrect")));
                QuestionBean.setqNoforDisplay(qno++);
                QuestionResult.add(QuestionBean);

            } while (cursor.moveToNext());
        }

        cursor.close();
        closeDatabase(database);

        return QuestionResult;

    }

    public int getSubjectwiseCount(int SubjectID,String QuestionType) {

        SQLiteDatabase database = this.getReadableDatabase();
        String sql="";
        Cursor cursor;
        if (QuestionType.equalsIgnoreCase("Normal")) {
            // LanguageID is passed as a bound argument for the ? placeholder, while SubjectID is
            // inlined into the SQL text.
            sql="select count(*)as count1 from MCQ_Question where SubjectID="+SubjectID+" and LanguageID=?";

        } else {
            sql="select count(*)as count1 from MCQ_Question where SubjectID="+SubjectID+" and IsBookmarked IS NOT NULL and LanguageID=?";
        }
        cursor=database.rawQuery(sql,new String[]{String.valueOf(Constant.languageID)});
        int count=0;
        if(cursor.moveToFirst()){
            count= cursor.getInt(cursor.getColumnIndex("count1"));
        }

        cursor.close();
        closeDatabase(database);

        return count;
    }
    /**
     * Counts bookmarked questions of the chapter whose IsCorrect is any non-NULL value, across all
     * languages; getCountofCorrect instead requires IsCorrect to equal 'true'.
     */
    public int getCorrectwithbookmark(int ChapterID) {
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor;
        String sql="select count(*)as count from MCQ_Question where ChapterID="+ChapterID+" and IsBookmarked IS NOT NULL and IsCorrect IS NOT NULL";
        cursor=database.rawQuery(sql,null);
        int count=0;
        if(cursor.moveToFirst()){
            count= cursor.getInt(cursor.getColumnIndex("count"));
        }
        cursor.close();
        closeDatabase(database);

        return count;
    }
    /**
     * Same as above but tests IsAttempted, counting bookmarked questions of the chapter in any
     * language that have an attempt recorded.
     */
    public int getAttemptedwithbookmark(int ChapterID) {
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor;
        String sql="select count(*)as count from MCQ_Question where ChapterID="+ChapterID+" and IsBookmarked IS NOT NULL and IsAttempted IS NOT NULL";
        cursor=database.rawQuery(sql,null);
        int count=0;
        if(cursor.moveToFirst()){
            count= cursor.getInt(cursor.getColumnIndex("count"));
        }
        cursor.close();
        closeDatabase(database);

        return count;
    }

    /**
     * count(*) without GROUP BY always returns exactly one row, so the loop runs once and the
     * starting value of 1 is always overwritten.
     */
    public int getSubjectwiseBookmark(int SubjectID) {

        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor;
        String SqlQuery="Select count(*) as count from MCQ_Question where LanguageID="+ Constant.languageID+" and SubjectID="+SubjectID+" and IsBookmarked IS NOT NULL";

        cursor=database.rawQuery(SqlQuery, null);
        int count=1;

        if (cursor.moveToFirst()) {

            do {
                count=cursor.getInt(cursor.getColumnIndex("count"));
            } while (cursor.moveToNext());
        }

        cursor.close();
        closeDatabase(database);

        return count;
    }
    /**
     * Marks a question correct by storing the text "true", which getCountofCorrect matches
     * exactly. No method in this class resets IsCorrect, so once written it stays set.
     */
    public void updateIsCorrect(int QuestionID) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

       values.put("IsCorrect", "true");

        // updating row
        db.update("MCQ_Question", values,"QuestionID="+QuestionID,null);

        closeDatabase(db);
    }

    /**
     * Stores Value as given in IsAttempted. Attempt counts test only IS NOT NULL, so any non-null
     * string marks the question attempted, and a null Value writes NULL and clears it.
     */
    public void updateIsAttempted(int QuestionID,String Value) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("IsAttempted", Value);

        // updating row
        db.update("MCQ_Question", values,"QuestionID="+QuestionID,null);

        closeDatabase(db);
    }

    /**
     * Only "yes" (any case) sets IsBookmarked. Any other Value writes NULL, which removes the
     * question from every bookmark query, since they all test IS NOT NULL.
     */
    public void updateIsBookmark(int QuestionID,String Value) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

       if(Value.equalsIgnoreCase("yes")) {
           values.put("IsBookmarked", true);
       }else {
           values.putNull("IsBookmarked");
       }

        // updating row
        db.update("MCQ_Question", values,"QuestionID="+QuestionID,null);

        db.close();
        closeDatabase(db);
    }

    /**
     * Reads only the first matching row. If no question with that ID exists in the current
     * language, it returns a bean with no fields set rather than null.
     */
    public Bean_SingleQuestionResponseResult getQuestionDetail(int QuestionID){

        SQLiteDatabase database=this.getReadableDatabase();
        Bean_SingleQuestionResponseResult QuestionBean=new Bean_SingleQuestionResponseResult();
       String sql="Select * from MCQ_Question where LanguageID="+ Constant.languageID+" and QuestionID="+QuestionID;
        Cursor cursor=database.rawQuery(sql,null);



        if (cursor.moveToFirst()) {

                QuestionBean.setQuestionID(cursor.getInt(cursor.getColumnIndex("QuestionID")));
                QuestionBean.setQuestionNo(cursor.getString(cursor.getColumnIndex("QuestionNo")));
                QuestionBean.setQuestion(cursor.getString(cursor.getColumnIndex("Question")));
                QuestionBean.setOptionA(cursor.getString(cursor.getColumnIndex("OptionA")));
                QuestionBean.setOptionB(cursor.getString(cursor.getColumnIndex("OptionB")));
                QuestionBean.setOptionC(cursor.getString(cursor.getColumnIndex("OptionC")));
                QuestionBean.setOptionD(cursor.getString(cursor.getColumnIndex("OptionD")));
                QuestionBean.setQuestionLatex(cursor.getString(cursor.getColumnIndex("QuestionLatex")));
                QuestionBean.setOptionALatex(cursor.getString(cursor.getColumnIndex("OptionALatex")));
                QuestionBean.setOptionBLatex(cursor.getString(cursor.getColumnIndex("OptionBLatex")));
                QuestionBean.setOptionCLatex(cursor.getString(cursor.getColumnIndex("OptionCLatex")));
                QuestionBean.setOptionDLatex(cursor.getString(cursor.getColumnIndex("OptionDLatex")));
                QuestionBean.setOptionTrue(cursor.getString(cursor.getColumnIndex("OptionTrue")));
                QuestionBean.setIsAttempted("" + cursor.getString(cursor.getColumnIndex("IsAttempted")));
               QuestionBean.setIsCorrect(""+cursor.getString(cursor.getColumnIndex("IsCorrect")));
               // Unlike getQuestionList, this also copies IsBookmarked, again as text where NULL
               // becomes "null".
               QuestionBean.setIsBookmarked(""+cursor.getString(cursor.getColumnIndex("IsBookmarked")));

        }
        cursor.close();
        closeDatabase(database);

        return QuestionBean;

    }

    /**
     * The inner joins drop the question when its subject or chapter row is missing, which leaves
     * the returned Bean_Feedback unfilled. IDs are read back as strings, and no language filter is
     * applied.
     */
    public Bean_Feedback getQuestionforfeedback(int QuestionID){

        SQLiteDatabase database=this.getReadableDatabase();
        String sql = "Select mq.QuestionID,mq.ChapterID,mq.SubjectID," +
                "mc.ChapterName," +
                "ms.SubjectName " +
                "from MCQ_Question mq " +
                "inner join MCQ_Subject ms on mq.SubjectID=ms.SubjectID " +
                "inner join MCQ_Chapter mc on mq.ChapterID=mc.ChapterID " +
                "where mq.QuestionID="+QuestionID;
        Bean_Feedback feedback=new Bean_Feedback();

        Cursor cursor = database.rawQuery(sql,null);
        if (cursor.moveToFirst()) {

                feedback.setQuestionID(cursor.getString(cursor.getColumnIndex("QuestionID")));
                feedback.setChapterID(cursor.getString(cursor.getColumnIndex("ChapterID")));
                feedback.setSubjectID(cursor.getString(cursor.getColumnIndex("SubjectID")));
                feedback.setSubjectName(cursor.getString(cursor.getColumnIndex("SubjectName")));
                feedback.setChapterName(cursor.getString(cursor.getColumnIndex("ChapterName")));

        }
        cursor.close();
        closeDatabase(database);

        return feedback;

    }
    /**
     * Counts the chapter's questions in the current language whose IsAttempted holds any non-NULL
     * value.
     */
    public int  getCountofAttempt(int ChapterID) {

        SQLiteDatabase database=this.getReadableDatabase();
        Cursor cursor=database.rawQuery("Select count(*) as count1 from MCQ_Question where LanguageID="+ Constant.languageID+" and ChapterID="+ChapterID+" and IsAttempted IS NOT NULL",null);
        int count=0;
        if(cursor.moveToFirst()){
            count= cursor.getInt(cursor.getColumnIndex("count1"));
        }
        cursor.close();
        closeDatabase(database);
        return count;
    }

    /**
     * Only an IsCorrect equal to the text "true" counts, which is the value written by
     * updateIsCorrect.
     */
    public int  getCountofCorrect(int ChapterID) {

        SQLiteDatabase database=this.getReadableDatabase();
        Cursor cursor=database.rawQuery("Select count(*) as count1 from MCQ_Question where LanguageID="+ Constant.languageID+" and ChapterID="+ChapterID+" and IsCorrect='true'",null);
        int count=0;
        if(cursor.moveToFirst()){
            count= cursor.getInt(cursor.getColumnIndex("count1"));
        }
        cursor.close();
        closeDatabase(database);
        return count;
    }



    /**
     * Uses the same filters and the same 1-based qNoforDisplay numbering as getQuestionList, but
     * reads only the ID and the three flags. NULL flags stay null references here rather than
     * becoming the text "null".
     */
    public ArrayList<Bean_SingleQuestionResponseResult> getQuestionID( int ChapterID,String QuestionType) {
        SQLiteDatabase database=this.getReadableDatabase();
        ArrayList<Bean_SingleQuestionResponseResult> QuestionResult=new ArrayList<>();
        String sql;

        Cursor cursor;
        if (QuestionType.equalsIgnoreCase("Normal")) {
            sql="Select QuestionID,IsAttempted,IsCorrect,IsBookmarked from MCQ_Question where LanguageID="+ Constant.languageID+" and ChapterID="+ChapterID;

        } else {
            sql="Select QuestionID,IsAttempted,IsCorrect,IsBookmarked from MCQ_Question where LanguageID="+ Constant.languageID+" and ChapterID="+ChapterID+" "+"and IsBookmarked IS NOT NULL";
            }

        cursor=database.rawQuery(sql,null);


        int qno=1;
        if (cursor.moveToFirst()) {

            do {

                Bean_SingleQuestionResponseResult QuestionBean=new Bean_SingleQuestionResponseResult();
                QuestionBean.setQuestionID(cursor.getInt(cursor.getColumnIndex("QuestionID")));
                QuestionBean.setIsAttempted(cursor.getString(cursor.getColumnIndex("IsAttempted")));
                QuestionBean.setIsCorrect(cursor.getString(cursor.getColumnIndex("IsCorrect")));
                QuestionBean.setIsBookmarked(cursor.getString(cursor.getColumnIndex("IsBookmarked")));
                QuestionBean.setqNoforDisplay(qno++);
                QuestionResult.add(QuestionBean);

            } while (cursor.moveToNext());
        }

        cursor.close();
        closeDatabase(database);

        return QuestionResult;

    }
    /**
     * Overwrites the question's text, options, LaTeX fields and OptionTrue from the bean, matching
     * by QuestionID only, and a null getter value is written as NULL. The progress flags
     * IsAttempted, IsCorrect and IsBookmarked are left untouched.
     */
    public void updateQuestion(Bean_SingleQuestionResponseResult question) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("Question", question.getQuestion());
        values.put("OptionA", question.getOptionA());
        values.put("OptionB", question.getOptionB());
        values.put("OptionC", question.getOptionC());
        values.put("OptionD", question.getOptionD());
        values.put("QuestionLatex", question.getQuestionLatex());
        values.put("OptionALatex", question.getOptionALatex());
        values.put("OptionBLatex", question.getOptionBLatex());
        values.put("OptionCLatex", question.getOptionCLatex());
        values.put("OptionDLatex", question.getOptionDLatex());
        values.put("OptionTrue", question.getOptionTrue());

        // updating row
        db.update("MCQ_Question", values,"QuestionID="+question.getQuestionID(),null);

        closeDatabase(db);
    }
}
