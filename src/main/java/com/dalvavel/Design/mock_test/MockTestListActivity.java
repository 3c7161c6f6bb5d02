/*
 * Screen that, once its layout is set, requests the active mock tests for the current language and
 * shows the message from the parsed reply as a toast. The request goes through ApiExecutor with
 * the progress dialog both shown and dismissed. The reply comes back to handleMockTestList as the
 * raw JSON body string.
 */
package com.dalvavel.Design.mock_test;

import android.os.Bundle;

import com.dalvavel.AppController;
import com.dalvavel.Bean.mock_test.MocktestList;
import com.dalvavel.Design.BaseActivity;
import com.dalvavel.R;
import com.dalvavel.Service.ApiExecutor;
import com.dalvavel.Service.ApiNameConst;
import com.dalvavel.Service.ParameterConst;
import com.dalvavel.Utility.Constant;
import com.google.gson.Gson;

import java.util.HashMap;

public class MockTestListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_list);

        // LanguageID is turned into text because callApi reads every parameter from a String map.
        HashMap<String, String> params = new HashMap<>();
        params.put(ParameterConst.API_KEY, getString(R.string.API_KEY));
        params.put(ParameterConst.LanguageID, String.valueOf(Constant.languageID));
        ApiExecutor.getInstance().callApi(AppController.getInstance().getBaseURL(), this, params,
                ApiNameConst.GetActiveMockTestByLanguageID, true, true, this::handleMockTestList);
    }

    /**
     * Parses a raw JSON response into MocktestList and shows its message.
     */
    private void handleMockTestList(String stringResponce) {
        // Gson fills MocktestList fields by matching JSON key names; the input is the whole
        // response body that executeApi read.
        MocktestList mockTestList = new Gson().fromJson(stringResponce,MocktestList.class);
        showToast(mockTestList.getMessage());

    }
}
