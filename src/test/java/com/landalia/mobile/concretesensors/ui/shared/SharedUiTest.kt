/*
 * Checks shared screen helpers inside a bare AppCompatActivity under the en-US locale, so
 * formatted texts follow US conventions. A test adapter built on SectionedRecyclerViewAdapter
 * turns sections into header and row items. The tests then check view types, bound texts and the
 * diff rules that wrap a row callback. Further tests pin time interval texts, date texts in given
 * zones, and the callbacks behind the choice and info dialogs' buttons.
 */
package com.landalia.mobile.concretesensors.ui.shared

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.ui.shared.SectionedRecyclerViewAdapter.Item
import com.landalia.mobile.concretesensors.ui.util.humanReadableDateString
import com.landalia.mobile.concretesensors.ui.util.humanReadableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date
import java.util.TimeZone

/** The shared screen rules: sectioned lists, time interval and date texts, and the dialog helpers' buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class SharedUiTest {
    /**
     * One activity serves every test as a context for views, resources and dialogs.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Rows count as the same item when their first letters match and as the same content only when
     * the strings are equal. The diff checks below rely on this.
     */
    private val adapter = object : SectionedRecyclerViewAdapter<String, RowHolder>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(a: String, b: String) = a.first() == b.first()
        override fun areContentsTheSame(a: String, b: String) = a == b
    }) {
        override fun bindRow(holder: RowHolder, row: String) { (holder.itemView as TextView).text = row }
        override fun createRowViewHolder(parent: ViewGroup) = RowHolder(TextView(parent.context))
    }

    @Test
    fun sectionsBecomeHeadersAndRowsAtTheirPositions() {
        // Each titled section gives a header and then its rows. A null title gives rows with no
        // header, and an empty section still gives its header, so B appears at the end with no
        // rows.
        val items = adapter.submitContent(listOf("A" to listOf("x1", "y1"), null to listOf("z1"), "B" to emptyList()))
        assertEquals(listOf(Item.Header<String>("A"), Item.Row("x1"), Item.Row("y1"), Item.Row("z1"), Item.Header("B")), items)
        // Headers use view type 0 and rows use view type 1, in list order.
        assertEquals(listOf(0, 1, 1, 1, 0), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        val parent = FrameLayout(activity)
        val texts = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
                .itemView.let { it as? TextView ?: it.findViewById(R.id.name_text_view) }.text.toString()
        }
        assertEquals(listOf("A", "x1", "y1", "z1", "B"), texts)

        val diff = SectionedRecyclerViewAdapter.makeDiffCallback(object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(a: String, b: String) = a.first() == b.first()
            override fun areContentsTheSame(a: String, b: String) = a == b
        })
        assertTrue(diff.areItemsTheSame(Item.Header("A"), Item.Header("A")))
        // x1 and x2 share a first letter, so they are the same item with different content, and
        // the diff would update the row in place.
        assertTrue(diff.areItemsTheSame(Item.Row("x1"), Item.Row("x2")))
        assertFalse(diff.areContentsTheSame(Item.Row("x1"), Item.Row("x2")))
        // A header and a row are never the same item, even when they carry the same text.
        assertFalse(diff.areItemsTheSame(Item.Header("x"), Item.Row("x")))
    }

    @Test
    fun timeIntervalsShowTheirTwoLargestUnits() {
        // 90_061_000 ms is 1 day, 1 hour, 1 minute and 1 second, which shows as 1 day, 1 hour. 3
        // hours with no minutes shows only hours. 999 ms is under a second and gives an empty
        // text.
        val texts = listOf(90_061_000L, 3 * 3_600_000L, 3_660_000L, 59_000L, 999L)
            .map { formatTimeInterval(activity.resources, TimeInterval(it)) }
        assertEquals(listOf("1 day, 1 hour", "3 hours", "1 hour, 1 minute", "59 seconds", ""), texts)
    }

    @Test
    fun datesAreShownInTheGivenZone() {
        val date = Date(0)
        assertEquals("1/1/70 12:00 AM", date.humanReadableString(activity, TimeZone.getTimeZone("UTC")))
        // The epoch is 7 PM on the previous day in New York, five hours behind UTC in January.
        assertEquals("12/31/69 7:00 PM", date.humanReadableString(activity, TimeZone.getTimeZone("America/New_York")))
        // At 2 AM in GMT+02:00 the date-only text still falls on 1/1/70.
        assertEquals("1/1/70", date.humanReadableDateString(activity, TimeZone.getTimeZone("GMT+02:00")))
    }

    @Test
    fun dialogButtonsRunTheirCallbacks() {
        val calls = mutableListOf<String>()
        val choice = activity.createChoiceDialog(message = R.string.confirmation_alert_delete_pour,
            onConfirm = { calls += "confirm" }, onCancel = { calls += "cancel" })
        // Clicking a button closes the dialog, so it is shown again before the second button is
        // clicked.
        choice.show()
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        choice.show()
        choice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs what the clicks posted to the main looper before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(choice.isShowing)

        val info = activity.createInfoDialog(title = R.string.no_pours_title, messageString = "Text", onAcknowledge = { calls += "ok" })
        info.show()
        assertEquals("Text", info.findViewById<TextView>(android.R.id.message)!!.text.toString())
        info.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each button ran its own callback once, in the order of the clicks.
        assertEquals(listOf("confirm", "cancel", "ok"), calls)
    }
}
