/*
 * Builds a bottom-navigation tab from the item_bottom layout: an icon, a label and a count badge,
 * set up from BottomTabView XML attributes. The constructors chain to the three-argument one,
 * which inflates the children before anything else reads them. After that, setSelectState swaps
 * the icon and label colour between the normal and selected pairs, and setCount shows or hides the
 * badge.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import music.player.mp3.play.mplayer.R;

public class BottomTabView extends RelativeLayout {

    public int normalTextColor = Color.BLACK;
    /**
     * Fallback colours used when the tabTextColorNormal and tabTextColorSelected attributes are
     * absent; the constructor overwrites them with the styled values.
     */
    public int selectedTextColor = 0xFF4CAF65;

    public Drawable normalIcon;
    public Drawable selectedIcon;
    public float textSize;
    /**
     * 14sp converted to pixels with the current display density, for example 42px at a density of
     * 3; used when tabTextSize is not set.
     */
    public float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    public TextView textView;

    public String tabText;

    public ImageView iconView;
    public TextView countView;

    public BottomTabView(@NonNull Context context) {
        this(context, null);
    }

    public void setCount(int count) {
        // Zero or a negative count hides the badge, but its text is still updated with that
        // number.
        countView.setVisibility(count > 0 ? VISIBLE : GONE);
        countView.setText(count + "");
    }

    public void setSelectState(boolean isSelect) {
        setSelected(isSelect);
        // Either icon is null if its attribute was not set, which leaves the icon view empty in
        // that state.
        iconView.setImageDrawable(isSelect ? selectedIcon : normalIcon);
        textView.setTextColor(isSelect ? selectedTextColor : normalTextColor);
    }

    public BottomTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated children to this view, so the findViewById calls below can find
        // them.
        LayoutInflater.from(context).inflate(R.layout.item_bottom, this, true);

        iconView = findViewById(R.id.tab_icon);
        textView = findViewById(R.id.tab_text);
        countView = findViewById(R.id.tv_count);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomTabView);
        normalIcon = ta.getDrawable(R.styleable.BottomTabView_tabIconNormal);
        selectedIcon = ta.getDrawable(R.styleable.BottomTabView_tabIconSelected);
        normalTextColor = ta.getColor(R.styleable.BottomTabView_tabTextColorNormal, normalTextColor);
        selectedTextColor = ta.getColor(R.styleable.BottomTabView_tabTextColorSelected, selectedTextColor);
        textSize = ta.getDimension(R.styleable.BottomTabView_tabTextSize, defaultTextSize);
        textView.setTextColor(normalTextColor);
        tabText = ta.getString(R.styleable.BottomTabView_tabText);
        // getDimension has already converted the value to pixels, so it is applied in px rather
        // than sp to avoid scaling it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //没有设置选中状态的话默认显示未选中的
        if (normalIcon != null) {
            iconView.setImageDrawable(normalIcon);
        }
        if (!TextUtils.isEmpty(tabText)) {
            textView.setText(tabText);
        }
        ta.recycle();
    }

    public String getTabText() {
        // Reads back the displayed label with surrounding whitespace removed, so it can differ
        // from the text passed to setTabText.
        return textView.getText().toString().trim();
    }

    public void setTabText(String text) {
        textView.setText(text);
    }
}
