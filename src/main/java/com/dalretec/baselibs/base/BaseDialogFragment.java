/*
 * Spreads the dialog's setup over the fragment lifecycle: onCreate picks the no-title style,
 * onCreateView inflates the layout, onViewCreated binds views and runs init, and onStart applies
 * size, gravity and the outside-touch rule to the window each time the dialog starts. destroyed
 * and the binding follow the view, not the fragment, so both reset whenever the view is recreated.
 */
package com.dalretec.baselibs.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A dialog of the layout getLayoutId, getDialogWidth by getDialogHeight (0: as wide or high as its content) at
 * getGravity, closed by a touch outside when isCancelableOutside; its views are bound, then init runs.
 * destroyed turns true with its view. A dialog opened by another reports back through resultListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * False again in onViewCreated, so it tracks the current view; async results can check it
     * before touching bound views.
     */
    protected boolean destroyed;
    /**
     * Null until setResultListener; nothing here clears it.
     */
    protected ResultListener resultListener;
    private Unbinder unbinder;

    public interface ResultListener {
        void onDialogResult(int reqCode, Intent data);
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected int getDialogWidth() {
        return 0;
    }

    protected int getDialogHeight() {
        return 0;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected boolean isCancelableOutside() {
        return true;
    }

    /**
     * Returns this so the call chains with the show call.
     */
    public BaseDialogFragment setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the DialogFragment puts the view into its dialog itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        destroyed = false;
        unbinder = ButterKnife.bind(this, view);
        init();
    }

    @Override
    public void onStart() {
        // Done before super.onStart, which shows the dialog, so it appears with these attributes.
        getDialog().setCanceledOnTouchOutside(isCancelableOutside());
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Only 0 maps to WRAP_CONTENT; any other value passes through, e.g. 600 gives a window
        // 600px wide and MATCH_PARENT stays a LayoutParams constant.
        params.width = getDialogWidth() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : getDialogWidth();
        params.height = getDialogHeight() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : getDialogHeight();
        params.gravity = getGravity();
        getDialog().getWindow().setAttributes(params);
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        // Bound in onViewCreated, so this pairs with that view's binding.
        unbinder.unbind();
    }
}
