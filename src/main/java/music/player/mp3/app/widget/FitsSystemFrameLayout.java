package music.player.mp3.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Root of the themed screens, drawn behind a transparent status bar: the window insets go to every child, so a
 * child with fitsSystemWindows keeps clear of the status bar while the theme image behind it fills the screen.
 */
public class FitsSystemFrameLayout extends FrameLayout {

    public FitsSystemFrameLayout(@NonNull Context context) {
        super(context);
    }

    public FitsSystemFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FitsSystemFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // Each child gets the same unconsumed insets. The default dispatch can stop once one child
        // consumes them.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        // Returned unchanged, so the parent sees them unconsumed.
        return insets;
    }
}
