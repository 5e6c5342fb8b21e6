package com.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NineImageLayout extends CellLayout implements CellLayout.CellCondition {

    public NineImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCondition(this);
    }

    @Override
    public boolean matches(int columns, int rowCount, int count) {
        // True only for 3 columns, one row and 4 children.
        return columns == 3 && rowCount == 1 && count == 4;
    }

    @Override
    public boolean excludes(int columns, int rowCount, int count) {
        // True for every case except 3 columns, two rows and 4 children.
        return columns != 3 || rowCount != 2 || count != 4;
    }
}
