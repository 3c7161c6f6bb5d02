/*
 * Fills a grid with one grid_test cell per Bean_Test, showing its name, submit date, percentage
 * correct, correct count over total questions, and attempted count. getView reuses the ViewHolder
 * kept in the cell's tag and works out the date and percentage text from the test's fields on each
 * bind.
 */
package com.dalvavel.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvavel.Bean.Bean_Test;
import com.dalvavel.R;

import java.util.ArrayList;

public class Adapter_TestGrid extends BaseAdapter {

    Activity activity;
    /**
     * Raw list; getView casts each element to Bean_Test.
     */
    ArrayList  tests;

    public Adapter_TestGrid(Activity activity, ArrayList<Bean_Test> tests) {
        this.activity = activity;
        this.tests = tests;
    }

    @Override
    public int getCount() {
        return tests.size();
    }

    @Override
    public Object getItem(int i) {
        return tests.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;

        LayoutInflater layoutInflater=activity.getLayoutInflater();
        if(view==null)
        {
            view=layoutInflater.inflate(R.layout.grid_test, null);

            viewHolder=new ViewHolder();

            viewHolder.nameView=view.findViewById(R.id.gridtest_tv_name);
            viewHolder.dateView=view.findViewById(R.id.gridtest_tv_date);

            viewHolder.percentageView=view.findViewById(R.id.gridtest_tv_percentage);
            viewHolder.attemptedView=view.findViewById(R.id.gridtest_tv_attempted);
            viewHolder.correctView=view.findViewById(R.id.gridtest_tv_correct);
            viewHolder.totalView=view.findViewById(R.id.gridtest_tv_total);

            viewHolder.idView=view.findViewById(R.id.gridtest_tv_id);

            view.setTag(viewHolder);
        }
        else
        {
            viewHolder= (ViewHolder) view.getTag();
        }

        viewHolder.idView.setText(""+((Bean_Test)tests.get(i)).getTestID());
        viewHolder.nameView.setText(""+((Bean_Test)tests.get(i)).getTestName());

        // Concatenation turns a null date into the text "null", and the check below shows that as
        // an empty string, just as it does for a stored "null".
        String strDate=""+((Bean_Test)tests.get(i)).getTestSubmitDate();

        if(!strDate.equalsIgnoreCase("null"))
        {
            viewHolder.dateView.setText(strDate);
        }
        else {
            viewHolder.dateView.setText("");
        }

        // The percentage uses integer division, so it is truncated: 7 correct of 9 gives 700/9 =
        // 77, shown as "77%". A total of zero or less skips the division and shows "0%".
        int totalQuestions = ((Bean_Test) tests.get(i)).getTotalQuestions();
        if (totalQuestions > 0) {

            viewHolder.percentageView.setText((((Bean_Test) tests.get(i)).getTotalCorrect() * 100) / totalQuestions + "%");
        } else {
            viewHolder.percentageView.setText("0%");
        }

        viewHolder.correctView.setText(""+((Bean_Test)tests.get(i)).getTotalCorrect());
        // The total is shown with a leading slash, as in "/9".
        viewHolder.totalView.setText("/"+totalQuestions);
        viewHolder.attemptedView.setText(""+((Bean_Test)tests.get(i)).getTotalAttempted());

        return view;
    }

    /**
     * Holds the cell's seven TextViews, found once when the cell is inflated.
     */
    private class ViewHolder
    {
        TextView nameView,dateView,percentageView,attemptedView,correctView,totalView,idView;
    }
}
