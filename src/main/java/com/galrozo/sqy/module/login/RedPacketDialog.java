package com.galrozo.sqy.module.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.dalretec.modellib.data.model.RedPacketInfo;
import com.galrozo.sqy.R;

/**
 * Shows the red packet that came with a login: its remark and its gold.
 */
public class RedPacketDialog extends DialogFragment {
    private boolean cancelOutside = true;
    private RedPacketInfo redPacket;

    public RedPacketDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public RedPacketDialog setRedPacket(RedPacketInfo redPacket) {
        this.redPacket = redPacket;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String gold = getString(R.string.red_packet_gold, redPacket.goldnum);
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.red_packet)
                .setMessage(redPacket.remark == null ? gold : redPacket.remark + "\n" + gold)
                .setPositiveButton(R.string.red_packet_accept, null)
                .create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        return dialog;
    }
}
