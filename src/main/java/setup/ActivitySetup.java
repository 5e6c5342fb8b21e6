package setup;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Window setup of a themed activity, done before its content is set:
 * the theme image is drawn behind a transparent status bar.
 */
public class ActivitySetup {

    public static void apply(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
