// Stand-in for MPAndroidChart's XAxis (not served here): the horizontal axis, labelled below the
// lines.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
