/*
 * Fills a screen with the app name joined to the build's version name and with the admin phone
 * number and email address from Constant. It logs a tracking event through the AppController
 * singleton on every pause and resume. Any options item closes the screen.
 */
package com.dalvavel.Design;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.dalvavel.AppController;
import com.dalvavel.BuildConfig;
import com.dalvavel.R;
import com.dalvavel.Utility.Constant;

/**
 * Shows the app's name and version and how to reach its developers.
 */
public class DeveloperActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        // Enables the up arrow; onOptionsItemSelected handles it by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.dev_tv_appinfo)).setText(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME);
        ((TextView) findViewById(R.id.dev_call)).setText(Constant.AdminMobileNo);
        ((TextView) findViewById(R.id.dev_email)).setText(Constant.ASWDCEmailAddress);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item closes the screen, whatever its id, and that is how the up arrow goes back.
        finish();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // AppController writes the event to the log under the Tracking tag as "DeveloperActivity |
        // Activity | onPause".
        AppController.getInstance().sendTrackingEvent(DeveloperActivity.class.getSimpleName(), "Activity", "onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(DeveloperActivity.class.getSimpleName(), "Activity", "onResume");
    }
}
