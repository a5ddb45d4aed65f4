/*
 * Shows a bundled HTML asset in a web view, titled from a string resource; both values come from
 * navigation arguments read once the view exists.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentHtmlFileBinding
import com.landalia.mobile.concretesensors.ui.util.setTitle

/**
 * Shows the HTML file specified by the given arguments in a web view.
 */
class HtmlFileFragment : Fragment(R.layout.fragment_html_file) {

    private val args by navArgs<HtmlFileFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(args.title))
        val binding = FragmentHtmlFileBinding.bind(view)
        binding.webView.loadUrl("file:///android_asset/${args.htmlFile}.html")
    }
}
