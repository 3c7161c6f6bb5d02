/*
 * Applies a batch of SQL statements, each carried by a Bean_DBMasterResult, to the shared asset
 * database named in Constant. It opens one writable handle for the whole batch and closes it
 * afterwards.
 */
package com.dalvavel.DBHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalvavel.Bean.Bean_DBMasterResult;
import com.dalvavel.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.List;

public class DBUpdate extends SQLiteAssetHelper {
    @SuppressLint("SdCardPath")
    public DBUpdate(Context context) {
        super(context, Constant.DATABASE_NAME, null, Constant.DATABASE_VERSION);
    }
    void closeDatabase(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    public void update(List<Bean_DBMasterResult> resultList) {
        SQLiteDatabase database = this.getWritableDatabase();
          // Statements run one by one in list order with no enclosing transaction, so if one
          // throws, the earlier ones stay applied and the close below is skipped.
          for (int i = 0; i < resultList.size(); i++) {
                  database.execSQL(resultList.get(i).getQuery());
          }
        closeDatabase(database);
    }

}
