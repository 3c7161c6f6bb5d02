/*
 * Feeds a list of Bean_Subject items to a list view, one list_subject row per subject showing its
 * name and its id. getView reuses the ViewHolder kept in the row's tag, fills both TextViews from
 * the subject at that position, and then sets the row background by position.
 */
package com.dalvavel.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvavel.Bean.Bean_Subject;
import com.dalvavel.R;

import java.util.ArrayList;

public class Adapter_Subject extends BaseAdapter {


    Activity activity;
    /**
     * Raw list; getView casts each element to Bean_Subject.
     */
    ArrayList subjects;

    public Adapter_Subject(Activity activity, ArrayList<Bean_Subject> subjects) {

        this.activity = activity;
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int i) {

        return subjects.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        LayoutInflater layoutInflater=activity.getLayoutInflater();
        // A row is inflated only when the list offers no view to reuse; its two TextViews are
        // looked up once and kept in the tag.
        if(view==null)
        {
            view=layoutInflater.inflate(R.layout.list_subject, null);

            viewHolder=new ViewHolder();

            viewHolder.nameView=view.findViewById(R.id.list_subject_tv_name);
            viewHolder.idView=view.findViewById(R.id.list_subject_tv_id);

            view.setTag(viewHolder);

        }else
        {
            viewHolder= (ViewHolder) view.getTag();
        }

        // The subject id is turned into text by concatenating it with an empty string.
        viewHolder.idView.setText(""+((Bean_Subject)subjects.get(i)).getSubjectID());
        viewHolder.nameView.setText(((Bean_Subject)subjects.get(i)).getSubjectName());

        // Only row 0 gets a white background; a recycled view in any other row is reset.
        if(i==0)
        {
            view.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        else
        {
            view.setBackground(null);
        }

        return view;
    }

    /**
     * Holds the row's two TextViews, found when the row is inflated and reused each time the row
     * is bound again.
     */
    private class ViewHolder
    {
        TextView nameView,idView;
    }
}
