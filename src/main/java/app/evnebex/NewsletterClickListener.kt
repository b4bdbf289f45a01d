/*
 * Handles taps inside newsletter rows. The image opens the item's newsletterLink through Navigator
 * with the "more_from_nation" tag. The submit text validates the e-mail typed into that row and
 * tracks a subscription. The privacy link tracks the response's policyLink as a JOIN_NOW action.
 * The e-mail is read from the row's live view, found through the RecyclerView by adapter position,
 * not from the adapter's data.
 */
package app.evnebex

import android.app.AlertDialog
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListItemAdapter
import listener.OnListItemViewClickListener
import app.navigation.Navigator
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.utilities.Utils.ArticleActions
import com.the.national.R

internal class NewsletterClickListener(
    private val adapter: ListItemAdapter,
    private val recyclerView: RecyclerView,
    private val host: EvneBexAdapter,
    private val response: HomeLiveApiResponse
) : OnListItemViewClickListener {
    override fun onListItemViewClick(position: Int, view: View) {
        val page = adapter
        when (view.id) {
            R.id.imageLayout -> {
                val item = page.getItem(position) as MainContentElement
                Navigator.open(
                    view.context,
                    item.newsletterLink,
                    "more_from_nation"
                )
            }
            R.id.submitEmailText -> {
                val item = page.getItem(position) as MainContentElement
                // If the row is off screen or not laid out, there is no view holder, and the tap
                // is dropped without a message.
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return
                val emailEditText = viewHolder.findViewById<EditText>(R.id.et_email_id)
                val email = emailEditText.text.toString()
                if (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches() && !email.contains("@test.com", false)) {
                    host.listener.track(item, 0, ArticleActions.SUBSCRIBE.name, email, "", "", false, 0)
                    // After tracking, the field is emptied and unfocused, so the row shows a blank
                    // input again.
                    emailEditText.text.clear()
                    emailEditText.clearFocus()
                } else {
                    val builder = AlertDialog.Builder(host.context)
                    builder.setTitle("Alert")
                    builder.setMessage("Please enter a valid email address")
                    builder.setPositiveButton("Ok", DialogDismissClickListener(0))
                    builder.setCancelable(true)
                    builder.show()
                }
            }
            R.id.tv_privacy_link -> {
                val item = page.getItem(position) as MainContentElement
                // The response must carry options with a policyLink; a null at either step makes
                // the !! throw.
                host.listener.track(
                    null,
                    0,
                    ArticleActions.JOIN_NOW.name,
                    response.options?.policyLink!!,
                    "",
                    "",
                    false,
                    0
                )
            }
        }
    }
}
