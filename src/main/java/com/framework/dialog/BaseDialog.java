/*
 * Base dialog fragment without a title that inflates its layout through data binding. On every
 * start it makes the window transparent and sizes it to getDialogWidth with wrapped height;
 * onWindowReady runs only on the first start.
 */
package com.framework.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialog<T extends ViewDataBinding> extends DialogFragment {
    public T binding;
    /**
     * Held per instance, so a recreated dialog starts false and calls onWindowReady again.
     */
    public boolean windowReady;

    public BaseDialog() {
        // Theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the transparent background and the width are applied again each
        // time.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(getDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        // Once only: onStart comes again after the camera, gallery or crop screens return.
        if (!windowReady) {
            windowReady = true;
            onWindowReady();
        }
    }

    public abstract int getLayoutId();

    /** Called once, when the dialog window is shown and binding exists. */
    public abstract void onWindowReady();

    public int getDialogWidth() {
        // The division comes first and truncates: a 1085-pixel screen gives 108 * 8 = 864 pixels,
        // about 80 percent.
        return getResources().getDisplayMetrics().widthPixels / 10 * 8;
    }
}
