/*
 * Stand-in for material-dialogs 0.9 MaterialDialog (com.afollestad.material-dialogs; the served build needs the
 * old support library): a dialog with icon and title, content, an optional indeterminate progress bar and
 * positive / negative buttons with callbacks, built through its Builder.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class MaterialDialog extends Dialog {
    private final Builder builder;
    private final TextView contentView;
    private final ProgressBar progressBar;
    private final Button positiveButton;
    private final Button negativeButton;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 3);

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setText(builder.title);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setCompoundDrawablePadding(padding / 2);
        if (builder.iconRes != 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(builder.iconRes, 0, 0, 0);
        }
        titleView.setVisibility(builder.title == null && builder.iconRes == 0 ? View.GONE : View.VISIBLE);
        root.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentView.setPadding(0, padding / 2, 0, 0);
        if (builder.contentColor != null) {
            contentView.setTextColor(builder.contentColor);
        }
        root.addView(contentView);
        setContent(builder.content);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(builder.showProgress ? View.VISIBLE : View.GONE);
        root.addView(progressBar);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negativeButton = makeButton(context, buttons, builder.negativeColor, DialogAction.NEGATIVE);
        positiveButton = makeButton(context, buttons, builder.positiveColor, DialogAction.POSITIVE);
        root.addView(buttons);
        setActionButton(DialogAction.NEGATIVE, builder.negativeText);
        setActionButton(DialogAction.POSITIVE, builder.positiveText);

        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setOnDismissListener(builder.dismissListener);
    }

    private Button makeButton(Context context, LinearLayout parent, Integer color, DialogAction action) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        if (color != null) {
            button.setTextColor(color);
        }
        button.setOnClickListener(v -> {
            SingleButtonCallback callback = action == DialogAction.POSITIVE ? builder.onPositive : builder.onNegative;
            if (callback != null) {
                callback.onClick(this, action);
            }
            if (builder.autoDismiss) {
                dismiss();
            }
        });
        parent.addView(button);
        return button;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
    }

    // A null text hides the button.
    public void setActionButton(DialogAction which, CharSequence text) {
        Button button = which == DialogAction.POSITIVE ? positiveButton : negativeButton;
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected Integer positiveColor;
        protected Integer negativeColor;
        protected Integer contentColor;
        protected int iconRes;
        protected boolean showProgress;
        protected boolean autoDismiss = true;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected DialogInterface.OnDismissListener dismissListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder iconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder contentColorRes(@ColorRes int colorRes) {
            this.contentColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder positiveText(@NonNull CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder positiveColorRes(@ColorRes int colorRes) {
            this.positiveColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder negativeText(@NonNull CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder negativeColor(@ColorInt int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder negativeColorRes(@ColorRes int colorRes) {
            return negativeColor(ContextCompat.getColor(context, colorRes));
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder dismissListener(@NonNull DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        // The app asks only for an indeterminate bar (a spinner); a determinate one is not drawn.
        public Builder progress(boolean indeterminate, int max) {
            // max is ignored here; in material-dialogs it sets the determinate bar's maximum, and
            // passing false shows a horizontal bar instead of hiding it.
            this.showProgress = indeterminate;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
