package com.landalia.mobile.concretesensors.ui.shared.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

public class TouchPassThroughScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    // Scrolls itself when it would intercept, but never takes the touch away from its children
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (super.onInterceptTouchEvent(ev)) {
            onTouchEvent(ev)
        }

        // Always returning false keeps children receiving the whole gesture, even after scrolling
        // has started.
        return false
    }
}
