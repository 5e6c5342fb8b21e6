/*
 * Draws and measures itself as a horizontal seek bar rotated a quarter turn, so progress runs from
 * 0 at the bottom to max at the top. It also handles touches itself, turning the touch's Y into
 * progress. Its own OnSeekBarChangeListener list replaces the single base listener. Touch down and
 * up notify start and stop directly, and every progress change is forwarded with fromUser taken
 * from the tracking flag.
 */
package music.player.mp3.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/** A seek bar standing upright: 0 at the bottom, the maximum at the top. It reports to several listeners. */
public class VerticalSeekBar extends AppCompatSeekBar {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(VerticalSeekBar seekBar);

        void onStopTrackingTouch(VerticalSeekBar seekBar);
    }

    public final List<OnSeekBarChangeListener> listeners = new ArrayList<>();
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. It is passed as fromUser, so
     * progress set from code outside a touch reports false.
     */
    public boolean tracking;

    public VerticalSeekBar(Context context) {
        super(context);
        init();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // One internal base listener fans out to all registered listeners. Its start and stop
        // callbacks stay empty because onTouchEvent sends those itself.
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                for (OnSeekBarChangeListener listener : listeners) {
                    listener.onProgressChanged(VerticalSeekBar.this, progress, tracking);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void addOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        listeners.add(listener);
    }

    // drawn and measured as a horizontal seek bar turned a quarter to the left
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Swapping width and height makes the base class lay out the track along the view's
        // height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped for the horizontal measure, and the result is swapped back. A
        // 40x300 slot is measured as 300x40 and reported as 40x300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 and shifting by the height moves the horizontal drawing into the view,
        // with its start at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Rerunning the swapped size pass after every progress change places the thumb again for
        // the new value.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar returns false, so its touches go to the parent instead.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                for (OnSeekBarChangeListener listener : listeners) {
                    listener.onStartTrackingTouch(this);
                }
                setProgress(progressAt(event));
                break;
            case MotionEvent.ACTION_MOVE:
                setProgress(progressAt(event));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final position is set before tracking is cleared, so this last change still
                // reports fromUser as true.
                setProgress(progressAt(event));
                tracking = false;
                for (OnSeekBarChangeListener listener : listeners) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        return true;
    }

    private int progressAt(MotionEvent event) {
        // The top edge maps to max and the bottom to 0. With max 100, height 400 and Y 100, this
        // gives 100 - 25 = 75. A drag outside the view gives a value out of range, which
        // setProgress clamps.
        return getMax() - (int) (getMax() * event.getY() / getHeight());
    }
}
