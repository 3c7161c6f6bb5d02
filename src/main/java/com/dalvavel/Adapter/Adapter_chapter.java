/*
 * Lists a subject's chapters, each row showing the chapter number in a CircularTextView filled
 * with a given color, the chapter title, and how many of its questions were attempted out of the
 * total. getView reuses the ViewHolder in the row's tag. It writes "0" back into any chapter whose
 * attempted count is the text "null". On every bind it calls DB_Question.getChapterwiseCount in
 * "Normal" mode to get the chapter's total.
 */
package com.dalvavel.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvavel.Bean.Bean_Chapter;
import com.dalvavel.DBHelper.DB_Question;
import com.dalvavel.R;
import com.dalvavel.Utility.CircularTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Adapter_chapter extends BaseAdapter {

    Activity activity;
    ArrayList chapters;
    /**
     * Created with the activity as context and used for the count of questions in each row.
     */
    DB_Question questionDb;

    /**
     * Passed to the count query together with each chapter's id.
     */
    int subjectId=0;
    /**
     * Color string handed to setSolidColor for the number circle; the constructor replaces it with
     * hexValue.
     */
    String solidColor="a";

    /**
     * The pattern "###.##" prints at most two decimals and no trailing zeros: 33.333 prints as
     * "33.33" and 50.0 as "50".
     */
    DecimalFormat percentFormat ;

    public Adapter_chapter(Activity activity, ArrayList<Bean_Chapter> chapters,int subjectId,String hexValue) {
        this.activity = activity;
        this.chapters = chapters;
        questionDb=new DB_Question(activity);
        this.subjectId=subjectId;
        this.solidColor=hexValue;
        percentFormat = new DecimalFormat("###.##");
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
            view=layoutInflater.inflate(R.layout.list_chapter, null);

            viewHolder=new ViewHolder();
            viewHolder.titleView=view.findViewById(R.id.list_chapter_tv_title);
            viewHolder.percentageView=view.findViewById(R.id.list_chapter_tv_percentage);
            viewHolder.attemptedView=view.findViewById(R.id.list_chapter_tv_attempted);
            viewHolder.totalView=view.findViewById(R.id.list_chapter_tv_total);
            viewHolder.idView =view.findViewById(R.id.list_chapter_tv_id);

            viewHolder.chapterNoView=view.findViewById(R.id.list_chapter_tv_chno);

            view.setTag(viewHolder);

        }else
        {
            viewHolder= (ViewHolder) view.getTag();
        }


        // Stroke and fill are set again on every bind, so a reused row takes this adapter's color.
        viewHolder.chapterNoView.setStrokeWidth(1);
        viewHolder.chapterNoView.setStrokeColor("#ffffff");
        viewHolder.chapterNoView.setSolidColor(solidColor);


        viewHolder.idView.setText(""+((Bean_Chapter)chapters.get(i)).getChapterID());
        viewHolder.titleView.setText(((Bean_Chapter)chapters.get(i)).getChapterName());
        viewHolder.chapterNoView.setText(""+((Bean_Chapter)chapters.get(i)).getChapterNo());

        // The text "null" in any case is rewritten to "0" in the bean itself, so later reads of
        // that bean also see "0".
        if( ((Bean_Chapter)chapters.get(i)).getAttemptedCount().equalsIgnoreCase("null") )
        {
            ((Bean_Chapter)chapters.get(i)).setAttemptedCount("0");
        }

        // Chapter ids are held as strings and parsed here; an id that is not numeric throws
        // NumberFormatException.
        int totalQuestions= questionDb.getChapterwiseCount(subjectId,Integer.parseInt(((Bean_Chapter)chapters.get(i)).getChapterID()),"Normal");

        // Example: 5 attempted of 12 gives 500/12.0 = 41.666…, shown as " (41.67%)". A total of
        // zero or an attempted count of "0" shows " (0%)" without dividing.
        if(totalQuestions>0 && !((Bean_Chapter)chapters.get(i)).getAttemptedCount().equalsIgnoreCase("0"))
        {
            viewHolder.percentageView.setText(" ("+percentFormat.format(((Integer.parseInt(((Bean_Chapter)chapters.get(i)).getAttemptedCount())*100)/ (double)totalQuestions))+"%)");
        }else
        {
            viewHolder.percentageView.setText(" (0%)");
        }

        viewHolder.attemptedView.setText(""+((Bean_Chapter)chapters.get(i)).getAttemptedCount());
        viewHolder.totalView.setText("/"+totalQuestions);

        return view;
    }

    /**
     * Holds the row's five TextViews and its CircularTextView, found once when the row is
     * inflated.
     */
    private class ViewHolder
    {
        TextView titleView, attemptedView, totalView, percentageView, idView;
        CircularTextView chapterNoView;

    }
}
