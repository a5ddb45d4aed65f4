/*
 * Fragment helpers that act on the hosting activity: hiding the soft keyboard and setting the
 * title, both doing nothing while no activity is attached.
 */
package com.landalia.mobile.concretesensors.ui.util

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // Without a focused view there is no window token to hide the keyboard from.
    activity?.currentFocus?.let { view ->
        val inputMethodManager =
            activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Fragment.setTitle(title: String?) {
    activity?.title = title

    (activity as? AppCompatActivity)?.supportActionBar?.title = title
}
