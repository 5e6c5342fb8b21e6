/*
 * Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar, not served): a row of five stars; touching
 * it sets a whole-star rating and tells the OnRatingChangeListener.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

public class BaseRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private int rating;
    private int filledDrawableRes = android.R.drawable.btn_star_big_on;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        // The stub always builds five stars, reacts only in whole-star steps and reads none of the
        // XML attributes. The library lets the star count, step size and star drawables be set
        // from XML or code.
        super(context, attrs);
        for (int i = 0; i < NUM_STARS; i++) {
            addView(new ImageView(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showRating();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setFilledDrawableRes(@DrawableRes int filledDrawableRes) {
        this.filledDrawableRes = filledDrawableRes;
        showRating();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch action sets the rating here, with no check for clickable or scrollable, as
        // the library makes.
        int stars = (int) Math.ceil(event.getX() * NUM_STARS / getWidth());
        stars = Math.max(0, Math.min(NUM_STARS, stars));
        if (stars != rating) {
            rating = stars;
            showRating();
            if (listener != null) {
                listener.onRatingChange(this, rating, true);
            }
        }
        return true;
    }

    protected void showRating() {
        for (int i = 0; i < NUM_STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? filledDrawableRes : android.R.drawable.btn_star_big_off);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
