/*
 * Shows a recharge prompt with the given message on the given activity. Cancel only closes it, and
 * the positive button starts ChargeCoinActivity. One shared instance serves all callers.
 */
package com.dalretec.apppublicmodule;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;

/**
 * Asks the user to recharge when the gold is not enough; its confirm opens the recharge screen.
 */
public class ChargeHelper {
    private static final ChargeHelper instance = new ChargeHelper();

    public static ChargeHelper getInstance() {
        return instance;
    }

    public void showChargeDialog(Activity activity, String msg, String from, String source) {
        // A null or finishing activity gets no dialog, since a dialog shown on a finishing
        // activity can fail for lack of a valid window.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.go_charge, (dialog, which) ->
                        activity.startActivity(new Intent(activity, ChargeCoinActivity.class)))
                .show();
    }
}
