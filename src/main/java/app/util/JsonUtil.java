package app.util;

import json.JsonConverter;
import json.JsonReadException;

public class JsonUtil {

    public static JsonConverter gson = new JsonConverter();

    public static String toJson(Object obj) {
        if (gson != null) {
            try {
                return gson.toJson(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static <T> T fromJson(String str, Class<T> cls) {
        if (gson != null) {
            try {
                return gson.fromJson(str, cls);
            } catch (JsonReadException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
