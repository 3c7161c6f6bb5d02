/*
 * Looks up one display string in MCQ_Title by screen name, title key and the current
 * Constant.languageID, passing all three as bound query arguments.
 */
package com.dalvavel.DBHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvavel.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DB_Title extends SQLiteAssetHelper {

    //region Constructor
    @SuppressLint("SdCardPath")
    public DB_Title(Context context) {
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
    }
    //endregion

    //region Database Close Method
    void closeDatabase(SQLiteDatabase sqLiteDatabase) {

        if (sqLiteDatabase.isOpen())
            sqLiteDatabase.close();
    }
    //endregion

    //region Get Title Value By Title
    public String getTitleValue(String screen, String title) {

        String titleValue = "";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from MCQ_Title where ScreenName=? and Title=? and LanguageID=?",
                new String[]{screen, title, String.valueOf(Constant.languageID)});
        // Only the first matching row is used. With no match the result stays the empty string,
        // and a NULL Value column yields a Java null.
        if (cursor.moveToFirst()) {
            titleValue = cursor.getString(cursor.getColumnIndex("Value"));
        }
        cursor.close();
        closeDatabase(db);
        return titleValue;
    }
    //endregion

}
