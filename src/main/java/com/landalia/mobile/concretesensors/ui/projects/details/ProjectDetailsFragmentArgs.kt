/*
 * Carries the project UUID navigation argument to and from a Bundle under the key "projectUUID".
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProjectDetailsFragmentArgs(
  val projectUUID: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("projectUUID", this.projectUUID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProjectDetailsFragmentArgs {
      // Points the bundle at this class's loader before anything is read from it.
      bundle.classLoader = ProjectDetailsFragmentArgs::class.java.classLoader
      val __projectUUID : String?
      if (bundle.containsKey("projectUUID")) {
        __projectUUID = bundle.getString("projectUUID")
        if (__projectUUID == null) {
          throw IllegalArgumentException("Argument \"projectUUID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"projectUUID\" is missing and does not have an android:defaultValue")
      }
      return ProjectDetailsFragmentArgs(__projectUUID)
    }
  }
}
