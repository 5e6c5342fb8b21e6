/*
 * Shows one 300x250 dp AppLovin MAX MREC ad in a container the caller supplies and tears it down
 * fully when asked. loadMrec does nothing while a view exists, so a new ad loads only after
 * destroyMrec has destroyed the view and cleared adView. onAdLoaded makes the view visible, starts
 * auto-refresh and posts an EventTracker event, and a click destroys the ad. Each paid impression
 * is logged to Analytics as a bundle event.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import app.util2.Analytics;
import eventbus.EventTracker;
import music.player.mp3.app.App;
import strings.StringDecryptor;

public class MrecAdManager implements MaxAdViewAdListener, MaxAdRevenueListener {

    /**
     * Created at class load, so getInstance never returns null.
     */
    public static MrecAdManager instance = new MrecAdManager();
    public ViewGroup container;
    public MaxAdView adView;

    public static MrecAdManager getInstance() {
        return instance;
    }

    /**
     * A null activity or container returns with no effect.
     */
    public void loadMrec(Activity activity, final ViewGroup container) {
        if (activity == null) {
            return;
        }
        if (container == null) {
            return;
        }
        //已有广告时以免重复加载
        if (adView != null) {
            return;
        }
        try {
            final String adUnitId = StringDecryptor.decode("", "");
            adView = new MaxAdView(adUnitId, MaxAdFormat.MREC, App.applovinSdk, activity);
            adView.setListener(this);
            // Fixed MREC size of 300 by 250 dp, converted to pixels for the layout params.
            int width = AppLovinSdkUtils.dpToPx(activity, 300);
            int height = AppLovinSdkUtils.dpToPx(activity, 250);
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            this.container = container;
            // Clears whatever the container held so the MREC is its only child.
            container.removeAllViews();
            adView.setGravity(Gravity.CENTER);
            container.addView(adView);

            adView.setPlacement(StringDecryptor.decode("", ""));
            adView.setRevenueListener(this);
            adView.loadAd();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the banner, this leaves the container's own visibility unchanged.
     */
    public final void showMrecView() {
        if (adView == null) {
            return;
        }
        if (container == null) {
            return;
        }

        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }


    /**
     * Does nothing if either field is null; otherwise it empties the container, stops refresh,
     * destroys the view and sets adView to null so loadMrec can run again. The container reference
     * is kept.
     */
    public void destroyMrec() {
        if (adView == null) {
            return;
        }
        if (container == null) {
            return;
        }
        container.removeAllViews();
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
        adView.destroy();
        adView = null;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        showMrecView();
        EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
    }

    /**
     * A failed load leaves adView set, so loadMrec keeps returning early until destroyMrec runs.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    /**
     * A click removes and destroys the ad; an exception during teardown is only printed.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        try {
            destroyMrec();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads revenue, network, format, unit id and placement from the paid impression and logs them
     * in one bundle, joining unit id and placement with a decoded separator.
     */
    @Override
    public void onAdRevenuePaid(final MaxAd ad) {
        double revenue = ad.getRevenue();
        final String networkName = ad.getNetworkName();
        String adUnitId = ad.getAdUnitId();
        MaxAdFormat format = ad.getFormat();
        String placement = ad.getPlacement();

        Bundle params = new Bundle();
        params.putString(
                StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""));
        params.putString(StringDecryptor.decode("", ""), networkName);
        params.putString(StringDecryptor.decode("", ""), format.getLabel());
        params.putString(StringDecryptor.decode("", ""), adUnitId + StringDecryptor.decode("", "") + placement);
        params.putString(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        params.putDouble(StringDecryptor.decode("", ""), revenue);
        Analytics.logBundleEvent(params);
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }


    @Override
    public void onAdDisplayed(MaxAd ad) {
    }


    @Override
    public void onAdHidden(MaxAd ad) {
    }


    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }


}
