/*
 * Feeds a question pager one QuestionFragment per entry of the static
 * QuestionActivity.arrayQuestion list. Each fragment gets the hosting BaseActivity and a page
 * number in its arguments, and the page count is reread from that list whenever the pager asks.
 */
package com.dalvavel.Adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvavel.Design.BaseActivity;
import com.dalvavel.Design.QuestionActivity;
import com.dalvavel.Design.QuestionFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    BaseActivity activity;

    public TabsPagerAdapter(FragmentManager fm, BaseActivity activity) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return QuestionActivity.arrayQuestion.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment quesFragment = new QuestionFragment(activity);
        Bundle bundle = new Bundle();
        // One-based, like the tab title: position 0 is stored as page_position 1.
        bundle.putInt("page_position", position + 1);
        quesFragment.setArguments(bundle);

        return quesFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "" + (position + 1);
    }

    /**
     * The empty body skips the superclass call, so fragments leaving the window are not detached.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

}
