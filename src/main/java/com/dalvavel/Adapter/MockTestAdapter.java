/*
 * Binds a list of MockTest items to a RecyclerView, one view_mock_test row per test showing its
 * name and marks. Each bind attaches a click listener that starts TestOpenModeActivity and puts
 * the tapped MockTest in the intent under Constant.MOCK_TEST. The list is kept as passed in, so a
 * change to it shows only after the adapter is notified.
 */
package com.dalvavel.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvavel.Bean.mock_test.MockTest;
import com.dalvavel.Design.TestOpenModeActivity;
import com.dalvavel.R;
import com.dalvavel.Utility.Constant;

import java.util.List;

public class MockTestAdapter extends RecyclerView.Adapter<MockTestAdapter.MyViewHolder> {

    private List<MockTest> mockTestList;
    Context context;

    /**
     * Views are found once per holder, and RecyclerView reuses holders across positions.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, marksView, idView;
        LinearLayout mainLayout;

        public MyViewHolder(View view) {
            super(view);

            mainLayout = view.findViewById(R.id.llMain);

            nameView = view.findViewById(R.id.tvTestName);
            marksView = view.findViewById(R.id.tvMarks);
            idView = view.findViewById(R.id.tvTestID);

        }
    }


    public MockTestAdapter(Context context, List<MockTest> mockTestList) {
        this.mockTestList = mockTestList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against the parent with attachToRoot false, so it gets the parent's
        // layout parameters while RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_mock_test, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The item is captured as final, so the listener opens the test bound at this position;
        // binding a reused holder again replaces the listener.
        final MockTest mockTest = mockTestList.get(position);
        holder.nameView.setText(mockTest.getMockTestName());
        // String.valueOf passes text to setText, since a bare int would be read as a string
        // resource id.
        holder.marksView.setText(String.valueOf(mockTest.getMarks()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The intent starts from the context given to the constructor, with the chosen
                // test carried under Constant.MOCK_TEST.
                Intent intent = new Intent(context, TestOpenModeActivity.class);
                intent.putExtra(Constant.MOCK_TEST,mockTest);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mockTestList.size();
    }
}
