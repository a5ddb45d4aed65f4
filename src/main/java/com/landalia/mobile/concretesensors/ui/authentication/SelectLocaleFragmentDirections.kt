/*
 * Builds the navigation actions that leave the locale screen. Each companion factory returns a
 * private data class as plain NavDirections. That object carries the action id and packs its
 * fields into an argument Bundle for the navigation component. The modalNested flag defaults to
 * true for all three actions.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R

/**
 * With a private constructor this class is never instantiated, and callers use only the companion
 * functions.
 */
class SelectLocaleFragmentDirections private constructor() {
  private data class SelectCountryAction(
    public val modalNested: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.selectCountryAction

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle key must match the argument name the destination reads.
        result.putBoolean("modalNested", this.modalNested)
        return result
      }
  }

  private data class SelectLanguageAction(
    public val modalNested: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.selectLanguageAction

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("modalNested", this.modalNested)
        return result
      }
  }

  /**
   * Only countryCode is required, and showAccept and modalNested default to true.
   */
  private data class TermsAndConditionsAction(
    public val countryCode: String,
    public val showAccept: Boolean = true,
    public val modalNested: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.termsAndConditionsAction

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // For example, termsAndConditionsAction("DE") yields countryCode="DE", showAccept=true and
        // modalNested=true.
        result.putString("countryCode", this.countryCode)
        result.putBoolean("showAccept", this.showAccept)
        result.putBoolean("modalNested", this.modalNested)
        return result
      }
  }

  companion object {
    public fun selectCountryAction(modalNested: Boolean = true): NavDirections =
        SelectCountryAction(modalNested)

    public fun selectLanguageAction(modalNested: Boolean = true): NavDirections =
        SelectLanguageAction(modalNested)

    public fun termsAndConditionsAction(
      countryCode: String,
      showAccept: Boolean = true,
      modalNested: Boolean = true
    ): NavDirections = TermsAndConditionsAction(countryCode, showAccept, modalNested)
  }
}
