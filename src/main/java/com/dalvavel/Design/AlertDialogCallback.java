/*
 * Declares the callback that reports which button closed an alert dialog.
 */
package com.dalvavel.Design;

public interface AlertDialogCallback {
    /**
     * Callback for Alert Dialog
     * @param action button clicked Index-1 for Ok and Index-2 for cancel
     */
    void onAlertDismiss(int action);
}
