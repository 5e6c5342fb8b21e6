/*
 * Hosts a native ad: loadAd builds a NativeAdManager for this view's context and loads an ad into
 * it, only when the context exists, App's SDK instance is set and App.config.showAd is true.
 */
package music.player.mp3.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import music.player.mp3.app.App;

import app.ads.NativeAdManager;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(@NonNull Context context) {
        super(context);
    }

    public NativeAdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call makes a new manager; returning early leaves the container as it is.
     */
    public void loadAd() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (App.applovinSdk == null) {
            return;
        }
        if (!App.config.showAd) {
            return;
        }

        NativeAdManager nativeAdManager = new NativeAdManager(context);
        nativeAdManager.loadInto(this);
    }
}
