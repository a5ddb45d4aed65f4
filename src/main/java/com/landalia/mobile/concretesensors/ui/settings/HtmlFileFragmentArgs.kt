/*
 * Carries the HTML screen's two navigation arguments, an asset name and a title resource id,
 * converting them to and from a Bundle under the keys "htmlFile" and "title"; fromBundle throws
 * IllegalArgumentException when either key is missing or the asset name is null.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class HtmlFileFragmentArgs(
    val htmlFile: String,
    val title: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("htmlFile", this.htmlFile)
        result.putInt("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HtmlFileFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.classLoader = HtmlFileFragmentArgs::class.java.classLoader
            val __htmlFile : String?
            if (bundle.containsKey("htmlFile")) {
                __htmlFile = bundle.getString("htmlFile")
                if (__htmlFile == null) {
                    throw IllegalArgumentException("Argument \"htmlFile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"htmlFile\" is missing and does not have an android:defaultValue")
            }
            val __title : Int
            if (bundle.containsKey("title")) {
                // getInt cannot return null, so for the title only the key's presence is checked.
                __title = bundle.getInt("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return HtmlFileFragmentArgs(__htmlFile, __title)
        }
    }
}
