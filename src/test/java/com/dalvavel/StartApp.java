/*
 * Launches the dashboard, waits until AppController has a base URL, and prints the title,
 * subtitle, each subject card and the labels of six buttons; it asserts nothing beyond what launch
 * and the lookups require.
 */
package com.dalvavel;

import android.widget.TextView;

import com.dalvavel.Design.DashboardActivity;

import org.junit.Test;

/**
 * The start example: launches the app's launcher screen against the API stand-in and prints what
 * it shows. Run it with the README's start command.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        DashboardActivity home = launch();
        waitFor(() -> AppController.getInstance().getBaseURL() != null);
        System.out.println("== " + home.getTitle() + " ==");
        // Each row holds one subject's percentage, attempted, total and bookmark views, in the
        // order of names below.
        int[][] cards = {
                {R.id.dashboard_tv_mathspercentage, R.id.dashboard_tv_mathsattempted, R.id.dashboard_tv_mathstotal, R.id.dashboard_tv_bookmark_maths},
                {R.id.dashboard_tv_physicspercentage, R.id.dashboard_tv_physicsattempted, R.id.dashboard_tv_physicstotal, R.id.dashboard_tv_bookmark_physics},
                {R.id.dashboard_tv_chemistrypercentage, R.id.dashboard_tv_chemistryattempted, R.id.dashboard_tv_chemistrytotal, R.id.dashboard_tv_bookmark_chemistry}};
        System.out.println(text(home, R.id.dashboard_tv_subtitle));
        String[] names = {"Maths", "Physics", "Chemistry"};
        for (int i = 0; i < cards.length; i++) {
            // The first three values are joined with no separator.
            System.out.println("  " + names[i] + ": " + text(home, cards[i][0]) + text(home, cards[i][1]) + text(home, cards[i][2])
                    + "   " + text(home, cards[i][3]));
        }
        System.out.println(text(home, R.id.dashboard_tv_testtitle));
        for (int id : new int[]{R.id.dashboard_btn_precticetest, R.id.dashboard_btn_mocktestpaper, R.id.dashboard_btn_admission,
                R.id.dashboard_btn_feedback, R.id.dashboard_btn_shareapp, R.id.dashboard_btn_developer}) {
            // Line breaks inside button labels become spaces so each label prints on one line.
            System.out.println("  [" + text(home, id).replace("\n", " ") + "]");
        }
    }

    private static String text(DashboardActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
