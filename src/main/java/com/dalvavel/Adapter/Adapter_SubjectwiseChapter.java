/*
 * Lists a subject's chapters as check boxes and keeps the static list
 * GeneratePracticeTestActivity.arraySelectedChapter in step with the boxes the user ticks. Each
 * row writes the chapter id as text into idView. getView restores the check state by searching the
 * shared list for that id. It then attaches a listener that adds the id when the box is checked
 * and removes the first match when it is unchecked. The selection lives in the static list rather
 * than in the views, so reused rows come back with the right ticks.
 */
package com.dalvavel.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalvavel.Bean.Bean_Chapter;
import com.dalvavel.Design.GeneratePracticeTestActivity;
import com.dalvavel.R;

import java.util.ArrayList;

public class Adapter_SubjectwiseChapter extends BaseAdapter {

    Activity activity;
    /**
     * Raw list; getView casts each element to Bean_Chapter.
     */
    ArrayList chapters;

    public Adapter_SubjectwiseChapter(Activity activity, ArrayList<Bean_Chapter> chapters) {
        this.activity = activity;
        this.chapters = chapters;
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int i) {
        return chapters.get(i);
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
            view=layoutInflater.inflate(R.layout.list_subjectwisechapter, null);

            viewHolder=new ViewHolder();

            viewHolder.checkBox=view.findViewById(R.id.list_subjectwisechapter_ch_name);
            viewHolder.idView=view.findViewById(R.id.list_subjectwisechapter_tv_id);

            view.setTag(viewHolder);

        }else
        {
            viewHolder= (ViewHolder) view.getTag();
        }


        viewHolder.idView.setText(""+((Bean_Chapter)chapters.get(i)).getChapterID());
        // The label joins number and name with a dash: chapter number 3 and name "Motion" give
        // "3-Motion".
        viewHolder.checkBox.setText(((Bean_Chapter)chapters.get(i)).getChapterNo()+"-"+((Bean_Chapter)chapters.get(i)).getChapterName());

        // Records whether the id was found, so the box is unchecked only when it was not.
        boolean isReading=false;

        // The listener left over from this view's previous row must not see the state restored
        // below.
        viewHolder.checkBox.setOnCheckedChangeListener(null);

        for(int pos=0;pos<GeneratePracticeTestActivity.arraySelectedChapter.size();pos++)
        {
            // Ids are compared as text, case-insensitively, against the id just written to idView;
            // searching before that write would match the previous row's id.
            if(GeneratePracticeTestActivity.arraySelectedChapter.get(pos).equalsIgnoreCase(viewHolder.idView.getText().toString()))
            {
                viewHolder.checkBox.setChecked(true);
                isReading=true;
                break;
            }
        }

        if(!isReading)
        {
            viewHolder.checkBox.setChecked(false);
        }


        // Final copy of the holder, so the anonymous listener can reach this row's views.
        final ViewHolder finalViewHolder = viewHolder;

        // The listener is set after the checked state is restored, so restoring fires none.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // The listener reads idView when it fires, not when it is attached; a reused view
                // gets its new id and a new listener together, so the listener uses the row's
                // current id.
                if(!finalViewHolder.checkBox.isChecked())
                {
                    // Removes only the first entry equal to this id and then stops; if the id is
                    // absent, the list is left unchanged.
                    for(int pos=0;pos<GeneratePracticeTestActivity.arraySelectedChapter.size();pos++)
                    {
                        if(GeneratePracticeTestActivity.arraySelectedChapter.get(pos).equalsIgnoreCase(finalViewHolder.idView.getText().toString()))
                        {
                            GeneratePracticeTestActivity.arraySelectedChapter.remove(pos);
                            break;
                        }

                    }
                }
                else {

                    // Appends the id; restoring the state above runs with no listener attached, so
                    // this branch runs only on a later change to the box.
                    GeneratePracticeTestActivity.arraySelectedChapter.add(finalViewHolder.idView.getText().toString());
                }
            }
        });

        return view;
    }

    /**
     * Holds the row's check box and its id view, found once when the row is inflated.
     */
    private class ViewHolder
    {
        TextView idView;
        CheckBox checkBox;
    }
}
