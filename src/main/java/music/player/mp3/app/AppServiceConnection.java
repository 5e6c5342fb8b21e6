/*
 * ServiceConnection passed to bindService in App.onCreate; it keeps a reference to the App, and
 * both callbacks ignore the service binder.
 */
package music.player.mp3.app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class AppServiceConnection implements ServiceConnection {
    public final App app;

    public AppServiceConnection(App app) {
        this.app = app;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
