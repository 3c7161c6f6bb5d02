/*
 * Builds test pages for a ViewPager with one QuestionforTestFragment per entry of the static
 * QuestionforTestActivity.arrayQuestion list. Each fragment gets the hosting BaseActivity and a
 * one-based page_position argument, and tabs are titled with that same number.
 */
package com.dalvavel.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvavel.Design.BaseActivity;
import com.dalvavel.Design.QuestionforTestActivity;
import com.dalvavel.Design.QuestionforTestFragment;

public class TabsPagerforTestAdapter extends FragmentPagerAdapter {

    BaseActivity activity;

    public TabsPagerforTestAdapter(FragmentManager fm, BaseActivity activity) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, and the size is read on each query, so the list must be
        // filled before the adapter is attached.
        return QuestionforTestActivity.arrayQuestion.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment quesFragment = new QuestionforTestFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putInt("page_position", position + 1);
        quesFragment.setArguments(bundle);

        return quesFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "" + (position + 1);
    }
}
