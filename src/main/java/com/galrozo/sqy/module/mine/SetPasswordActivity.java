/*
 * Lets the user set a login password. It shows a masked phone number from the intent, validates
 * the two password fields on confirm, and hands them to PasswordPresenter, which reports back
 * through the PasswordView callbacks. A loading dialog covers the request and is dismissed by
 * onTipMsg(String) or by onPasswordSet, which then opens the login screen.
 */
package com.galrozo.sqy.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrozo.sqy.AppNavigator;
import com.galrozo.sqy.R;
import com.galrozo.sqy.mvp.view.PasswordView;
import com.galrozo.sqy.mvp.presenter.PasswordPresenter;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.baselibs.base.BaseActivity;
import com.dalretec.baselibs.utils.ToastUtil;

public class SetPasswordActivity extends BaseActivity implements PasswordView {


    @BindView(R.id.set_password)
    EditText set_password;
    @BindView(R.id.set_qr_password)
    EditText set_qr_password;
    @BindView(R.id.set_phone)
    TextView set_phone;
    private LoadingDialog loadingDialog;
    private PasswordPresenter presenter;

    @Override
    public void init() {
        loadingDialog = new LoadingDialog(this, R.string.str_requesting);
        presenter = new PasswordPresenter(this);
        String phone = getIntent().getStringExtra("data");

        // Keeps the first three characters and everything from index 7 onward, so "12345678901" is
        // shown as "123****8901".
        if (!TextUtils.isEmpty(phone))
            set_phone.setText(String.format("%s****%s", phone.substring(0, 3), phone.substring(7, phone.length())));
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.set_password);
    }

    @Override
    public void onTipMsg(int strId) {

    }

    @Override
    public void onTipMsg(String msg) {
        // The tip path also ends the loading state before showing the message.
        loadingDialog.dismiss();
        ToastUtil.showToast(msg);
    }

    @OnClick({R.id.set_btn_qr})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Checks run in a fixed order: empty password, empty confirmation, either shorter than 6
        // trimmed characters, then a mismatch. Each failure shows a toast and returns before the
        // presenter is called, so "abc12" typed twice still stops at the length check.
        if (v.getId() == R.id.set_btn_qr) {
            String password = set_password.getText().toString().trim();
            String qr_password = set_qr_password.getText().toString().trim();

            if (TextUtils.isEmpty(password)) {
                ToastUtil.showToast("请设置登录密码");
                return;
            }
            if (TextUtils.isEmpty(qr_password)) {
                ToastUtil.showToast("请再次输入登录密码");
                return;
            }

            if (password.length() < 6 || qr_password.length() < 6) {
                ToastUtil.showToast(R.string.input_correct_password_please);
                return;
            }
            if (!password.equals(qr_password)) {
                ToastUtil.showToast("两次密码输入不一致");
                return;
            }

            // The dialog is skipped on a finishing activity, but the request is still sent.
            if (!isFinishing())
                loadingDialog.show();
            presenter.setPassword(password, qr_password);
        }
    }

    @Override
    public void onPasswordSet() {
        // The dialog is dismissed first, then login opens with argument 1, the same call used by
        // logout in SettingsActivity.
        loadingDialog.dismiss();
        AppNavigator.startLogin(this, 1);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_password;
    }
}
