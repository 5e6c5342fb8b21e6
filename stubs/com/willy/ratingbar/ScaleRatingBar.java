/*
 * Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar, not served): the rating bar whose stars
 * grow back to full size each time the rating is shown.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void showRating() {
        super.showRating();
        for (int i = 0; i < getChildCount(); i++) {
            View star = getChildAt(i);
            star.setScaleX(0.8f);
            star.setScaleY(0.8f);
            star.animate().scaleX(1f).scaleY(1f).setDuration(150);
        }
    }
}
