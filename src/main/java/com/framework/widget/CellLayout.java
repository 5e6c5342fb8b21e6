package com.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out as equal square cells, row by row, three cells to a row (nine children fill 3 x 3).
 * A {@link CellCondition} may change the rows for a child count: see {@link #getColumns()}.
 */
public class CellLayout extends ViewGroup {
    public static final int COLUMNS = 3;
    public CellCondition condition;

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCondition(CellCondition condition) {
        this.condition = condition;
        // The column count can change with the condition, so the layout must be measured again.
        requestLayout();
    }

    /** Cells to a row for the current children. */
    public int getColumns() {
        int count = getChildCount();
        // Rounds up: 7 children in rows of 3 make 3 rows.
        int rowCount = (count + COLUMNS - 1) / COLUMNS;
        if (condition != null && condition.matches(COLUMNS, rowCount, count)) {
            // With no children this still gives 1, so width / columns never divides by zero.
            return Math.max(count, 1);
        }
        // Asked only when matches is false; a null condition keeps three columns.
        if (condition != null && !condition.excludes(COLUMNS, rowCount, count)) {
            return 2;
        }
        return COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columns = getColumns();
        // Cells are square and rounded down: a width of 1000 in 3 columns gives 333 each and
        // leaves 1 px at the right.
        int cell = width / columns;
        int rows = (getChildCount() + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // The height ignores heightMeasureSpec and is always the rows times the cell size.
        setMeasuredDimension(width, rows * cell);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = getColumns();
        int cell = (r - l) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Row by row: with 3 columns, child 4 sits in column 1 of row 1.
            int left = i % columns * cell;
            int top = i / columns * cell;
            child.layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * Asked with the cells to a row, the rows they make and the child count: {@code matches} puts all children in
     * one row, {@code excludes} false makes rows of two (four children as 2 x 2).
     */
    public interface CellCondition {
        boolean matches(int columns, int rowCount, int count);

        boolean excludes(int columns, int rowCount, int count);
    }
}
