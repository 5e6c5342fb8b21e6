/*
 * Reads the global data for the keys in AsidKeys through a GlobalDataReader and returns the result
 * as a JSONObject.
 */
package eventdata;

import com.ironsource.environment.globaldata.GlobalDataReader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class GlobalDataSnapshot {
    public final ArrayList<String> eventsKeys;
    public final GlobalDataReader reader;

    public GlobalDataSnapshot() {
        // Copied into a mutable ArrayList owned by this snapshot.
        this.eventsKeys = new ArrayList<>(new AsidKeys().getKeys());
        this.reader = new GlobalDataReader();
    }

    public final JSONObject readGlobalData() throws JSONException {
        return this.reader.getDataByKeys(this.eventsKeys);
    }
}
