/*
 * Lists either practice or mock test papers in a grid, chosen by the TestType extra, and sends a
 * tapped paper either to a first attempt or to the open-mode chooser. loadTests reads the list
 * from DB_Test and rebuilds the adapter. It runs on every onResume and after a delete, so the grid
 * shows changes made in screens opened from here. A long press records the pressed row's id before
 * the context menu opens, and onContextItemSelected deletes that id, so the two handlers rely on
 * that order.
 */
package com.dalvavel.Design;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvavel.Adapter.Adapter_TestGrid;
import com.dalvavel.AppController;
import com.dalvavel.DBHelper.DB_Test;
import com.dalvavel.DBHelper.DB_Title;
import com.dalvavel.R;
import com.dalvavel.Utility.CheckNetwork;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class TestListActivity extends BaseActivity {
    /**
     * Raw list returned by DB_Test and passed straight to Adapter_TestGrid; it is replaced on
     * every reload.
     */
    ArrayList tests;
    GridView testGrid;
    DB_Test testDb;
    DB_Title titleDb;
    /**
     * 2 selects the practice list and shows the add button; any other value, including the default
     * 0 when the extra is missing, selects the mock list.
     */
    int testType = 0;
    String selectedTestId = "";
    /**
     * Set by the long-click listener and read by onContextItemSelected to know which test to
     * delete.
     */
    String pressedTestId = "";
    String selectedTestTitle = "";
    /**
     * Becomes 1 once the generator screen has been opened automatically, so returning to an empty
     * practice list does not open it again.
     */
    int practiceStarted = 0;
    /**
     * method for refresh list and refresh all test
     */
    void loadTests() {
        if (testType == 2) {
            tests = testDb.getTestList(2);
            setTitle(titleDb.getTitleValue("PracticeTestPaperList", "ScreenTitle"));
            // Trace: the first resume with zero practice tests and a connection opens the
            // generator and sets the flag; resuming again with still zero tests just shows the
            // empty grid. Offline, the flag stays 0, so the alert repeats on each resume until a
            // connection is available.
            if (tests.size() <= 0 && practiceStarted == 0) {
                if (CheckNetwork.isOnline(this)) {
                    Intent intent = new Intent(TestListActivity.this, GeneratePracticeTestActivity.class);
                    startActivity(intent);
                    practiceStarted = 1;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(titleDb.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(titleDb.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }
            }
        } else {
            tests = testDb.getTestList(1);
            setTitle(titleDb.getTitleValue("MockTestPaperList", "ScreenTitle"));
        }
        // A new adapter is built on each call instead of updating the old one, so the grid always
        // shows the list just read.
        testGrid.setAdapter(new Adapter_TestGrid(this, tests));
    }

    /**
     * Calling when context menu item selected.
     * Deletes the long-pressed test and reloads the list.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu holds a single Delete entry, so any selection deletes; the id must be a numeric
        // string taken from the row.
        testDb.deleteTest(Integer.parseInt(pressedTestId));
        loadTests();
        return true;
    }

    /**
     * Call method to initialize all object and set up screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleDb = new DB_Title(this);
        testGrid = findViewById(R.id.practicetest_grid);
        testDb = new DB_Test(this);
        // The context menu is attached to the whole grid; the long-click listener set below runs
        // before it and fills pressedTestId.
        registerForContextMenu(testGrid);
        FloatingActionButton fab = findViewById(R.id.fab);
        testType = getIntent().getIntExtra("TestType", 0);
        if (testType == 2) {
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.GONE);
        }
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.isOnline(TestListActivity.this)) {
                    Intent intent = new Intent(TestListActivity.this, GeneratePracticeTestActivity.class);
                    startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(TestListActivity.this);
                    builder.setMessage(titleDb.getTitleValue("ALL", "Alert_InternetCheck"))
                            .setPositiveButton(titleDb.getTitleValue("ALL", "Alert_OK"), null)
                            .show();
                }

            }
        });
        testGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                TextView id_tv = view.findViewById(R.id.gridtest_tv_id);
                pressedTestId = id_tv.getText().toString();
                // Returning false leaves the long press unhandled, so the grid goes on to show the
                // registered context menu.
                return false;
            }
        });
        testGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView id_tv = view.findViewById(R.id.gridtest_tv_id);
                TextView name_tv = view.findViewById(R.id.gridtest_tv_name);
                TextView attempted_tv = view.findViewById(R.id.gridtest_tv_attempted);
                selectedTestId = id_tv.getText().toString();
                selectedTestTitle = name_tv.getText().toString();
                // The attempted column is parsed as an integer. 0 starts the test and needs a
                // connection; any other number opens TestOpenModeActivity without a network check.
                if (Integer.parseInt(attempted_tv.getText().toString()) == 0) {
                    if (CheckNetwork.isOnline(TestListActivity.this)) {
                        // A first attempt sends no Mode extra, unlike the launches from
                        // TestOpenModeActivity.
                        Intent intent = new Intent(TestListActivity.this, QuestionforTestActivity.class);
                        intent.putExtra("TestID", selectedTestId);
                        intent.putExtra("TestTitle", selectedTestTitle);
                        startActivity(intent);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(TestListActivity.this);
                        builder.setMessage(titleDb.getTitleValue("ALL", "Alert_InternetCheck"))
                                .setPositiveButton(titleDb.getTitleValue("ALL", "Alert_OK"), null)
                                .show();
                    }
                } else {
                    Intent intent = new Intent(TestListActivity.this, TestOpenModeActivity.class);
                    intent.putExtra("TestID", selectedTestId);
                    intent.putExtra("TestTitle", selectedTestTitle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Create context menu at long click of item
     * @param menu - context menu object
     * @param v - view where long click action performed
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add("Delete");
    }

    /**
     * Perform function on back button pressed
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, just closes the list.
        finish();
        return true;
    }
    @Override
    protected void onPause() {
        super.onPause();
        AppController.getInstance().sendTrackingEvent(TestListActivity.class.getSimpleName(),
                "Activity",
                "onPause");
    }
    /**
     * Calling method when activity resumed.
     * Inside this method the list is reloaded and a tracking event is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the grid after returning from a test or from the generator
        // screen.
        loadTests();
        AppController.getInstance().sendTrackingEvent(TestListActivity.class.getSimpleName(),
                "Activity",
                "onResume");
    }
}
