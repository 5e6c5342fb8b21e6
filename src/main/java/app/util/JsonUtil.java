package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonUtil {

    public static Gson gson = new Gson();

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
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
