/*
 * Builds the navigation directions for the actions that leave the settings screen. Each companion
 * factory returns a NavDirections. Actions without arguments use ActionOnlyNavDirections. Actions
 * with arguments use a private data class whose getArguments copies its fields into a new Bundle
 * under fixed string keys. Callers never see these classes, and the private constructor leaves the
 * companion as the only way in.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R

class SettingsFragmentDirections private constructor() {
    /**
     * The modal flag is always written, so the Bundle holds "modal" even when it keeps its default
     * of false.
     */
    private data class HowItWorksAction(
        val modal: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.howItWorksAction

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("modal", this.modal)
            return result
        }
    }

    private data class HtmlFileAction(
        val htmlFile: String,
        val title: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.htmlFileAction

        /**
         * Keys are literal strings, so renaming a property does not rename its key; htmlFile and
         * title have no defaults and are always written.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("htmlFile", this.htmlFile)
            result.putInt("title", this.title)
            return result
        }
    }

    /**
     * countryCode has no default, so every caller must pass it, while the two flags fall back to
     * false.
     */
    private data class TermsAndConditionsAction(
        val showAccept: Boolean = false,
        val modalNested: Boolean = false,
        val countryCode: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.termsAndConditionsAction

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("showAccept", this.showAccept)
            result.putBoolean("modalNested", this.modalNested)
            result.putString("countryCode", this.countryCode)
            return result
        }
    }

    private data class SelectLanguageAction(
        val modalNested: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.selectLanguageAction

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("modalNested", this.modalNested)
            return result
        }
    }

    companion object {
        fun timeZoneUnitsAction(): NavDirections =
            ActionOnlyNavDirections(R.id.timeZoneUnitsAction)

        fun howItWorksAction(modal: Boolean = false): NavDirections =
            HowItWorksAction(modal)

        fun htmlFileAction(htmlFile: String, title: Int): NavDirections =
            HtmlFileAction(htmlFile, title)

        fun alertSettingsAction(): NavDirections =
            ActionOnlyNavDirections(R.id.alertSettingsAction)

        fun unknownNearbySensorsAction(): NavDirections =
            ActionOnlyNavDirections(R.id.unknownNearbySensorsAction)

        /**
         * Because countryCode follows two defaulted flags, a caller that gives only the country
         * code must name it, e.g. termsAndConditionsAction(countryCode = code).
         */
        fun termsAndConditionsAction(
            showAccept: Boolean = false,
            modalNested: Boolean = false,
            countryCode: String
        ): NavDirections = TermsAndConditionsAction(showAccept, modalNested, countryCode)

        fun selectLanguageAction(modalNested: Boolean = false): NavDirections =
            SelectLanguageAction(modalNested)
    }
}
