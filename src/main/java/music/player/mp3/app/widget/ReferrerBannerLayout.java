/*
 * Shows either an ad banner or a carousel of referrer items from app config in this container.
 * loadBanner picks the path from config.bannerAd; the referrer path reads one general stream from
 * config, inflates the carousel into this view, fills its pages through ReferrerBannerHolder and
 * opens an item's web URL or package link on tap. When no valid stream exists, the view hides
 * itself.
 */
package music.player.mp3.app.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import config.ConfigProvider;

import com.zhouwei.mzbanner.MZBannerView;

import java.util.List;

import music.player.mp3.app.App;
import music.player.mp3.app.constants.Config;
import music.player.mp3.app.referrer.ReferrerItem;
import music.player.mp3.app.referrer.ReferrerStream;
import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

import app.util.IntentLauncher;

import app.ads.AdManager;

public class ReferrerBannerLayout extends FrameLayout {

    public ReferrerBannerLayout(@NonNull Context context) {
        this(context, null);
    }

    public ReferrerBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReferrerBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadBanner(Activity activity) {
        Config config = App.config;
        boolean bannerAd = config.bannerAd;
        if (bannerAd) {
            AdManager.getInstance().showBanner(activity, this);
        } else {
            setupReferrerBanner(activity);
        }
    }

    /**
     * Falls back to ConfigProvider.load when App.config is null; if both are null it returns and
     * leaves the view visible but empty.
     */
    public final void setupReferrerBanner(Context context) {
        Config config = App.config;
        if (config == null) {
            config = ConfigProvider.load();
        }
        if (config == null) {
            return;
        }

        ReferrerStream refStream = config.getUseReferrer();
        // The stream must exist and hold a non-null, valid general entry under the decoded key.
        if (refStream != null && refStream.getGeneral(StringDecryptor.decode("", "")) != null
                && !refStream.getGeneral(StringDecryptor.decode("", "")).isInvalid()) {
            // With attachToRoot true the layout is added to this view and inflate returns this
            // view, so findViewById searches the whole container.
            View layout = LayoutInflater.from(context).inflate(R.layout.referrer_banner_layout, this, true);
            MZBannerView mzBannerView = layout.findViewById(R.id.banner_view);
            mzBannerView.setVisibility(VISIBLE);
            List<ReferrerItem> items = refStream.getGeneral(StringDecryptor.decode("", "")).getValidItems();
            // The click lambda holds the same items list given to setPages, so position indexes
            // the shown page.
            mzBannerView.setBannerPageClickListener((view, position) -> openReferrerItem(items,context,view,position));

            mzBannerView.setIndicatorVisible(false);
            // The method reference serves as the holder factory, giving each page its own
            // ReferrerBannerHolder.
            mzBannerView.setPages(items, this::createViewHolder);
            mzBannerView.start();
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * An empty or null list returns quietly; a web app URL wins, otherwise the package from
     * getPkg(true) is opened as a link.
     */
    public static void openReferrerItem(List<ReferrerItem> items,Context context,View view,int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        ReferrerItem item = items.get(position);
        String uri = item.webappurl;
        if (!TextUtils.isEmpty(uri)) {
            IntentLauncher.openUri(context, uri);
        } else {
            String pkg = item.getPkg(true);
            IntentLauncher.openLink(context, pkg);
        }
    }

    private com.zhouwei.mzbanner.holder.MZViewHolder createViewHolder(){
        return new ReferrerBannerLayout.ReferrerBannerHolder();
    }

    /**
     * createView must run before onBind, since onBind writes into the views found there.
     */
    public class ReferrerBannerHolder implements com.zhouwei.mzbanner.holder.MZViewHolder<ReferrerItem> {

        public ImageView logoView;
        public TextView titleView;
        public TextView descriptionView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_holder, null, false);
            logoView = view.findViewById(R.id.ad_logo);
            titleView = view.findViewById(R.id.ad_title);
            descriptionView = view.findViewById(R.id.ad_description);
            return view;
        }

        @Override
        public void onBind(Context context, int position, ReferrerItem data) {
            String title = data.title;
            String description = data.subtitle;
            String logoLink = data.logourl;
            titleView.setText(title);
            descriptionView.setText(description);
            // The logo URL goes to Glide, with the request tied to the image view.
            com.bumptech.glide.Glide.with(logoView).load(logoLink).into(logoView);
        }
    }
}
