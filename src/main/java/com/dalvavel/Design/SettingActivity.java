/*
 * Screen for choosing the app language, Gujarati or English, and storing the choice in shared
 * preferences under LanguageID. onCreate checks the radio that matches the stored value. Both the
 * OK button and back navigation save the checked choice and open DashboardActivity. If neither
 * radio is checked, the screen stays open and shows a toast, so the user cannot leave it without
 * picking a language.
 */
package com.dalvavel.Design;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.dalvavel.AppController;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.dalvavel.Utility.Constant;

public class SettingActivity extends BaseActivity {
    Button okButton;
    RadioButton englishRadio;
    RadioButton gujaratiRadio;
    SharedPreferences prefs;
    /**
     * Created once in onCreate and reused by both save paths, so onBackPressed relies on onCreate
     * having run.
     */
    SharedPreferences.Editor prefsEditor;
    DB_Title titleDb;
    int counter = 0;
    /**
     * Function for handle onBack pressed event
     */
    @Override
    public void onBackPressed() {
        // Gujarati is saved as "1" and English as "2"; with neither radio checked nothing is saved.
        if (gujaratiRadio.isChecked()) {
            prefsEditor.putString("LanguageID", "1");
        } else if (englishRadio.isChecked()) {
            prefsEditor.putString("LanguageID", "2");
        }
        // commit writes synchronously; when neither radio is checked nothing was put, so any
        // earlier saved value stays.
        prefsEditor.commit();
        // Leaving requires a checked radio; otherwise the activity stays open and only the toast
        // is shown.
        if (englishRadio.isChecked() || gujaratiRadio.isChecked()) {
            Intent intent = new Intent(SettingActivity.this, DashboardActivity.class);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(SettingActivity.this, "Please select Language.", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Call method to initialize all object and set up screen
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Setting");
        titleDb = new DB_Title(this);
        gujaratiRadio = findViewById(R.id.setting_rb_gujarati);
        englishRadio = findViewById(R.id.setting_rb_english);
        okButton = findViewById(R.id.setting_btn_ok);
        // The button label comes from the title table, keyed by ALL and Alert_OK, rather than from
        // string resources.
        okButton.setText(titleDb.getTitleValue("ALL", "Alert_OK"));
        prefs = getSharedPreferences(Constant.MyPREFERENCES, MODE_PRIVATE);
        // The fallback 5 matches neither radio, so when no language has been saved both radios
        // start unchecked.
        String lang = prefs.getString("LanguageID", "5");
        if (lang.equalsIgnoreCase("1")) {
            gujaratiRadio.setChecked(true);
        }
        if (lang.equalsIgnoreCase("2")) {
            englishRadio.setChecked(true);
        }
        prefsEditor = prefs.edit();
        // Same save-then-navigate steps as onBackPressed, so OK and back behave alike.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gujaratiRadio.isChecked()) {
                    prefsEditor.putString("LanguageID", "1");
                } else if (englishRadio.isChecked()) {
                    prefsEditor.putString("LanguageID", "2");
                }
                prefsEditor.commit();
                if (englishRadio.isChecked() || gujaratiRadio.isChecked()) {
                    Intent intent = new Intent(SettingActivity.this, DashboardActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(SettingActivity.this, "Please select Language.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * Function for select event of back button
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled in onCreate, runs the same
        // save-and-leave logic as the back key.
        onBackPressed();
        return true;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the app-wide tracker under this class name, with category Activity
        // and action onPause.
        AppController.getInstance().sendTrackingEvent(SettingActivity.class.getSimpleName(),
                "Activity",
                "onPause");
    }
    /**
     * Calling method when activity resumed.
     * Inside this method a tracking event is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(SettingActivity.class.getSimpleName(),
                "Activity",
                "onResume");
    }
}
