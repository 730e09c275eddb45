/*
 * Binds SetPasswordActivity's two password inputs and its phone label from a source view, and
 * sends confirm-button clicks to its onClick. unbind clears the fields and the listener once.
 */
package com.galrozo.sqy.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrozo.sqy.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * The confirm button has no field on the activity, so this is the only reference used to detach
   * its listener.
   */
  private View view;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.set_password = Utils.findRequiredViewAsType(source, R.id.set_password, "field 'set_password'", EditText.class);
    target.set_qr_password = Utils.findRequiredViewAsType(source, R.id.set_qr_password, "field 'set_qr_password'", EditText.class);
    target.set_phone = Utils.findRequiredViewAsType(source, R.id.set_phone, "field 'set_phone'", TextView.class);
    // The confirm button is required; if the id is missing, lookup fails with this description.
    view = Utils.findRequiredView(source, R.id.set_btn_qr, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_password = null;
    target.set_qr_password = null;
    target.set_phone = null;

    // Detaching the listener stops later taps from calling onClick on an unbound activity.
    view.setOnClickListener(null);
    view = null;
  }
}
