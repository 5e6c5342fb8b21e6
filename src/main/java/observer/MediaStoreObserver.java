package observer;

import android.database.ContentObserver;
import android.os.Handler;

import eventbus.EventTracker;

/** Watches the device's audio store and asks for a rescan of the library when it changes. */
public class MediaStoreObserver extends ContentObserver {

    public MediaStoreObserver(Handler handler) {
        // The handler chooses the thread that onChange runs on.
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        // MainActivity rescans on this tag
        EventTracker.getDefault().post("Scan_location_muisc", "");
    }
}
