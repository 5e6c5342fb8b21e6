/*
 * Pairs a method name with a handler; applyTo passes the given view and that name to the handler's
 * perform method.
 */
package viewaction;

import android.view.View;

public class ViewAction {
    public String methodName;
    public ViewActionHandler handler;

    public ViewAction(String methodName, ViewActionHandler handler) {
        this.methodName = methodName;
        this.handler = handler;
    }

    public void applyTo(View view) {
        handler.perform(view, methodName);
    }
}
