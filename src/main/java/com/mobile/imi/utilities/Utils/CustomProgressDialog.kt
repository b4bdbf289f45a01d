/*
 * Inflates the progress_bar layout into a non-cancelable dialog with white title text and an
 * optional message, then stores it in a shared field and returns it without showing it.
 * getProgressDialog is the variant with no message.
 */
package com.mobile.imi.utilities.Utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import com.the.national.R

object CustomProgressDialog {
   /**
    * Each show call replaces this, so it holds only the latest dialog; reading it before the first
    * call throws.
    */
   lateinit var dialog: Dialog

   fun getProgressDialog(context: Context): Dialog {
      return show(context, null)
   }

   fun show(
      context: Context,
      message: CharSequence?
   ) :Dialog
   {
      val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      val view = inflater.inflate(R.layout.progress_bar, null)
      if (message != null) {
         view.findViewById<TextView>(R.id.cp_title).text = message
      }
      view.findViewById<TextView>(R.id.cp_title).setTextColor(Color.WHITE)
      dialog = Dialog(context, R.style.CustomProgressBarTheme)
      dialog.setContentView(view)
      dialog.setCancelable(false)
      return dialog
   }
}
