/*
 * Runs one user request for a rewarded ad through a MaterialDialog. show opens a prompt; the
 * positive button registers this object with RewardedAdManager through setListener2, then either
 * shows a ready ad or switches the dialog to a waiting state. The manager calls back onAdLoaded,
 * onRewarded, onAdClosed or onFailed, and a 10-second main-thread timeout fails the request if no
 * ad arrives. The request ends when the dialog is dismissed: its dismiss listener runs finish,
 * which unregisters this object and reports the outcome to the RequestListener.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

public class RewardedAdRequest implements RewardedAdManager.RewardedListener {
    public RewardedAdManager manager;
    public RequestListener listener;
    public MaterialDialog dialog;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set once the reward is granted; finish then reports onCancelled, and onAdLoaded ignores any
     * later load.
     */
    public boolean cancelled = false;
    /**
     * Records a close that came without a reward; reset to false when the reward had already
     * arrived.
     */
    public boolean adClosed = false;
    /**
     * Set by fail; finish reports onFailed only when cancelled is false.
     */
    public boolean failed = false;

    public RewardedAdRequest(RewardedAdManager manager, RequestListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    /**
     * Marks the request rewarded and dismisses the dialog, so the dismiss listener runs finish; if
     * dismissing throws, finish is called directly.
     */
    @Override
    public void onRewarded() {
        cancelled = true;
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                finish();
            }
        }
    }

    /**
     * Clears the dialog, the pending timeout and the manager's listener. It reports cancelled
     * before failed and reports nothing when neither flag is set. Dropping the listener at the end
     * means a second call reports nothing.
     */
    public final void finish() {
        dialog = null;
        cancelTimeout();
        RewardedAdManager.getInstance().setListener2(null);

        if (listener != null) {
            if (cancelled) {
                listener.onCancelled();
            } else if (failed) {
                listener.onFailed();
            }
        }
        listener = null;
    }

    /**
     * Shows a short toast and sets failed before dismissing, so the finish that follows reports
     * onFailed; with no dialog the flag is set but finish is not called here.
     */
    public final void fail() {
        cancelTimeout();
        RewardedAdManager.getInstance().setListener2(null);

        ToastUtils.showShort(StringDecryptor.decode("", ""));
        failed = true;
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Switches the prompt to waiting: progress visible (0 is View.VISIBLE), not cancellable, both
     * buttons removed, then the 10 s timeout starts. Expects dialog to be non-null, as it is after
     * show.
     */
    public final void showRewardAdDialog() {
        dialog.getProgressBar().setVisibility(0);
        dialog.setCancelable(false);
        dialog.setContent(StringDecryptor.decode("", ""));
        dialog.setActionButton(DialogAction.POSITIVE, null);
        dialog.setActionButton(DialogAction.NEGATIVE, null);
        scheduleTimeout();
    }

    /**
     * Runs when an ad loads during the wait: stops the timeout, hides progress and asks the
     * manager to show the ad; does nothing once finish has cleared the dialog.
     */
    public final void showRewardedAd() {
        cancelTimeout();
        if (dialog == null) {
            return;
        }
        dialog.getProgressBar().setVisibility(View.GONE);
        manager.show();
    }

    /**
     * 展示dialog弹窗
     */
    public void show(final Activity activity) {

        // One dialog per request; calling show while one exists is ignored.
        if (dialog != null) {
            return;
        }
        // autoDismiss(false) keeps the dialog open after the positive button so it can switch into
        // the waiting state; the negative button dismisses it explicitly.
        dialog = new MaterialDialog.Builder(activity)
                .title(StringDecryptor.decode("", "")).iconRes(R.drawable.crown).autoDismiss(false)
                .progress(true, 0).positiveColorRes(R.color.purple).positiveText(StringDecryptor.decode("", ""))
                .negativeText(StringDecryptor.decode("", "")).negativeColor(Color.GRAY)
                .content(StringDecryptor.decode("", ""))
                .contentColorRes(R.color.purple)

                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        dialog.dismiss();
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Registers before showing or reloading so the load, reward and close
                        // callbacks reach this request.
                        manager.setListener2(RewardedAdRequest.this);
                        if (manager.isAdReady()) {
                            manager.show();
                        } else {
                            showRewardAdDialog();
                            manager.reloadIfNotReady();
                        }
                    }
                }).show();
        // The indeterminate progress bar set up by the builder stays hidden until the user
        // accepts.
        dialog.getProgressBar().setVisibility(View.GONE);

    }

    /**
     * Ignored once rewarded, so a late load does not show a second ad.
     */
    @Override
    public void onAdLoaded() {
        if (cancelled) {
            return;
        }
        showRewardedAd();
    }

    @Override
    public void onAdClosed() {
        // If the reward came first the close is not recorded; otherwise the dialog is reset before
        // the dismissal that follows, and unless failed is set, finish then reports neither
        // outcome.
        adClosed = true;
        if (cancelled) {
            adClosed = false;
        } else {
            if (dialog != null) {
                dialog.getProgressBar().setVisibility(View.GONE);
                dialog.setCancelable(false);
                dialog.setContent(StringDecryptor.decode("", ""));
                dialog.setActionButton(DialogAction.POSITIVE, null);
                dialog.setActionButton(DialogAction.NEGATIVE, StringDecryptor.decode("", ""));
            }
        }

        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (final Exception e) {
                finish();
            }
        }
    }

    @Override
    public void onFailed() {
        fail();
    }

    /**
     * Runs fail 10000 ms after the waiting state begins unless cancelTimeout removes it first.
     */
    public final void scheduleTimeout() {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                fail();
            }
        }, 10000);
    }

    public final void cancelTimeout() {
        // A null token removes every pending callback and message on this handler, including the
        // timeout.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * RewardedAdRequest回调
     */
    public interface RequestListener {
        /**
         * Called by finish when the reward was granted.
         */
        void onCancelled();

        /**
         * Called by finish after fail when no reward had arrived.
         */
        void onFailed();
    }
}
