/*
 * Gives a ViewPager exactly one tab, titled "Engineering Admission Steps", whose content is a
 * fresh EnggAdmFragment each time the pager asks for it.
 */
package com.dalvavel.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvavel.Design.EnggAdmFragment;

public class TabsEnggAdmAdapter extends FragmentPagerAdapter {

    Fragment currentFragment;

    public TabsEnggAdmAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Replaced on every call, so currentFragment always points at the most recently built
        // instance.
        currentFragment = new EnggAdmFragment();
        return currentFragment;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Engineering Admission Steps";
        } else {
            return "";
        }
    }
}
