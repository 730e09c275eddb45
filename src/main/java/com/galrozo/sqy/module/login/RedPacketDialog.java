/*
 * Set up through chained setters before it is shown: setRedPacket is required because
 * onCreateDialog reads goldnum and remark from it, while cancelOutside defaults to true and
 * onClosed may stay null.
 */
package com.galrozo.sqy.module.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.dalretec.modellib.data.model.RedPacketInfo;
import com.galrozo.sqy.R;

/**
 * Shows the red packet that came with a login: its remark and its gold. onClosed runs when it closes.
 */
public class RedPacketDialog extends DialogFragment {
    private boolean cancelOutside = true;
    private RedPacketInfo redPacket;
    private Runnable onClosed;

    public RedPacketDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public RedPacketDialog setRedPacket(RedPacketInfo redPacket) {
        this.redPacket = redPacket;
        return this;
    }

    public RedPacketDialog setOnClosed(Runnable onClosed) {
        this.onClosed = onClosed;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String gold = getString(R.string.red_packet_gold, redPacket.goldnum);
        // The message is the remark, a line break, then the formatted gold, or the gold alone when
        // remark is null; the accept button does nothing beyond the dismiss every dialog button
        // gives.
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.red_packet)
                .setMessage(redPacket.remark == null ? gold : redPacket.remark + "\n" + gold)
                .setPositiveButton(R.string.red_packet_accept, null)
                .create();
        // Only outside taps follow cancelOutside; back still cancels, since the fragment stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(cancelOutside);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss follows the accept button, back and outside taps alike, so onClosed runs
        // whichever way the dialog closes.
        if (onClosed != null) onClosed.run();
    }
}
