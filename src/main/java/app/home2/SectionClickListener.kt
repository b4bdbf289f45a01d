/*
 * Opens a section's page when its text row is tapped. The row's text is both the logged Section
 * value and the title passed to Navigator.openEvneBex, together with the stored section id,
 * sub-section id and topic colour.
 */
package app.home2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.navigation.Navigator

class SectionClickListener(
    val owner: MenuFragment,
    val sectionId: String,
    val subSectionId: String,
    val topicColor: String,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        owner.apply {
            // A clicked view of any other type throws ClassCastException here.
            v as AppCompatTextView
            logValueSelected(
                "Section",
                v.text.toString(),
                this.javaClass.simpleName
            )
            Navigator.openEvneBex(
                requireContext(),
                sectionId,
                subSectionId,
                topicColor,
                v.text.toString(),
                4,
                "from_home_page"
            )
        }
    }
}
