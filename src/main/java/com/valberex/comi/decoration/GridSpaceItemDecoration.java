/*
 * Passes the column count and the horizontal and vertical gaps unchanged to SpaceItemDecoration,
 * which lays out the spacing.
 */
package com.valberex.comi.decoration;

import bear.notes.qten.decoration.SpaceItemDecoration;

/**
 * The program's grid gaps.
 */
public class GridSpaceItemDecoration extends SpaceItemDecoration {

    public GridSpaceItemDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
        super(spanCount, horizontalSpace, verticalSpace);
    }
}
