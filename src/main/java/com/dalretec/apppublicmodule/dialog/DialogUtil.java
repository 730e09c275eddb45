/*
 * Builds plain AlertDialogs. A confirm dialog routes its cancel and OK buttons to a
 * ConfirmDialogListener and is returned unshown. A tip dialog has one caller-labelled button and
 * is shown at once.
 */
package com.dalretec.apppublicmodule.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {
    /**
     * Receives the two button presses of createConfirmDialog. A back press or an outside touch on
     * a cancelable dialog calls neither method.
     */
    public interface ConfirmDialogListener {
        void doCancelAction();

        void doOkAction();
    }

    /**
     * A question with cancel and OK buttons; the caller shows it.
     */
    public static Dialog createConfirmDialog(Context context, String title, String message, boolean cancelable, ConfirmDialogListener listener) {
        // Uses create rather than show, so nothing appears until the caller shows it. The listener
        // must be non-null, because both buttons call it.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.doCancelAction())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.doOkAction())
                .create();
    }

    /**
     * Shows a message with one button.
     */
    public static Dialog showTipDialog(Context context, String title, String message, String button, boolean cancelable, DialogInterface.OnClickListener listener) {
        // show returns the dialog already on screen; a null listener leaves the button only
        // closing it.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(button, listener).show();
    }
}
