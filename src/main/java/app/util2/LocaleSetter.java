package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleSetter {

    public static LocaleSetter INSTANCE = new LocaleSetter();

    public void setLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);
    }

    public static LocaleSetter getInstance() {
        return INSTANCE;
    }
}
