/*
 * Process-wide list of activities in creation order. Callers add and remove them, refresh drops
 * the finishing or destroyed ones, and getActivities hands out a copy.
 */
package common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's open activities, in the order they were created.
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // There is no duplicate check, so an activity added twice needs two removals.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    // Drops the activities that are finishing or already destroyed
    public static void refresh() {
        Iterator<Activity> iterator = instance.activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.isFinishing() || activity.isDestroyed()) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is being walked.
                iterator.remove();
            }
        }
    }

    public static List<Activity> getActivities() {
        // Returns a copy, so callers can iterate while activities come and go.
        return new ArrayList<>(instance.activities);
    }
}
