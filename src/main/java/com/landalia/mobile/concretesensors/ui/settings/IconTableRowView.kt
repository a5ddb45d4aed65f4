/*
 * A LinearLayout row that inflates its icon-and-title layout into itself and fills the image and
 * text from the rowIcon and rowTitle XML attributes.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.ViewIconTableRowBinding

class IconTableRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_icon_table_row, this)
        val valueArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.IconTableRowView,
            0, 0
        )
        try {
            // Binding to this works because inflate attached the layout's children to this view; a
            // missing attribute yields a null drawable or text.
            with(ViewIconTableRowBinding.bind(this)) {
                iconImageView.setImageDrawable(valueArray.getDrawable(R.styleable.IconTableRowView_rowIcon))
                titleTextView.text = valueArray.getString(R.styleable.IconTableRowView_rowTitle)
            }
        } finally {
            // Done in finally so the typed array is returned even if binding or setting a value
            // throws.
            valueArray.recycle()
        }
    }
}
