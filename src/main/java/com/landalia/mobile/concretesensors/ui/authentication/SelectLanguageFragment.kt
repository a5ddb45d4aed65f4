/*
 * Shows the available languages in a recycler view, filled from SelectLanguageViewModel's state
 * and marking the current one. Tapping an option stores its code through the view model and then
 * restarts the hosting activity's task so the new language takes effect. State is collected only
 * while the view is at least STARTED.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRecyclerViewBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SelectLanguageFragment :
    Hilt_SelectLanguageFragment(R.layout.fragment_recycler_view) {

    @VisibleForTesting
    internal val viewModel by viewModels<SelectLanguageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = LanguageAdapter { option ->
            viewModel.updateCurrentLanguageCode(option.code)
            // Restart the hosting activity so the new language takes effect
            val componentName = activity?.intent?.component
            // This follows the store step, so the restarted activity sees the updated language
            // code; makeRestartActivityTask clears the task and relaunches the component as its
            // root.
            startActivity(Intent.makeRestartActivityTask(componentName))
        }

        val viewBinding = FragmentRecyclerViewBinding.bind(view)
        viewBinding.recyclerView.adapter = adapter

        // repeatOnLifecycle cancels collection when the view stops and restarts it on start, so
        // the adapter receives the latest state after returning.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    adapter.setContent(state.availableLanguages, state.currentLanguage)
                }
            }
        }
    }
}
