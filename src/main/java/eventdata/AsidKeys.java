package eventdata;

import java.util.List;

import v7.Lists;

/**
 * Supplies the single key requested when reading global event data.
 */
public final class AsidKeys {

    public final List<String> keys = Lists.listOf("asid");

    public final List<String> getKeys() {
        return keys;
    }
}
