/*
 * Hosts a tabbed engineering-admission screen: a ViewPager fed by TabsEnggAdmAdapter with the
 * fragment manager, and a PagerSlidingTabStrip bound to that pager so tab taps and swipes stay in
 * step. Apart from setup, the activity only closes itself from the action bar and reports pause
 * and resume through AppController's tracking.
 */
package com.dalvavel.Design;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.dalvavel.Adapter.TabsEnggAdmAdapter;
import com.dalvavel.AppController;
import com.dalvavel.R;

public class EnggAdmissionActivity extends BaseActivity {
    private ViewPager mViewPager;
    private TabsEnggAdmAdapter mAdapter;
    PagerSlidingTabStrip pagerTabStrip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engg_admission);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mViewPager = findViewById(R.id.container);
        pagerTabStrip = findViewById(R.id.tabs1);
        mAdapter = new TabsEnggAdmAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // The strip is bound only after the pager has its adapter, because it builds its tabs from
        // the pager's pages.
        pagerTabStrip.setViewPager(mViewPager);

        // All three listener bodies are empty, so page changes start no further work here.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int arg0)
            {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2)
            {
            }
            @Override
            public void onPageSelected(int arg0)
            {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        finish();
        return true;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle event is tagged with the class's simple name, which lets tracking tell
        // screens apart.
        AppController.getInstance().sendTrackingEvent(EnggAdmissionActivity.class.getSimpleName(), "Activity", "onPause");

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().sendTrackingEvent(EnggAdmissionActivity.class.getSimpleName(), "Activity", "onResume");

    }
}
