package viewaction;

import android.view.View;

/**
 * Performs the action named by methodName on a view.
 */
public interface ViewActionHandler {
    /**
     * What methodName names is left to each implementation.
     */
    void perform(View view, String methodName);
}
