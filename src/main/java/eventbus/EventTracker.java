/*
 * Lazily creates one process-wide EventBus with ThreadEnforcer.ANY; getDefault is synchronized so
 * concurrent first calls share one bus.
 */
package eventbus;

import com.hwangjr.rxbus.thread.ThreadEnforcer;

public class EventTracker {

    public static EventBus defaultBus;

    public static synchronized EventBus getDefault() {
        if(defaultBus == null) {
            defaultBus = new EventBus(ThreadEnforcer.ANY);
        }
        return defaultBus;
    }

}
