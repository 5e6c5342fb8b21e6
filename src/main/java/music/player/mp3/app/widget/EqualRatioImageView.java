/*
 * Measures itself with the width's measure spec in both directions, so the height is resolved
 * under the same constraint as the width. For example, an exact width of 300 px gives a 300x300
 * view.
 */
package music.player.mp3.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** An image view as high as it is wide. */
public class EqualRatioImageView extends AppCompatImageView {

    public EqualRatioImageView(@NonNull Context context) {
        super(context);
    }

    public EqualRatioImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EqualRatioImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored on purpose. The width spec is passed twice so the parent's
        // height constraint plays no part.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
