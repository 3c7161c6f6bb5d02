/*
 * Reads chapter rows from MCQ_Chapter, updates their attempt and correct tallies, and counts
 * related questions in MCQ_Question, all in the shared asset database named in Constant. Each
 * public method opens its own readable or writable handle, runs one query or update, and closes
 * the cursor and then the database before returning, so callers need no open or close order.
 * Lists, semesters and sums are filtered by subject and by the current Constant.languageID, while
 * the tally update and the total-question count are not. A QuestionType of "Normal" selects all
 * chapters, and any other value keeps only chapters holding bookmarked questions.
 */
package com.dalvavel.DBHelper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvavel.Bean.Bean_Chapter;
import com.dalvavel.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Chapter extends SQLiteAssetHelper {

    @SuppressLint("SdCardPath")
    public DB_Chapter(Context context) {
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
    }
    /**
     * Guarded by isOpen, so a handle that is already closed is left alone.
     */
    void closeDatabase(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }
    /**
     * Builds one Bean_Chapter per row, ordered by Semester, then ChapterNo, then ChapterName.
     * "Normal" (any case) lists all chapters of the subject in the current language, and any other
     * value lists only those with at least one bookmarked question.
     */
    public ArrayList<Bean_Chapter> getChapterList(int SubjectID,String QuestionType){
        ArrayList<Bean_Chapter> arrayList = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        String sql="";
        if(QuestionType.equalsIgnoreCase("Normal")){
            sql = "Select ChapterID,ChapterNo,ChapterName,AttemptedCount,CorrectCount,Semester " +
                    "from MCQ_Chapter where SubjectID="+SubjectID+" and LanguageID="+ Constant.languageID+" order by Semester,ChapterNo,ChapterName";
        }else {
            // The inner join yields one row per question whose IsBookmarked is set, and grouping
            // by ChapterID collapses these to one row per chapter. For example, a chapter with
            // three bookmarked questions appears once, and a chapter with none is dropped.
            sql="Select mc.ChapterID,mc.ChapterNo,mc.ChapterName,mc.AttemptedCount,mc.CorrectCount,mc.Semester " +
                    "from MCQ_Chapter mc " +
                    "inner join MCQ_Question mq on mc.ChapterID=mq.ChapterID " +
                    "where mc.SubjectID="+SubjectID+" and mc.LanguageID="+ Constant.languageID+
                    " and mq.IsBookmarked IS NOT NULL " +
                    "group by mq.ChapterID " +
                    "order by Semester,ChapterNo,ChapterName";
        }
        Cursor cursor = database.rawQuery(sql,null);

        if (cursor.moveToFirst()) {
            do {
                Bean_Chapter chapter = new Bean_Chapter();

                chapter.setChapterID(cursor.getString(cursor.getColumnIndex("ChapterID")));
                chapter.setChapterNo(cursor.getString(cursor.getColumnIndex("ChapterNo")));
                chapter.setChapterName(cursor.getString(cursor.getColumnIndex("ChapterName")));
                // Prefixing "" turns a SQL NULL into the text "null" rather than a null reference,
                // so these three bean fields are never null.
                chapter.setAttemptedCount("" + cursor.getString(cursor.getColumnIndex("AttemptedCount")));
                chapter.setCorrectCount("" + cursor.getString(cursor.getColumnIndex("CorrectCount")));
                chapter.setSemester("" + cursor.getString(cursor.getColumnIndex("Semester")));
                arrayList.add(chapter);
            } while (cursor.moveToNext());
        }

        // The cursor is closed before the database it reads from.
        cursor.close();
        closeDatabase(database);

        return arrayList;
    }

    /**
     * Replaces the chapter's stored AttemptedCount and CorrectCount with the given numbers,
     * written as text, rather than adding to them. The WHERE clause tests only ChapterID, not
     * LanguageID.
     */
    public void updateIsAttemptandCorrect(int ChapterID,int AttemptCount,int CorrectCount) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("AttemptedCount", ""+AttemptCount);
        values.put("CorrectCount", ""+CorrectCount);

        // updating row
        db.update("MCQ_Chapter", values,"ChapterID="+ChapterID,null);

        closeDatabase(db);
    }

    /**
     * ChapterId is pasted into an IN list, so it may hold one ID or a comma-separated list; for
     * example, "4,9" counts the questions of chapters 4 and 9 together. No language filter is
     * applied here.
     */
    public int getCountofTotalQuestion(String ChapterId){
        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor=database.rawQuery("select count(*) as count1 from MCQ_Question where ChapterID in ("+ChapterId+")",null);
        int count=0;
        if(cursor.moveToFirst()){
           count= cursor.getInt(cursor.getColumnIndex("count1"));
        }
        cursor.close();
        closeDatabase(database);
        return count;
    }
    public ArrayList<String> getSemester(int SubjectID){
        SQLiteDatabase database = this.getReadableDatabase();
        // Grouping by Semester returns each distinct semester of the subject once, for the current
        // language only.
        Cursor cursor = database.rawQuery("select semester from MCQ_Chapter where SubjectID="+SubjectID+" and LanguageID="+ Constant.languageID+" group by Semester",null);
        ArrayList<String> arrayList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                arrayList.add(""+cursor.getString(cursor.getColumnIndex("Semester")));
            } while (cursor.moveToNext());
        }

        cursor.close();
        closeDatabase(database);

        return arrayList;
    }
    /**
     * Adds up the stored AttemptedCount of the subject's chapters in the current language;
     * getSumofCorrect below does the same for CorrectCount.
     */
    public int getSumofAttempt(int SubjectID){
        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor=database.rawQuery("Select sum(AttemptedCount) as count1 from MCQ_Chapter where LanguageID="+ Constant.languageID+" and SubjectID="+SubjectID,null);
        int count=0;
        if(cursor.moveToFirst()){
            count= cursor.getInt(cursor.getColumnIndex("count1"));
        }
        cursor.close();
        closeDatabase(database);
        return count;
    }
    public int getSumofCorrect(int SubjectID){
        SQLiteDatabase database = getReadableDatabase();

        Cursor cursor=database.rawQuery("Select sum(CorrectCount) as count1 from MCQ_Chapter where LanguageID="+ Constant.languageID+" and SubjectID="+SubjectID,null);
        int count=0;
        if(cursor.moveToFirst()){
            count= cursor.getInt(cursor.getColumnIndex("count1"));
        }
        cursor.close();
        closeDatabase(database);
        return count;
    }

}
