// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry.
package com.github.mikephil.charting.data;

/**
 * Unlike the library's BarEntry, this one extends no Entry class.
 */
public class BarEntry {
    private final float mX;
    private final float mY;

    public BarEntry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
