/*
 * Stand-in for ironSource's GlobalDataReader (the SDK is not served): it reads the values held in
 * this process's global data for the asked keys.
 */
package com.ironsource.environment.globaldata;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GlobalDataReader {
    private static final Map<String, Object> DATA = new ConcurrentHashMap<>();

    public static void put(String key, Object value) {
        DATA.put(key, value);
    }

    public JSONObject getDataByKeys(List<String> keys) throws JSONException {
        JSONObject result = new JSONObject();
        for (String key : keys) {
            Object value = DATA.get(key);
            if (value != null) {
                result.put(key, value);
            }
        }
        return result;
    }
}
