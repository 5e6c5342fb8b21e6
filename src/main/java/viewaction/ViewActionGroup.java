/*
 * Binds a list of ViewActions to one view; applyAll runs them in list order on that view, each
 * through its own handler.
 */
package viewaction;

import android.view.View;

import java.util.List;

public class ViewActionGroup {
    public View view;
    public List<ViewAction> actions;

    public ViewActionGroup(View view, List<ViewAction> actions) {
        this.view = view;
        this.actions = actions;
    }

    public void applyAll() {
        for (ViewAction action : actions) {
            action.applyTo(view);
        }
    }
}
