package com.dalretec.apppublicmodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalretec.apppublicmodule.R;

/**
 * A spinner, with a message when one is given, that a touch outside does not close.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        this(context, 0);
    }

    public LoadingDialog(Context context, int msgRes) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        if (msgRes != 0) {
            TextView message = findViewById(R.id.tv_loading_msg);
            message.setText(msgRes);
            message.setVisibility(View.VISIBLE);
        }
    }
}
