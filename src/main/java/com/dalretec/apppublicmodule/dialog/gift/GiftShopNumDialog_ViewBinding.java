/*
 * Binds the single rv_list field of GiftShopNumDialog from an inflated layout. unbind nulls that
 * field and forgets the target, and calling it a second time throws.
 */
package com.dalretec.apppublicmodule.dialog.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalretec.apppublicmodule.R;

/**
 * Binds GiftShopNumDialog's list. The dialog has no click bindings; its items report through the adapter.
 */
public class GiftShopNumDialog_ViewBinding implements Unbinder {
  private GiftShopNumDialog target;

  @UiThread
  public GiftShopNumDialog_ViewBinding(GiftShopNumDialog target, View source) {
    this.target = target;

    // Throws at construction when the layout has no rv_list or it is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftShopNumDialog target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
