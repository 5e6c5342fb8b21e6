/*
 * Places one adaptive-height AppLovin MAX banner in a container the caller supplies and toggles it
 * from SDK callbacks. loadBanner builds the view, adds it to the container and starts a load.
 * onAdLoaded makes the container and view visible and starts auto-refresh. A load failure, a click
 * or a hidden event calls hideBanner, which stops refresh and empties and hides the container.
 * Each paid impression is logged to Analytics, and the singleton keeps the container and view from
 * the latest loadBanner call.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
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
import music.player.mp3.app.App;
import strings.StringDecryptor;

public class BannerAdManager implements MaxAdViewAdListener, MaxAdRevenueListener {

    /**
     * Created at class load, so getInstance never returns null.
     */
    public static BannerAdManager instance = new BannerAdManager();
    public ViewGroup container;
    public MaxAdView adView;

    public static BannerAdManager getInstance() {
        return instance;
    }

    /**
     * Each call builds a new view and overwrites both adView and container with the new pair.
     */
    public void loadBanner(Activity activity, final ViewGroup container) {
        // Any exception during setup is swallowed and leaves no load running.
        try {
            final String adUnitId = StringDecryptor.decode("", "");
            adView = new MaxAdView(adUnitId, App.applovinSdk, activity);
            adView.setListener(this);
            // Height is the adaptive banner height for this activity, converted from dp to pixels;
            // width fills the parent.
            int heightPx = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));

            adView.setExtraParameter(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));

            // The view is attached before the load starts, so showBannerView only has to change
            // visibility and refresh.
            container.addView(adView);
            this.container = container;
            adView.setPlacement(StringDecryptor.decode("", ""));
            adView.setRevenueListener(this);
            adView.loadAd();
        } catch (final Exception e) {

        }
    }

    /**
     * Returns quietly unless loadBanner has set both container and adView.
     */
    public final void showBannerView() {
        if (container == null) {
            return;
        }
        if (adView == null) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }

    /**
     * Guarded only on adView; it then removes every child of the container, not just the banner,
     * and hides the container itself.
     */
    public void hideBanner() {
        if (adView == null) {
            return;
        }
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        showBannerView();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        hideBanner();
    }

    /**
     * A click is handled like a close, and the banner is taken off the screen.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        hideBanner();
    }

    /**
     * Reads revenue, network, format, unit id and placement from the paid impression and logs them
     * in one bundle, joining unit id and placement with a decoded separator into a single value.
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
        hideBanner();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
