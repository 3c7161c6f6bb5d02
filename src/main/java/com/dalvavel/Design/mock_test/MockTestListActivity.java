package com.dalvavel.Design.mock_test;

import android.os.Bundle;

import com.dalvavel.Bean.mock_test.MocktestList;
import com.dalvavel.Design.BaseActivity;
import com.dalvavel.R;
import com.google.gson.Gson;

public class MockTestListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_list);
    }

    /**
     * Parses a raw JSON response into MocktestList and shows its message. The value returned by
     * getIsResult is not used here.
     */
    private void handleMockTestList(String stringResponce) {
        MocktestList mockTestList = new Gson().fromJson(stringResponce,MocktestList.class);
        showToast(mockTestList.getMessage());
        mockTestList.getIsResult();

    }
}
