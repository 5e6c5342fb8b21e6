/*
 * Gives an image view pressed feedback by darkening it with a grey multiply filter while a finger
 * is down and clearing the filter on release or cancel.
 */
package com.framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ColorFilterImageView extends AppCompatImageView implements View.OnTouchListener {

    public ColorFilterImageView(Context context) {
        this(context, null);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorFilterImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupTouchListener();
    }

    public final void setupTouchListener() {
        // Registers the view as its own touch listener; a touch listener set later by callers
        // replaces it and removes the pressed effect.
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //设置滤镜
                setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 移除滤镜
                setColorFilter(0);
                break;
        }
        // Returning false leaves the event unconsumed, so normal touch handling such as click
        // listeners still runs.
        return false;
    }
}
