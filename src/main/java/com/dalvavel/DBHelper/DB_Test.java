/*
 * Manages test records in MCQ_Test. It creates tests, lists them by type and language, overwrites
 * their attempted and correct totals and stamps a submit date. It also deletes a test together
 * with its question links in MCQ_TestWiseQuestion. Each method takes a handle from
 * SQLiteAssetHelper, does one piece of work and closes the handle through closeDatabase. Tests
 * made by insertTest get TestTypeID 2, so they appear in getTestList(2), and both date columns use
 * the same dd-MM-yyyy text form.
 */
package com.dalvavel.DBHelper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvavel.Bean.Bean_Test;
import com.dalvavel.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DB_Test extends SQLiteAssetHelper {

    //region Constructor
    @SuppressLint("SdCardPath")
    public DB_Test(Context context) {
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
    }
    //endregion

    //region Database Close Method
    void closeDatabase(SQLiteDatabase sqLiteDatabase) {

        if (sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }
    //endregion

    //region Get Last Test Id
    public int getTestID() {

        int testid = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // MAX over an empty table still returns one row, holding NULL. Otherwise it gives the
        // largest TestID stored, which is the test just added by insertTest only while new rows
        // receive the largest ID.
        Cursor cursor = db.rawQuery("select MAX(TestID) as max1 from MCQ_Test", null);
        if (cursor.moveToFirst()) {
            do {
                testid = cursor.getInt(cursor.getColumnIndex("max1"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase(db);
        return testid;
    }
    //endregion

    //region Get Test List
    public ArrayList<Bean_Test> getTestList(int testtypeid) {

        ArrayList<Bean_Test> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select TestID,TestTitle,TestSubTitle,TotalQuestion,TotalCorrect,TotalAttempted,TestSubmitDate from MCQ_Test where TestTypeID=" + testtypeid + " and LanguageID="+ Constant.languageID, null);
        if (cursor.moveToFirst()) {
            do {
                Bean_Test model = new Bean_Test();
                model.setTestID(cursor.getInt(cursor.getColumnIndex("TestID")));
                model.setTestName(cursor.getString(cursor.getColumnIndex("TestTitle")));

                // Appending to "" turns a NULL column into the text "null", which the checks below
                // use to detect a missing value; a column that holds the text "null" is treated
                // the same way.
                String totalquestion = "" + cursor.getString(cursor.getColumnIndex("TotalQuestion"));

                if (!totalquestion.equalsIgnoreCase("null")) {

                    // On NULL this setter is skipped, so the bean keeps its own default for the
                    // field.
                    model.setTotalQuestions(cursor.getInt(cursor.getColumnIndex("TotalQuestion")));
                }
                String totalCorrect = "" + cursor.getString(cursor.getColumnIndex("TotalCorrect"));

                if (!totalCorrect.equalsIgnoreCase("null")) {

                    model.setTotalCorrect(cursor.getInt(cursor.getColumnIndex("TotalCorrect")));
                }

                String submitDate = "" + cursor.getString(cursor.getColumnIndex("TestSubmitDate"));

                if (!submitDate.equalsIgnoreCase("null")) {

                    model.setTestSubmitDate(cursor.getString(cursor.getColumnIndex("TestSubmitDate")));
                }
                String totalattempeted = "" + cursor.getString(cursor.getColumnIndex("TotalAttempted"));

                if (!totalattempeted.equalsIgnoreCase("null")) {

                    // TotalAttempted is parsed from its text instead of read with getInt, so a
                    // non-numeric value throws NumberFormatException; NULL is mapped to 0
                    // explicitly.
                    model.setTotalAttempted(Integer.parseInt(totalattempeted));
                }
                else
                {
                    model.setTotalAttempted(0);
                }
                arrayList.add(model);

            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase(db);
        return arrayList;
    }
    //endregion

    //region Insert Test
    public void insertTest(Bean_Test bean) {

        SQLiteDatabase db = this.getWritableDatabase();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

        ContentValues contentValues = new ContentValues();
        contentValues.put("TestTitle", bean.getTestName());
        // Type 2 is fixed here, so every test made through this method is listed by
        // getTestList(2).
        contentValues.put("TestTypeID", 2);
        contentValues.put("TotalQuestion", bean.getTotalQuestions());
        // A new test starts with zero attempted and zero correct; TestSubmitDate is not set here,
        // and only updateSubmitDate fills it in.
        contentValues.put("TotalAttempted", 0);
        contentValues.put("TotalCorrect", 0);
        contentValues.put("LanguageID", Constant.languageID);
        // The date is formatted as a two-digit day, two-digit month and four-digit year joined by
        // hyphens, in the device's default time zone.
        contentValues.put("TestCreatedDate", "" + simpleDateFormat.format(new Date()));
        db.insert("MCQ_Test", null, contentValues);
        closeDatabase(db);
    }
    //endregion

    //region Update Test Attempted and Correct Totals
    public void updateIsAttemptandCorrect(int testid, int totalattempt, int totalcorrect) {

        SQLiteDatabase db1 = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("TotalAttempted", "" + totalattempt);
        contentValues.put("TotalCorrect", "" + totalcorrect);
        // Overwrites the totals rather than adding to them, writing them as text; a testid with no
        // row changes nothing.
        db1.update("MCQ_Test", contentValues, "TestID=" + testid, null);
        closeDatabase(db1);
    }
    //endregion

    //region Delete Test
    public void deleteTest(int testid) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The link rows are deleted before the test row, so once both steps finish no
        // MCQ_TestWiseQuestion row points at the removed test; the two deletes do not share a
        // transaction.
        db.delete("MCQ_TestWiseQuestion", "TestID=" + testid, null);
        db.delete("MCQ_Test", "TestID=" + testid, null);
        closeDatabase(db);
    }
    //endregion

    //region Update Submit Date
    public void updateSubmitDate(int testid) {

        SQLiteDatabase db1 = this.getWritableDatabase();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

        ContentValues contentValues = new ContentValues();
        // Uses the same pattern as TestCreatedDate in insertTest, so both dates read alike;
        // DB_TestwiseQuestion.updateTest sets this column back to NULL.
        contentValues.put("TestSubmitDate", "" + simpleDateFormat.format(new Date()));
        db1.update("MCQ_Test", contentValues, "TestID=" + testid, null);
        closeDatabase(db1);
    }
    //endregion

}
