/*
 * Lets the user type a gift quantity in a full-width dialog at the bottom of the screen. OK parses
 * the trimmed text: zero, negative or empty input shows a toast and keeps the dialog open, while a
 * positive number is reported and the dialog closes. onDismiss then adds a second report, so a
 * valid entry yields code 2 followed by code 3.
 */
package com.dalretec.apppublicmodule.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.widget.EditText;

import com.dalretec.apppublicmodule.R;
import com.dalretec.baselibs.base.BaseDialogFragment;
import com.dalretec.baselibs.utils.ScreenUtil;
import com.dalretec.baselibs.utils.ToastUtil;

/**
 * Free quantity input. A number above 0 is reported with request code 2 as "data"; every dismiss
 * reports code 3.
 */
public class GiftNumInputDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_num_input;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void init() {
        EditText et_num = getView().findViewById(R.id.et_num);
        getView().findViewById(R.id.btn_ok).setOnClickListener(v -> {
            String text = et_num.getText().toString().trim();
            // Empty text counts as 0. For example, " 12 " trims to 12 and is accepted, while " 0 "
            // becomes 0 and only shows the toast.
            int num = text.isEmpty() ? 0 : Integer.parseInt(text);
            if (num <= 0) {
                ToastUtil.show(getString(R.string.input_gift_num));
                return;
            }
            // The result goes out before dismiss, so the listener sees code 2 first and then code
            // 3 from onDismiss.
            resultListener.onDialogResult(2, new Intent().putExtra("data", num));
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Code 3 follows every close: after a result, a back press or an outside touch.
        if (resultListener != null) resultListener.onDialogResult(3, new Intent());
    }
}
