/*
 * Base class for the app's screens, giving subclasses connectivity checks, one reusable wait
 * dialog, alert and toast helpers, a portrait lock and keyboard hiding on outside taps.
 * checkInternet pairs a quick active-network test with a time-limited host lookup run on a worker
 * thread. The progressDialog field is the only state the helpers share: both show methods create
 * it lazily and reuse it, and dismissProgressDialog closes it, so each show should be followed by
 * a dismiss. Touch dispatch runs the normal handling first and then decides whether to hide the
 * soft keyboard.
 */
package com.dalvavel.Design;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvavel.R;
import com.dalvavel.Utility.Constant;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created on first use by either showWaitProgressDialog overload and reused after that; it
     * stays null until then, which dismissProgressDialog allows for.
     */
    ProgressDialog progressDialog;

    /**
     * Check for Internet Connectivity
     *
     * @return true if Internet Connection available otherwise false
     */
    public boolean checkInternet() {
        // The && short-circuits, so the slow lookup runs only when an active network exists. When
        // it does run, the calling thread can be blocked for up to six seconds.
        return isOnline() && isInternetAvailable();
    }

    /**
     * Dismiss Progress Dialog
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is captured before dispatch because the normal handling can move focus to another
        // view.
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (v instanceof EditText) {
            View w = getCurrentFocus();
            // Converts the raw screen touch into the focused view's parent coordinates so it can
            // be compared with getLeft/getRight. Example: left 20, screen x 50, raw x 60 gives x =
            // 60 + 20 - 50 = 30, which is inside when right is above 30.
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // Only the finger-up event counts, so a drag that ends outside the field hides the
            // keyboard once.
            if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom()))
                hideKeyboard();
        }
        return ret;
    }

    /**
     * Hide keyboard on Touch Event
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the window's current focus for the token, so a focused view must exist when this is
        // called.
        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Check for Internet Connectivity
     *
     * @return true if Internet Connection available otherwise false
     */
    public boolean isInternetAvailable() {

        // The lookup runs on its own thread so that the wait below can be capped. A blocking name
        // lookup cannot be time-limited directly.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        Future<InetAddress> future = executor.submit(new Callable<InetAddress>() {
            @Override
            public InetAddress call() {
                try {
                    return InetAddress.getByName("google.com");
                } catch (UnknownHostException e) {
                }
                // An unresolved host yields null, which the final check turns into false.
                return null;
            }
        });

        InetAddress inetAddress = null;
        try {
            // Waits at most 6000 ms. On timeout, interruption or failure the exception is
            // swallowed and inetAddress stays null, so the method returns true only when the
            // lookup finished in time.
            inetAddress = future.get(6000, TimeUnit.MILLISECONDS);
            future.cancel(true);
        } catch (InterruptedException | ExecutionException | TimeoutException ignored) {
        }
        // Also cancels a lookup that timed out, and lets the executor's thread end.
        executor.shutdownNow();

        return !(inetAddress == null || inetAddress.equals(""));
    }

    /**
     * Check for Internet Connectivity
     *
     * @return true if Internet Connection available otherwise false
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // This reports only that some network is active, not that it reaches the internet;
        // checkInternet adds the lookup for that.
        return netInfo != null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Any failure to lock portrait is printed and the activity still starts.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Will show an AlertDialog
     *
     * @param title               title for Alert Dialog
     * @param message             message for Alert Dialog
     * @param btnOkay             title for Okay button
     * @param btnCancel           title for Cancel button
     * @param alertDialogCallback Alert Dialog Callback
     */
    public void showAlert(String title, String message, String btnOkay, String btnCancel, final AlertDialogCallback alertDialogCallback) {
        AlertDialog.Builder builderDialog = new AlertDialog.Builder(this);
        if (title != null) builderDialog.setTitle(title);

        if (message != null) builderDialog.setMessage(message);

        // Each button is added only when its label is non-null, so passing null for both gives a
        // dialog with no buttons.
        if (btnOkay != null) {
            builderDialog.setPositiveButton(btnOkay, (dialog, which) -> {
                // Ok reports PRESSED_YES and Cancel PRESSED_NO, matching AlertDialogCallback.
                // Closing the dialog any other way, such as with back, calls neither.
                if (alertDialogCallback != null) alertDialogCallback.onAlertDismiss(Constant.PRESSED_YES);
                dialog.dismiss();
            });
        }

        if (btnCancel != null) {
            builderDialog.setNegativeButton(btnCancel, (dialog, which) -> {
                if (alertDialogCallback != null) alertDialogCallback.onAlertDismiss(Constant.PRESSED_NO);
                dialog.dismiss();
            });
        }

        AlertDialog alertDialog = builderDialog.create();
        alertDialog.show();

    }

    /**
     * Will Show Alert for Network Alert.
     *
     * @param isFinish Finish Activity after Okay button or not
     */
    public void showNetworkAlert(final boolean isFinish) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.check_your_connection)
                .setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Finishing happens before the dismiss, so with isFinish true the user
                        // leaves the screen after pressing okay.
                        if (isFinish) finish();
                        arg0.dismiss();
                    }
                }).show();
    }

    /**
     * Will show ToastMessage
     *
     * @param msg message which you want to show
     */
    public void showToast(final String msg) {
        // Posted to the UI thread so worker threads can call this as well.
        runOnUiThread(() -> {
            try {
                Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Show wait Progress Dialog
     */
    public void showWaitProgressDialog() {
        try {
            if (progressDialog == null) progressDialog = new ProgressDialog(this);

            // Skipped while the activity is finishing, so no dialog window is attached to a
            // closing screen, and skipped if the dialog is already up, so repeated calls show it
            // once.
            if (!isFinishing() && !progressDialog.isShowing()) {
                String message = getString(R.string.please_wait);

                progressDialog.setMessage(message);
                progressDialog.setIndeterminate(true);
                // Not cancelable, so the user cannot close it; only dismissProgressDialog does.
                progressDialog.setCancelable(false);
                try {
                    // A failure here is ignored silently, while other failures reach the outer
                    // catch and are printed.
                    progressDialog.show();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show wait Progress Dialog
     */
    public void showWaitProgressDialog(int resId) {
        try {
            if (progressDialog == null) progressDialog = new ProgressDialog(this);
            if (!isFinishing() && !progressDialog.isShowing()) {
                // Same flow as the no-argument overload, but the message comes from the given
                // string resource, and a failing show is printed by the outer catch.
                String message = getString(resId);

                progressDialog.setMessage(message);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
