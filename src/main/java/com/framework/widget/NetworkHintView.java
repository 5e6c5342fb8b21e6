/*
 * A banner that shows itself only while the device has no connection, and opens the wireless
 * settings screen when tapped. While attached to a window it listens for connectivity broadcasts
 * and for the host activity's resume event, and both paths call refresh, which recomputes
 * visibility. Registration happens in onAttachedToWindow and is undone in onDetachedFromWindow, so
 * the receiver and observer live only as long as the view is attached.
 */
package com.framework.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.NetworkUtils;
import music.player.mp3.play.mplayer.R;

public class NetworkHintView extends RelativeLayout {

    public NetworkHintView(Context context) {
        super(context);
        initView(context);
    }

    public NetworkHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NetworkHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.network_hint_layout, this, true);
        findViewById(R.id.rlNoNet).setOnClickListener(v ->
                openNetworkSettings(v)
        );
    }

    public static void openNetworkSettings(View view) {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new receiver is made and registered on each attach; the host context must be a
        // FragmentActivity, since the lifecycle observer is added through a cast, and any other
        // context fails with ClassCastException.
        receiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        getContext().registerReceiver(receiver, filter);
        ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the receiver registered on attach; the field keeps the old object, and the
        // next attach replaces it.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
        ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
    }

    public NetworkReceiver receiver;

    public final void updateVisibility() {
        // Hidden when NetworkUtils.isConnected() returns true and shown otherwise.
        setVisibility(NetworkUtils.isConnected() ? GONE : VISIBLE);
    }

    public static void refresh(NetworkHintView view) {
        view.updateVisibility();
    }

    /**
     * Re-checks the connection on every ON_RESUME, so the banner reflects the current state when
     * the user comes back, for example from the settings screen opened by a tap; other events are
     * ignored.
     */
    public GenericLifecycleObserver lifecycleObserver = new GenericLifecycleObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            switch (event) {
                case ON_RESUME:
                    refresh(NetworkHintView.this);
                    break;

            }
        }
    };

    public class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any connectivity broadcast triggers a fresh check; the intent's contents are not
            // read.
            refresh(NetworkHintView.this);
        }
    }
}
