/*
 * Shows the sign-in page in a WebView and passes the login to LoginViewModel when the page tries
 * to load a redirect URI. The authorization URL loads after the cookies are cleared. WebView
 * callbacks show and hide the progress bar. View-model effects are collected while the view is
 * started: they either show an error dialog or open the project list and drop the login screen
 * from the back stack.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.authentication.AuthenticationService
import com.landalia.mobile.concretesensors.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {

    private val viewModel by viewModels<LoginViewModel>()

    @Inject lateinit var authenticationService: AuthenticationService

    /**
     * Nullable and read with safe calls, because the WebView callbacks use it outside
     * onViewCreated.
     */
    private var binding: FragmentLoginBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentLoginBinding.bind(view).also {
            this.binding = it
        }

        binding.webView.apply {
            webViewClient = MyWebViewClient()
            settings.apply {
                javaScriptEnabled = true
            }

            // Third-party cookies are accepted and existing cookies removed before loadUrl, so the
            // authorization page does not start with earlier session cookies.
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
            //Remove all cookies
            CookieManager.getInstance().removeAllCookies(null)
            loadUrl(authenticationService.authorizationUrl())
        }

        binding.progressBar.isVisible = true

        // Collect effects while the view is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting below STARTED and restarts on return, so the
            // dialog and navigation run only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { trigger(it) }
            }
        }
    }

    private fun trigger(effect: LoginViewModel.Effect) {
        when (effect) {
            is LoginViewModel.Effect.Error -> LoginErrorDialogFragment(effect.reason)
                .show(childFragmentManager, DIALOG_LOGIN_ERROR)
            is LoginViewModel.Effect.Finished -> {
                // Popping up to and including loginFragment means Back from the project list does
                // not return to the login page.
                val options = NavOptions.Builder().setPopUpTo(R.id.loginFragment, true).build()
                findNavController().navigate(R.id.projectsListFragment, null, options)
            }
        }
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            binding?.progressBar?.isVisible = false
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            binding?.progressBar?.isVisible = false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            binding?.progressBar?.isVisible = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            binding?.progressBar?.isVisible = true
        }

        /**
         * The String overload and the WebResourceRequest overload both go through the private
         * helper below.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return shouldOverrideUrlLoading(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return shouldOverrideUrlLoading(request?.url?.toString())
        }

        /**
         * Returning true cancels the WebView load, so a redirect URL is not fetched and is handed
         * whole to logIn instead. Other URLs, and null, return false and load normally. The
         * progress bar is shown in both cases.
         */
        private fun shouldOverrideUrlLoading(url: String?): Boolean {
            binding?.progressBar?.isVisible = true

            return if (url != null && authenticationService.containsRedirectUri(url)) {
                viewModel.logIn(url)
                true
            } else {
                false
            }
        }
    }
}

private const val REASON_KEY = "reason"

private const val DIALOG_LOGIN_ERROR = "dialog_login_error"

/**
 * Named like the class so call sites read as a constructor; it stores reason under REASON_KEY,
 * which must match the key read in onCreateDialog.
 */
fun LoginErrorDialogFragment(reason: String) = LoginErrorDialogFragment().apply {
    arguments = bundleOf(REASON_KEY to reason)
}
