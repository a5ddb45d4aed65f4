// Stand-in for MPAndroidChart's YAxis (not served here): a vertical axis, labelled on the left or
// right side of the lines.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
