package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import h.DialogAction;
import h.MaterialDialog;

import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

public class RewardedAdRequest implements RewardedAdManager.RewardedListener {
    public RewardedAdManager manager;
    public RequestListener listener;
    public MaterialDialog dialog;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean cancelled = false;
    public boolean adClosed = false;
    public boolean failed = false;

    public RewardedAdRequest(RewardedAdManager manager, RequestListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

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

    public final void fail() {
        cancelTimeout();
        RewardedAdManager.getInstance().setListener2(null);

        ToastUtils.r(StringDecryptor.decode("", ""));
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

    public final void showRewardAdDialog() {
        dialog.k().setVisibility(0);
        dialog.setCancelable(false);
        dialog.t(StringDecryptor.decode("", ""));
        dialog.s(DialogAction.POSITIVE, null);
        dialog.s(DialogAction.NEGATIVE, null);
        scheduleTimeout();
    }

    public final void showRewardedAd() {
        cancelTimeout();
        if (dialog == null) {
            return;
        }
        dialog.k().setVisibility(View.GONE);
        manager.show();
    }

    /**
     * 展示dialog弹窗
     */
    public void show(final Activity activity) {

        if (dialog != null) {
            return;
        }
        dialog = new MaterialDialog.Builder(activity)
                .R(StringDecryptor.decode("", "")).q(R.drawable.crown).a(false)
                .M(true, 0).J(R.color.purple).L(StringDecryptor.decode("", ""))
                .B(StringDecryptor.decode("", "")).x(Color.GRAY)
                .g(StringDecryptor.decode("", ""))
                .i(R.color.purple)

                .l(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .F(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        dialog.dismiss();
                    }
                }).H(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        manager.setListener2(RewardedAdRequest.this);
                        if (manager.isAdReady()) {
                            manager.show();
                        } else {
                            showRewardAdDialog();
                            manager.reloadIfNotReady();
                        }
                    }
                }).N();
        dialog.k().setVisibility(View.GONE);

    }

    @Override
    public void onAdLoaded() {
        if (cancelled) {
            return;
        }
        showRewardedAd();
    }

    @Override
    public void onAdClosed() {
        adClosed = true;
        if (cancelled) {
            adClosed = false;
        } else {
            if (dialog != null) {
                dialog.k().setVisibility(View.GONE);
                dialog.setCancelable(false);
                dialog.t(StringDecryptor.decode("", ""));
                dialog.s(DialogAction.POSITIVE, null);
                dialog.s(DialogAction.NEGATIVE, StringDecryptor.decode("", ""));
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

    public final void scheduleTimeout() {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                fail();
            }
        }, 10000);
    }

    public final void cancelTimeout() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * RewardedAdRequest回调
     */
    public interface RequestListener {
        void onCancelled();

        void onFailed();
    }
}
