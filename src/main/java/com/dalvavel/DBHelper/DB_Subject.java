/*
 * Reads and writes subject rows in MCQ_Subject and counts bookmarked questions in MCQ_Question,
 * all in the shared SQLite database opened through SQLiteAssetHelper. Each public method takes a
 * handle from the helper and runs one query or update. It then closes the cursor and the handle
 * through closeDatabase, so no connection stays open between calls. Subject lists and names are
 * filtered by Constant.languageID, which is read when the query runs, so a change to it shows on
 * the next call. Totals written by updateIsAttemptandCorrect are read back by getSubjectList as
 * AttemptedCount and CorrectCount.
 */
package com.dalvavel.DBHelper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvavel.Bean.Bean_Subject;
import com.dalvavel.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Subject extends SQLiteAssetHelper {

    //region Constructor
    @SuppressLint("SdCardPath")
    public DB_Subject(Context context) {
        // Every helper class passes the same name and version, or each helper would
        // open or upgrade a different copy.
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
    }
    //endregion

    //region Database Close Method
    void closeDatabase(SQLiteDatabase sqLiteDatabase) {

        // Checks isOpen first, so a handle that is already closed is left alone instead of being
        // closed again; each method calls this last, after closing its cursor.
        if (sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }
    //endregion

    //region Get Attempted Questions with Bookmark Data
    public int getAttemptedwithbookmark(int subjectID) {

        // count(*) yields exactly one row, so the loop body runs once; a subject with no matching
        // questions gives 0.
        int attempted = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // A question is counted only when both IsBookmarked and IsAttempted hold a non-NULL value;
        // the stored value itself is not checked, so any text counts.
        Cursor cursor = db.rawQuery("select count(*)as count from MCQ_Question where SubjectID=" + subjectID + " and IsBookmarked IS NOT NULL and IsAttempted IS NOT NULL", null);
        if (cursor.moveToFirst()) {
            do {
                attempted = cursor.getInt(cursor.getColumnIndex("count"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase(db);
        return attempted;
    }
    //endregion

    //region Get Correct Questions with Bookmarks
    public int getCorrectwithbookmark(int subjectID) {

        int correct = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // Same shape as getAttemptedwithbookmark but pairs the bookmark with IsCorrect, so a
        // bookmarked question that has both flags set is counted by both methods.
        Cursor cursor = db.rawQuery("select count(*)as count from MCQ_Question where SubjectID=" + subjectID + " and IsBookmarked IS NOT NULL and IsCorrect IS NOT NULL", null);
        if (cursor.moveToFirst()) {
            do {
                correct = cursor.getInt(cursor.getColumnIndex("count"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase(db);
        return correct;
    }
    //endregion

    //region Get Subject List
    public ArrayList<Bean_Subject> getSubjectList() {

        ArrayList<Bean_Subject> arrayListSubject = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // The language filter uses Constant.languageID as it stands at call time, so the list
        // follows the currently selected language.
        Cursor cursor = db.rawQuery("select * from MCQ_Subject where LanguageID=" + Constant.languageID , null);
        if (cursor.moveToFirst()) {
            do {
                Bean_Subject obSubject = new Bean_Subject();

                // Prefixing "" turns a NULL column into the text "null" rather than a Java null,
                // so every setter gets a non-null String; callers must compare with "null" to spot
                // a missing value.
                obSubject.setSubjectID("" + cursor.getString(cursor.getColumnIndex("SubjectID")));
                obSubject.setLanguageID("" + cursor.getString(cursor.getColumnIndex("LanguageID")));
                obSubject.setSubjectName("" + cursor.getString(cursor.getColumnIndex("SubjectName")));
                obSubject.setSubjectShortName("" + cursor.getString(cursor.getColumnIndex("SubjectShortName")));
                obSubject.setLogo("" + cursor.getString(cursor.getColumnIndex("Logo")));
                obSubject.setHexColorCode("" + cursor.getString(cursor.getColumnIndex("HexColorCode")));
                obSubject.setHexDarkColorCode("" + cursor.getString(cursor.getColumnIndex("HexDarkColorCode")));
                obSubject.setRGBColorR("" + cursor.getString(cursor.getColumnIndex("RGBColorR")));
                obSubject.setRGBColorG("" + cursor.getString(cursor.getColumnIndex("RGBColorG")));
                obSubject.setRGBColorB("" + cursor.getString(cursor.getColumnIndex("RGBColorB")));
                obSubject.setChapterCount("" + cursor.getString(cursor.getColumnIndex("ChapterCount")));
                obSubject.setTopicCount("" + cursor.getString(cursor.getColumnIndex("TopicCount")));
                obSubject.setAttemptedCount("" + cursor.getString(cursor.getColumnIndex("AttemptedCount")));
                obSubject.setCorrectCount("" + cursor.getString(cursor.getColumnIndex("CorrectCount")));
                obSubject.setQuestionCount("" + cursor.getString(cursor.getColumnIndex("QuestionCount")));
                obSubject.setRemarks("" + cursor.getString(cursor.getColumnIndex("Remarks")));

                arrayListSubject.add(obSubject);

            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase(db);
        return arrayListSubject;
    }
    //endregion

    //region Get Subject List for Practice Test
    public ArrayList<Bean_Subject> getSubjectListforpracticetest() {

        ArrayList<Bean_Subject> arrayListSubject = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Only the two columns needed to pick a subject are read; unlike getSubjectList there is
        // no "" prefix, so a NULL column stays a Java null in the bean.
        Cursor cursor = db.rawQuery("select SubjectID,SubjectName from MCQ_Subject where LanguageID="+Constant.languageID, null);
        if (cursor.moveToFirst()) {
            do {
                Bean_Subject obSubject = new Bean_Subject();
                obSubject.setSubjectID(cursor.getString(cursor.getColumnIndex("SubjectID")));
                obSubject.setSubjectName(cursor.getString(cursor.getColumnIndex("SubjectName")));
                arrayListSubject.add(obSubject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase(db);
        return arrayListSubject;
    }
    //endregion

    //region Get Subject Name,Hex and DarkHex Color Code
    public Bean_Subject getSubjectName(int subject) {
        Bean_Subject subject1 = new Bean_Subject();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select SubjectName,HexColorCode,HexDarkColorCode from MCQ_Subject where SubjectID=" + subject +" and LanguageID="+Constant.languageID, null);
        // Only the first matching row is read; when no row matches, the bean is returned as newly
        // built, with none of these three setters called.
        if (cursor.moveToFirst()) {
            subject1.setSubjectName(cursor.getString(cursor.getColumnIndex("SubjectName")));
            subject1.setHexColorCode(cursor.getString(cursor.getColumnIndex("HexColorCode")));
            subject1.setHexDarkColorCode(cursor.getString(cursor.getColumnIndex("HexDarkColorCode")));
        }
        cursor.close();
        closeDatabase(db);
        return subject1;
    }
    //endregion

    //region Update IsAttempt and Is Correct
    public void updateIsAttemptandCorrect(int subjectid, int totalattempt, int totalcorrect) {

        SQLiteDatabase db1 = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("AttemptedCount", "" + totalattempt);
        contentValues.put("CorrectCount", "" + totalcorrect);
        // The filter has no LanguageID, so every row with this SubjectID, in any language, gets
        // the same totals, stored as text; an unknown SubjectID changes no row.
        db1.update("MCQ_Subject", contentValues, "SubjectID=" + subjectid, null);
        closeDatabase(db1);
    }
    //endregion

}
