/*
 * Backs an ExpandableListView of chapters grouped under header strings, with each header mapped to
 * its list of Bean_Chapter through _listDataChild. getGroupView labels each header with a title
 * read from DB_Title, hides a header whose text is "0", and expands every group as it is drawn.
 * getChildView draws a chapter row in one of two ways, chosen by the mode string. In "Normal" mode
 * the counts come from the bean's attempted and correct fields; in any other mode they come from
 * DB_Question's bookmark queries. Both paths ask DB_Question for the chapter's total question
 * count with the same mode.
 */
package com.dalvavel.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalvavel.Bean.Bean_Chapter;
import com.dalvavel.DBHelper.DB_Question;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.dalvavel.Utility.CircularTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableList extends BaseExpandableListAdapter {

    int subjectId=0;
    String colorHex="a";
    /**
     * Compared case-insensitively with "Normal"; any other value selects the bookmark counts and
     * is also passed on to getChapterwiseCount.
     */
    String mode="";
    private Context _context;
    private List<String> _listDataHeader; // header titles
    // child data in format of header title, list of chapters
    private HashMap<String, ArrayList<Bean_Chapter>> _listDataChild;

    DB_Question questionDb;
    DecimalFormat percentFormat ;
    DB_Title titleDb;
    Typeface iconFont;

    public ExpandableList(Context context, List<String> listDataHeader,
                          HashMap<String, ArrayList<Bean_Chapter>> listChildData, int subjectId, String hexValue, String mode) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        questionDb = new DB_Question(context);
        this.subjectId = subjectId;
        this.colorHex = hexValue;
        percentFormat = new DecimalFormat("###.##");
        titleDb = new DB_Title(context);

        iconFont = Typeface.createFromAsset(context.getAssets(),
                "fontawesome-webfont.ttf");

        this.mode=mode;
    }

    @Override
    public Bean_Chapter getChild(int groupPosition, int childPosititon) {
        // Looks up the group's header string, then the chapter list stored under it.
        return  _listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child position doubles as the id, so ids do not stay with a chapter when the data
        // changes; hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // Only the inflated layout is reused; no holder is kept, so every inner view is looked up
        // again on each bind.
        View view = convertView;
        if(view==null)
        {
            final LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.list_chapter, null);
        }

        TextView titleView, attemptedView, totalView, percentageView, idView,rightView,wrongView;
        CircularTextView chapterNoView;

        titleView=view.findViewById(R.id.list_chapter_tv_title);
        percentageView=view.findViewById(R.id.list_chapter_tv_percentage);
        attemptedView=view.findViewById(R.id.list_chapter_tv_attempted);
        totalView=view.findViewById(R.id.list_chapter_tv_total);
        rightView=view.findViewById(R.id.list_chapter_tv_right);
        wrongView=view.findViewById(R.id.list_chapter_tv_wrong);

        idView =view.findViewById(R.id.list_chapter_tv_id);

        chapterNoView=view.findViewById(R.id.list_chapter_tv_chno);

        // Stroke and fill are reset on each bind, so a reused row takes colorHex.
        chapterNoView.setStrokeWidth(1);
        chapterNoView.setStrokeColor("#ffffff");
        chapterNoView.setSolidColor(colorHex);


        idView.setText(""+getChild(groupPosition,childPosition).getChapterID());
        titleView.setText(getChild(groupPosition,childPosition).getChapterName());
        chapterNoView.setText(""+getChild(groupPosition,childPosition).getChapterNo());

        if(mode.equalsIgnoreCase("Normal")) {

            // Both "null" and the empty string are rewritten to "0" in the bean itself before the
            // count is parsed.
            if (getChild(groupPosition,childPosition).getAttemptedCount().equalsIgnoreCase("null") || getChild(groupPosition,childPosition).getAttemptedCount().equalsIgnoreCase("")) {
                getChild(groupPosition,childPosition).setAttemptedCount("0");
            }

            int totalQuestions = questionDb.getChapterwiseCount(subjectId, Integer.parseInt(getChild(groupPosition,childPosition).getChapterID()),mode);

            // Example: 4 attempted of 10 gives 400/10.0 = 40.0, shown as " (40%)"; a total of zero
            // or an attempted count of "0" shows " (0%)".
            if (totalQuestions > 0 && !getChild(groupPosition,childPosition).getAttemptedCount().equalsIgnoreCase("0")) {
                percentageView.setText(" (" + percentFormat.format((Integer.parseInt(getChild(groupPosition,childPosition).getAttemptedCount()) * 100) / (double)totalQuestions) + "%)");
            } else {
                percentageView.setText(" (0%)");
            }

            attemptedView.setText("" + getChild(groupPosition,childPosition).getAttemptedCount());
            totalView.setText("/" + totalQuestions);

            rightView.setTypeface(iconFont);
            wrongView.setTypeface(iconFont);

            // Each count defaults to 0 when its text is "null". After the rewrite above, the
            // attempted count can no longer be "null", but the correct count still can. The wrong
            // count is attempted minus correct, so 7 attempted and 5 correct show 5 and 2.
            int attempted=0,correct=0;
            if(!getChild(groupPosition,childPosition).getAttemptedCount().equalsIgnoreCase("null"))
            {
                attempted=Integer.parseInt(getChild(groupPosition,childPosition).getAttemptedCount());
            }

            if(!getChild(groupPosition,childPosition).getCorrectCount().equalsIgnoreCase("null"))
            {
                correct=Integer.parseInt(getChild(groupPosition,childPosition).getCorrectCount());
            }
            // Each count follows a glyph from the icon font and a space.
            rightView.setText("\uf00c "+ correct);
            wrongView.setText("\uf00d "+ (attempted-correct ));
        }
        else
        {
            // The bookmark counts are queried by chapter id alone, and this branch leaves the bean
            // unchanged.
            int attemptedwithbookmark = questionDb.getAttemptedwithbookmark(Integer.parseInt(getChild(groupPosition,childPosition).getChapterID()));
            int correctwithbookmark = questionDb.getCorrectwithbookmark(Integer.parseInt(getChild(groupPosition,childPosition).getChapterID()));
            int totalQuestions = questionDb.getChapterwiseCount(subjectId, Integer.parseInt(getChild(groupPosition,childPosition).getChapterID()),mode);

            // The percentage follows the same rule as above: 3 of 8 gives 300/8.0 = 37.5, shown as
            // " (37.5%)".
            if (totalQuestions > 0 && attemptedwithbookmark>0) {
                percentageView.setText(" (" + percentFormat.format((( attemptedwithbookmark * 100) /(double) totalQuestions )) + "%)");
            } else {
                percentageView.setText(" (0%)");
            }

            attemptedView.setText("" + attemptedwithbookmark);
            totalView.setText("/" + totalQuestions);

            rightView.setTypeface(iconFont);
            wrongView.setTypeface(iconFont);

            rightView.setText("\uf00c "+ correctwithbookmark);
            wrongView.setText("\uf00d "+ (attemptedwithbookmark-correctwithbookmark ));
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return _listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        View headerView =convertView;
        // The header strings double as map keys; getGroup returns the string, so the cast holds.
        String headerTitle = (String) getGroup(groupPosition);

        if (headerView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            headerView = infalInflater.inflate(R.layout.list_group, null);
        }

        TextView lblListHeader = headerView
                .findViewById(R.id.lblListHeader);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        // colorHex must be a form Color.parseColor accepts, such as "#RRGGBB"; any other text
        // throws IllegalArgumentException.
        lblListHeader.setTextColor(Color.parseColor(colorHex));
        // The label is the DB_Title value for "ChapterList" and "Sem", then " - ", then the
        // header, for example "<title> - 2".
        lblListHeader.setText(titleDb.getTitleValue("ChapterList","Sem")+" - "+headerTitle);

        // Visibility is set both ways because header views are reused, so a hidden "0" header must
        // not stay hidden on another group.
        if(headerTitle.equalsIgnoreCase("0"))
            lblListHeader.setVisibility(View.GONE);
        else
            lblListHeader.setVisibility(View.VISIBLE);

        // The parent is cast to ExpandableListView; because each group is expanded whenever its
        // header is drawn, a collapsed group opens again on its next redraw.
        ExpandableListView listView=(ExpandableListView) parent;
        listView.expandGroup(groupPosition);

        return headerView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
