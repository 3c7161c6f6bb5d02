/*
 * Reads and writes the version numbers kept in MCQ_Version, and can blank out the text of every
 * question in MCQ_Question. getVersion maps three columns of the first row into a bean, while the
 * two version updates change only the row with VersionID 1. Each method opens its own handle from
 * SQLiteAssetHelper and closes it before returning.
 */
package com.dalvavel.DBHelper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvavel.Bean.Bean_VersionResultList;
import com.dalvavel.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DB_Version extends SQLiteAssetHelper {

    //region Constructor
    @SuppressLint("SdCardPath")
    public DB_Version(Context context) {
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
    }
    //endregion

    //region Database Close Method
    void closeDatabase(SQLiteDatabase sqLiteDatabase) {

        if (sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }
    //endregion

    //region Get Version
    public Bean_VersionResultList getVersion() {
        Bean_VersionResultList objVersion = new Bean_VersionResultList();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from MCQ_Version", null);
        // Only the first row is read; when the table is empty, the bean comes back with none of
        // the setters called.
        if (cursor.moveToFirst()) {
            objVersion.setAndroidVersion(cursor.getInt(cursor.getColumnIndex("AndroidAppVersion")));
            objVersion.setDBVersionMaster(cursor.getInt(cursor.getColumnIndex("MSTDBVersion")));
            objVersion.setDBVersionClear(cursor.getInt(cursor.getColumnIndex("DBClearVersion")));
        }
        cursor.close();
        closeDatabase(db);
        return objVersion;
    }
    //endregion

    //region Update Master Database Version
    public void updateMasterVersion(int version) {

        SQLiteDatabase db1 = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("MSTDBVersion", version);
        // Only the row with VersionID 1 changes. getVersion reads whichever row comes first, so
        // the two refer to the same row only when that row is returned first.
        db1.update("MCQ_Version", contentValues, "VersionID=1", null);
        closeDatabase(db1);

    }
    //endregion

    //region Update Clear Version
    public void updateClearVersion(int version) {

        SQLiteDatabase db1 = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("DBClearVersion", version);
        db1.update("MCQ_Version", contentValues, "VersionID=1", null);
        closeDatabase(db1);
    }
    //endregion

    //region Clear Question Content
    public void updateQuestion() {

        SQLiteDatabase db1 = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Nulls the question text, the four option texts, their Latex forms and OptionTrue, while
        // IDs and other columns stay; afterwards DB_TestwiseQuestion.getQuestionDetail returns
        // these fields as null.
        contentValues.putNull("Question");
        contentValues.putNull("OptionA");
        contentValues.putNull("OptionB");
        contentValues.putNull("OptionC");
        contentValues.putNull("OptionD");
        contentValues.putNull("QuestionLatex");
        contentValues.putNull("OptionALatex");
        contentValues.putNull("OptionBLatex");
        contentValues.putNull("OptionCLatex");
        contentValues.putNull("OptionDLatex");
        contentValues.putNull("OptionTrue");
        // The filter QuestionID>0 clears every row with a positive ID in a single update.
        db1.update("MCQ_Question", contentValues, "QuestionID>0" , null);
        closeDatabase(db1);
    }
    //endregion

}
