package com.framework.dialog;

import android.view.Gravity;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

/** A {@link BaseDialog} at the bottom of the screen, full width. */
public abstract class BottomDialog<T extends ViewDataBinding> extends BaseDialog<T> {
    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, so the window is already sized; the dialog then sits on the
        // bottom edge.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
