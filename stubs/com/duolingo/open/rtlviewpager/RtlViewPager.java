/*
 * Stand-in for Duolingo's RtlViewPager (com.duolingo.open:rtl-viewpager, not served): the app calls only
 * ViewPager members on it, so it is a plain ViewPager.
 */
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library, pages are not mirrored for right-to-left layouts.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
