/*
 * Holds the fixed list of global-data keys, which contains only "asid"; GlobalDataSnapshot reads
 * it.
 */
package eventdata;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AsidKeys {

    public final List<String> keys = CollectionsKt.listOf("asid");

    public final List<String> getKeys() {
        return keys;
    }
}
