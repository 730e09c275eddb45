/*
 * onCreateDialog reads activity for its context, its resources, the agreement text and both
 * buttons, so setActivity must be called on this instance before the dialog is shown.
 */
package com.galrozo.sqy.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galrozo.sqy.R;
import com.galrozo.sqy.module.login.TPLoginActivity;

/**
 * Asks to accept the user agreement and privacy policy. Accepting ticks the agreement row of the
 * login screen; declining leaves the app.
 */
public class AgreementTipsDialog extends DialogFragment {
    private TPLoginActivity activity;

    public AgreementTipsDialog setActivity(TPLoginActivity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.agreement_tips));
        // The login screen appends its agreement text to this builder, given the colour parsed
        // into an ARGB int.
        activity.appendAgreementText(text, Color.parseColor("#FF5A7D"));
        TextView message = new TextView(activity);
        message.setText(text);
        // Without LinkMovementMethod, clickable spans in a TextView ignore taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // 20dp converted to pixels: at density 3.0 this is 60px, and the cast truncates, so
        // density 2.625 gives 52.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, 0);
        // Agree replays a click on the login screen's agreement_layout view through
        // activity.click, so the screen's own handler applies it; Disagree finishes that activity.
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.agreement_title)
                .setView(message)
                .setPositiveButton(R.string.agree, (d, which) -> activity.click(activity.findViewById(R.id.agreement_layout)))
                .setNegativeButton(R.string.disagree, (d, which) -> activity.finish())
                .create();
        // Neither back nor an outside tap can close the dialog; only its buttons do.
        dialog.setCancelable(false);
        return dialog;
    }
}
