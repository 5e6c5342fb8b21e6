package com.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NineImageLayout extends CellLayout implements CellLayout.CellCondition {

    public NineImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCondition(this);
    }

    @Override
    public boolean matches(int count, int rowCount, int column) {
        // True only for a count of 3, one row and column 4.
        return count == 3 && rowCount == 1 && column == 4;
    }

    @Override
    public boolean excludes(int count, int rowCount, int column) {
        // True for every case except a count of 3, two rows and column 4.
        return count != 3 || rowCount != 2 || column != 4;
    }
}
