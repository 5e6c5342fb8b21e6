/*
 * Remote-config model of referrers: two named single entries plus a map of keyed groups, where
 * each group can filter its items down to usable ones.
 */
package music.player.mp3.app.referrer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The referrers of the remote config: the drawer banner, the equalizer banner and the general banner groups.
 */
public class ReferrerStream implements Serializable {

    public SpecialReferrer side_down;

    public SpecialReferrer booste;

    public Map<String, General> general;

    /**
     * Returns null when the map is absent or the key is missing.
     */
    public General getGeneral(String key) {
        return general == null ? null : general.get(key);
    }

    public static class General implements Serializable {

        public List<ReferrerItem> items;

        public boolean isInvalid() {
            return getValidItems().isEmpty();
        }

        /**
         * Builds a fresh list on each call and never returns null: it is empty when items is null,
         * and it skips null entries and those whose isInvalid is true.
         */
        public List<ReferrerItem> getValidItems() {
            List<ReferrerItem> valid = new ArrayList<>();
            if (items != null) {
                for (ReferrerItem item : items) {
                    if (item != null && !item.isInvalid()) valid.add(item);
                }
            }
            return valid;
        }
    }
}
