/*
 * Supplies the cells of a grid of questions, each showing the question's id, its display number
 * and a status glyph drawn in an icon font loaded from assets. getView reuses cell views through a
 * ViewHolder stored as the view's tag. It then picks one of two displays: an attempted or
 * unattempted marker, or a correct or incorrect marker. The choice depends on the static
 * QuestionforTestActivity.strMode together with the screenType given to the constructor.
 */
package com.dalvavel.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvavel.Bean.Bean_SingleQuestionResponseResult;
import com.dalvavel.Design.QuestionforTestActivity;
import com.dalvavel.R;

import java.util.ArrayList;

public class Adapter_QuestionNoGrid extends BaseAdapter {

    Activity activity;
    /**
     * Raw list; getView casts every element to Bean_SingleQuestionResponseResult.
     */
    ArrayList questions;
    Typeface iconFont;
    /**
     * Compared case-insensitively with "Test" and "Chapter" in getView; any other value always
     * gets the attempted or unattempted marker.
     */
    String screenType="";

    public Adapter_QuestionNoGrid(Activity activity, ArrayList<Bean_SingleQuestionResponseResult> questions,String screenType) {
        this.activity = activity;
        this.questions = questions;
        // The icon font is loaded once per adapter rather than once per cell, and every status
        // glyph is drawn with it.
        iconFont = Typeface.createFromAsset(activity.getAssets(), "fontawesome-webfont.ttf");
        this.screenType=screenType;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int i) {
        return questions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        Bean_SingleQuestionResponseResult question = (Bean_SingleQuestionResponseResult) questions.get(i);

        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.grid_questiono, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Concatenating with an empty string turns the getter's value into text.
        holder.idView.setText(""+question.getQuestionID());
        holder.numberView.setText(""+question.getqNoforDisplay());
        // Cleared first so a reused cell does not keep the previous row's glyph when the result
        // branch sets nothing, as for an unattempted question under review.
        holder.symbolView.setText("");

        // Results are shown when reviewing a test or on chapter screens; otherwise only attempted state
        if (!((QuestionforTestActivity.strMode.equalsIgnoreCase("Review") && screenType.equalsIgnoreCase("Test"))
                || screenType.equalsIgnoreCase("Chapter")))
        {
            // An attempted flag holding the text "null" in any case marks an unattempted question;
            // any other value counts as attempted.
            if (!question.getIsAttempted().equalsIgnoreCase("null")) {
                holder.symbolView.setText("\uf046");
            } else {
                holder.symbolView.setText("\uf096");
            }
            holder.symbolView.setTypeface(iconFont);
        }
        else {

            if (!question.getIsAttempted().equalsIgnoreCase("null")) {
                // Only the text "true" in any case counts as correct; the glyph then takes
                // colorPrimary, and any other value takes red.
                if (question.getIsCorrect().equalsIgnoreCase("true")) {
                    holder.symbolView.setText("\uf00c");
                    holder.symbolView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));

                } else {
                    holder.symbolView.setText("\uf00d");
                    holder.symbolView.setTextColor(activity.getResources().getColor(R.color.red));

                }


                holder.symbolView.setTypeface(iconFont);
            }

        }

        return view;
    }

    /**
     * Caches the three TextViews found once per inflated cell, so reused cells skip the lookups.
     */
    static class ViewHolder {

        TextView numberView, idView,symbolView;

        ViewHolder(View view) {

            numberView = view.findViewById(R.id.grid_questionno_tv_no);
            idView = view.findViewById(R.id.grid_questionno_tv_id);
            symbolView = view.findViewById(R.id.grid_questionno_tv_symbol);
        }
    }
}
