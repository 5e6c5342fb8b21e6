/*
 * Warms Glide's cache with referrer images. It gathers the two single entries and each group's
 * valid items from the config, then requests every logo and icon URL.
 */
package music.player.mp3.app.referrer;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import music.player.mp3.app.App;

public class ReferrerUtil {

    /**
     * Fetches the images of the configured referrers into Glide's cache.
     */
    public static void preloadImage() {
        ReferrerStream stream = App.config.getUseReferrer();
        if (stream == null) {
            return;
        }
        // The two single entries are added unchecked and may be null; the loop below skips nulls.
        List<BaseReferrer> referrers = new ArrayList<>();
        referrers.add(stream.side_down);
        referrers.add(stream.booste);
        if (stream.general != null) {
            for (ReferrerStream.General group : stream.general.values()) {
                if (group != null) referrers.addAll(group.getValidItems());
            }
        }
        for (BaseReferrer referrer : referrers) {
            if (referrer == null) continue;
            preload(referrer.logourl);
            preload(referrer.icon);
        }
    }

    public static void preload(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Fetches the image into Glide's cache without a view target; null or empty URLs never
            // reach this call.
            Glide.with(App.getInstance()).load(url).preload();
        }
    }
}
