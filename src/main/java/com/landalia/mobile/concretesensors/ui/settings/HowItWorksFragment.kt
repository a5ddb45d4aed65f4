package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentHtmlFileBinding

/**
 * Shows how the app works from the how-it-works.html asset in a web view. Opened from Settings and
 * from the "instructions" link; the "modal" argument is read by MainActivity.
 */
class HowItWorksFragment : Fragment(R.layout.fragment_html_file) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentHtmlFileBinding.bind(view).webView.loadUrl("file:///android_asset/how-it-works.html")
    }
}
