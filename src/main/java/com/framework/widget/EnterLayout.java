/*
 * A horizontal row with a subject label, a content label and an arrow icon, inflated from
 * edit_linear_layout and styled from EnterLayout attributes. The constructor reads the attributes
 * once and applies them to the child views; afterwards the setters and getContent read or change
 * those children directly.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import music.player.mp3.play.mplayer.R;

public class EnterLayout extends LinearLayout {

    public TextView subjectView;
    public TextView contentView;
    public ImageView arrowView;

    public EnterLayout(Context context) {
        this(context, null);
    }

    public EnterLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Inflated with this view as parent, so the three children are found by id straight after.
        LayoutInflater.from(context).inflate(R.layout.edit_linear_layout, this);

        subjectView = findViewById(R.id.tv_subject);
        contentView = findViewById(R.id.tv_content);
        arrowView = findViewById(R.id.iv_arrow);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EnterLayout);
        boolean hideArrow = ta.getBoolean(R.styleable.EnterLayout_hideArrow, false);
        if (hideArrow) {
            // The arrow is made invisible rather than gone, so it still reserves its space in the
            // row.
            hideArrow();
        }

        // Zero means the attribute is unset and the layout's own sizes stay; a set value is in
        // pixels, hence the px unit.
        float textSize = ta.getDimensionPixelSize(R.styleable.EnterLayout_text_size, 0);
        if (textSize != 0) {
            subjectView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        String text = ta.getString(R.styleable.EnterLayout_text_content);
        if (!TextUtils.isEmpty(text)) {
            contentView.setText(text);
        }

        // A non-empty string read works as a presence check, so the colours are applied only when
        // textColor is given.
        if (!TextUtils.isEmpty(ta.getString(R.styleable.EnterLayout_textColor))) {
            subjectView.setTextColor(ta.getColor(R.styleable.EnterLayout_textColor, Color.parseColor("#333333")));
            contentView.setTextColor(ta.getColor(R.styleable.EnterLayout_textColor, Color.parseColor("#333333")));
        }

        // Applied after textColor, so text_color overrides the content colour while the subject
        // keeps the textColor value.
        if (!TextUtils.isEmpty(ta.getString(R.styleable.EnterLayout_text_color))) {
            contentView.setTextColor(ta.getColor(R.styleable.EnterLayout_text_color, Color.parseColor("#333333")));
        }

        if (!TextUtils.isEmpty(ta.getString(R.styleable.EnterLayout_textSize))) {
        }

        String subject = ta.getString(R.styleable.EnterLayout_textSubject);
        if (!TextUtils.isEmpty(subject)) {
            subjectView.setText(subject);
        }
        // Checked last among the colours, so rightTextColor wins over both textColor and
        // text_color for the content.
        if (!TextUtils.isEmpty(ta.getString(R.styleable.EnterLayout_rightTextColor))) {
            contentView.setTextColor(ta.getColor(R.styleable.EnterLayout_rightTextColor, Color.parseColor("#333333")));
        }
        if (!TextUtils.isEmpty(ta.getString(R.styleable.EnterLayout_rightTextSize))) {
            // setTextSize with a bare float uses sp, so a value of 14 here means 14sp, unlike
            // text_size which is in pixels; it also overrides text_size for the content.
            contentView.setTextSize(ta.getFloat(R.styleable.EnterLayout_rightTextSize, 14F));
        }
        ta.recycle();
    }

    public void hideArrow() {
        arrowView.setVisibility(INVISIBLE);
    }

    public String getContent() {
        // Returns the content text trimmed of surrounding whitespace.
        return contentView.getText().toString().trim();
    }

    public void setContent(String text) {
        contentView.setText(text);
    }

    public void setIvArrow(int res) {
        arrowView.setImageResource(res);
    }

    public void setSubject(String subject) {
        subjectView.setText(subject);
    }
}
