/*
 * Describes one theme by two resource names, plus an unlock flag, an unlock time and a selection
 * flag. It is Serializable so it can travel inside a ThemeListInfo. Equality and hash use only the
 * two names, so changing the flags or the time never changes how a bean is found in a list or set.
 */
package music.player.mp3.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class ThemeInfoBean implements Serializable {

    // resource name of the thumbnail
    public String smallName;

    // resource name of the full background
    public String originalName;

    public boolean unlock;

    // when the theme was unlocked by a rewarded ad, 0 if never
    public long unlockTime;

    public boolean selected;

    public ThemeInfoBean(String smallName, String originalName, boolean unlock) {
        this.smallName = smallName;
        this.originalName = originalName;
        this.unlock = unlock;
    }

    public String getSmallName() {
        return smallName;
    }

    public String getOriginalName() {
        return originalName;
    }

    public boolean isUnlock() {
        // A theme counts as unlocked if it was built unlocked or has any positive unlockTime; for
        // example, unlock false with time 0 is locked, while setUnlockTime(5) makes it unlocked.
        return unlock || unlockTime > 0;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ThemeInfoBean)) {
            return false;
        }
        ThemeInfoBean other = (ThemeInfoBean) obj;
        // TextUtils.equals treats two nulls as equal, which matches Objects.hash accepting null
        // names.
        return TextUtils.equals(smallName, other.smallName) && TextUtils.equals(originalName, other.originalName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(smallName, originalName);
    }
}
