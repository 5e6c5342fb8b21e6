package music.player.mp3.app.referrer;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A referral to another app or web page, as served in the remote config.
 */
public class BaseReferrer implements Serializable {

    public String title;

    public String subtitle;

    public String icon;

    public String logourl;

    public String webappurl;

    /**
     * package id of the referred app
     */
    public String pkg;

    /**
     * install referrer passed to the store
     */
    public String referrer;

    /**
     * Nothing to open: neither a web page nor a package.
     */
    public boolean isInvalid() {
        // Title and images don't count. An entry with only a web url or only a package is valid.
        return TextUtils.isEmpty(webappurl) && TextUtils.isEmpty(pkg);
    }

    /**
     * With a non-empty referrer the result has a query suffix, e.g. pkg "a.b" and referrer "x"
     * give "a.b&referrer=x". Otherwise pkg is returned as stored.
     */
    public String getPkg(boolean withReferrer) {
        if (withReferrer && !TextUtils.isEmpty(referrer)) {
            return pkg + "&referrer=" + referrer;
        }
        return pkg;
    }
}
