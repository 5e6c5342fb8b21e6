/*
 * Checks network state on a new thread and either stores policy flags or reports pending data and
 * logs an event.
 */
package music.player.mp3.app.ui.main.viewmodel;

import com.blankj.utilcode.util.NetworkUtils;
import com.framework.base.BaseViewModel;

import strings.StringDecryptor;

import app.util2.AppPrefs;
import app.util2.Analytics;

public class SplashViewModel extends BaseViewModel {

    public void checkNetwork() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both checks run off the main thread; when offline, only the mobile flag and
                // false are stored.
                boolean connected = NetworkUtils.isConnected();
                boolean mobileConnected = NetworkUtils.isMobileData();
                if (!connected) {
                    AppPrefs.setPolicyFlags(false, mobileConnected);
                } else {
                    // When connected, pending reports are sent and cleared before the event logs
                    // both states as text, for example "true" and "false".
                    AppPrefs.reportAndClearPending();
                    Analytics.logAppEvent(StringDecryptor.decode("", ""), "" + connected, mobileConnected + "");
                }
            }
        }).start();
    }
}
