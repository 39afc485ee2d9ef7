// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter.
package com.github.mikephil.charting.formatter;

/**
 * Turns a bar value or an axis position into the text drawn for it.
 */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
