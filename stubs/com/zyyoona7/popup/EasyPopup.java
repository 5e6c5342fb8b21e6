/*
 * Stand-in for EasyPopup (com.zyyoona7.popup, not served): builds a PopupWindow around a content view and shows it
 * next to an anchor view, optionally dimming the activity behind it.
 */
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    private Context context;
    private View contentView;
    private boolean focusable;
    private boolean outsideTouchable;
    private boolean backgroundDim;
    private PopupWindow popupWindow;
    private ColorDrawable dim;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EasyPopup setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusable = enable;
        this.outsideTouchable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean backgroundDim) {
        this.backgroundDim = backgroundDim;
        return this;
    }

    public EasyPopup apply() {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this::clearDim);
        return this;
    }

    // yGravity: 0 center, 1 above, 2 below, 3 align top, 4 align bottom;
    // xGravity: 0 center, 1 left of, 2 right of, 3 align left, 4 align right.
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] yOffsets = {-(anchor.getHeight() + height) / 2, -(anchor.getHeight() + height), 0, -anchor.getHeight(), -height};
        int[] xOffsets = {(anchor.getWidth() - width) / 2, -width, anchor.getWidth(), 0, anchor.getWidth() - width};
        applyDim();
        popupWindow.showAsDropDown(anchor, xOffsets[xGravity] + x, yOffsets[yGravity] + y);
    }

    public void showAsDropDown(View anchor) {
        applyDim();
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void applyDim() {
        if (backgroundDim && context instanceof Activity) {
            View root = ((Activity) context).getWindow().getDecorView().getRootView();
            // The dim here is fixed: black at alpha 178 (0.7 of 255, cast down from 178.5). The
            // library lets the caller choose both the dim colour and the amount.
            dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, root.getWidth(), root.getHeight());
            dim.setAlpha((int) (255 * 0.7f));
            root.getOverlay().add(dim);
        }
    }

    private void clearDim() {
        if (dim != null && context instanceof Activity) {
            ((Activity) context).getWindow().getDecorView().getRootView().getOverlay().remove(dim);
            dim = null;
        }
    }
}
