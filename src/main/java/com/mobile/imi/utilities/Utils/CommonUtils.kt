/*
 * Collects static helpers for a news reader's UI. They turn ISO-8601 timestamps into display
 * strings and relative ages, and build image-resizer URLs from ImageResults sized to the screen
 * width. They also turn HTML and truncated text into clickable spans, prune cache files older than
 * 48 hours, map screen class names to analytics tags, and scale text and views by
 * AppState.textScale. The only shared state is the storyFormatter instance and the global
 * AppState.textScale that the scaling helpers read. The text helpers need the TextView to be laid
 * out already, and the caller must have stored the full text in its tag.
 */
package com.mobile.imi.utilities.Utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.mobile.imi.data.responsemodels.ImageResults
import com.mobile.imi.data.responsemodels.TopicFeedInput
import com.the.national.R

import java.io.File
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import state.AppState

class CommonUtils {
    companion object {
        /**
         * One SimpleDateFormat instance keeps mutable parse and format state, so callers on
         * different threads must not use this shared formatter at the same time.
         */
        @JvmStatic
        val storyFormatter: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
        /**
         * The ratio is written as width:height in whole numbers, because getResizedUrl splits it
         * on the colon and calls toInt on each part.
         */
        @JvmStatic
        val articleDetailsImgRatio = "4:3"

        fun sendMail (context: Context, email: String, subject:String = "", body: String = "") {
            try {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    // A bare mailto: URI limits the chooser to email apps, and the recipient
                    // travels separately in the EXTRA_EMAIL array.
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, body)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                // No app can handle the intent
            }
        }

        fun getCurrentDateTime(): String {
            // Uses the device's default locale and time zone, so the same instant reads
            // differently on devices set to different zones.
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            val currentDate = Date()
            return sdf.format(currentDate)
        }

        @JvmStatic
        fun getTopicTag(tag: String?): Boolean {
            // Only checks for an empty string, so a tag holding just spaces still counts as
            // present.
            return if (tag != null) {
                (tag.isNotEmpty())
            } else {
                false
            }

        }

        private fun getDateFormatByTimeZone(fmt: String): SimpleDateFormat {
            val timeZone = "UTC"
            val dateFormat = SimpleDateFormat(fmt, Locale.US)
            // Every ISO string parsed here ends in a literal 'Z', which the pattern does not treat
            // as a zone, so the zone must be forced to UTC for the instant to come out right.
            dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
            return dateFormat
        }

        fun getToPx(dp: Int): Float {
            // Multiplies dp by the display density. For example, 16 dp at density 2.75 gives 44.0
            // px.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(), Resources.getSystem().displayMetrics
            )
            return px
        }

        fun getToDp(dp: Int): Float {
            // COMPLEX_UNIT_PX returns the value unchanged, so the result is just the input divided
            // by density. For example, 44 at density 2.75 gives 16.0.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                dp.toFloat(), Resources.getSystem().displayMetrics
            ) / Resources.getSystem().displayMetrics.density
            return px
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun convertToDate(isoDateTime: String?, formatter: SimpleDateFormat): Date? {
            val fmt1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            val fmt2 = "yyyy-MM-dd'T'HH:mm:ss'Z'"

            val simpleDateFormat1 = getDateFormatByTimeZone(fmt1)
            val simpleDateFormat2 = getDateFormatByTimeZone(fmt2)

            var date: Date? = null
            if (!isoDateTime.isNullOrEmpty()) {
                // Length decides which pattern to use. The form without milliseconds is exactly 20
                // characters and the form with milliseconds is 24, so anything longer than 20 is
                // parsed as the millisecond form. A string that matches neither pattern throws
                // ParseException.
                if (isoDateTime.length > 20) {
                    date = simpleDateFormat1.parse(isoDateTime) ?: return date
                } else {
                    date = simpleDateFormat2.parse(isoDateTime) ?: return date
                }
            }

            // Stays null only when the input is null or empty.
            return date
        }

        @JvmStatic
        fun convertIsoToReqFormat(publishedDate: String?, formatter: SimpleDateFormat): String {
            val fmt1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            val fmt2 = "yyyy-MM-dd'T'HH:mm:ss'Z'"

            val simpleDateFormat1 = getDateFormatByTimeZone(fmt1)
            val simpleDateFormat2 = getDateFormatByTimeZone(fmt2)

            var date: Date? = null
            var fmtDate = ""
            if (!publishedDate.isNullOrEmpty()) {
                if (publishedDate.isNotEmpty() && publishedDate.length > 20) {
                    // Uses the same length rule as convertToDate, and the parsed instant is in
                    // UTC.
                    date = simpleDateFormat1.parse(publishedDate) ?: return fmtDate
                } else {
                    date = simpleDateFormat2.parse(publishedDate) ?: return fmtDate
                }

            }

            // The result is rendered with the caller's formatter, so its time zone and locale
            // decide the final text. A null or empty input gives an empty string.
            fmtDate =
                if (date != null) {
                    formatter.format(date) ?: return fmtDate
                } else {
                    return fmtDate
                }

            return fmtDate
        }

        fun deleteCache(context: Context) {
            try {
                val dir: File = context.cacheDir
                // deleteDir throws on failure instead of returning an error, so an exception stops
                // the walk at that point and is only printed here.
                deleteDir(dir)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun deleteDir(dir: File?) {
            // Recurses into subdirectories but never deletes a directory. Only plain files are
            // candidates.
            if (dir != null && dir.isDirectory) {
                val children: Array<String> = dir.list()
                for (i in children.indices) {
                    deleteDir(File(dir, children[i]))
                }
            } else if (dir != null && dir.isFile) {
                val modified = dir.lastModified()
                val hours = getHoursBetweenTwoDates(modified)
                // The hour count is truncated, so a file aged 47 hours 59 minutes counts as 47 and
                // is kept.
                if (hours >= 48) {
                    dir.delete()
                }
            }
        }

        fun getHoursBetweenTwoDates(modifiedTime:Long): Long {
            val modifiedDate = Date()
            val diffInMillisec: Long = modifiedDate.getTime() - modifiedTime

            // Integer division drops any partial hour. A modification time in the future gives a
            // negative count.
            val hourCount = diffInMillisec / (1000*60*60)

            return hourCount
        }

        fun getDeviceInfo(): String {
            val versionRelease = Build.VERSION.RELEASE
            val manifacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            val deviceCode = Build.DEVICE
            var model = Build.MODEL

            val displayName = System.getProperty("os.version")

            // The model is prefixed with the manufacturer unless it already starts with it,
            // ignoring case. For example, manufacturer "acme" and model "X1" become "acme / X1".
            if( !model.startsWith( manifacturer, true) ){
                model = "$manifacturer / $model"
            }

            model = model.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

            model = "${model}_${versionRelease}"
            return model
        }
        fun toPx(dp: Int): Float {
            return getToPx(dp)
        }

        fun toDp(dp: Int): Float {
            return getToDp(dp)
        }

        @Throws(ParseException::class)
        fun getDifferenceOfTwoDates(date: String): String { // get the difference of dates and form a string representation
            val simpleFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            // Renders the UTC instant in the device's default zone so that the calendar-day
            // comparison below uses local dates. An empty or unparsable input gives an empty
            // string or throws ParseException, and an empty string makes LocalDate.parse throw.
            val changedDate = convertIsoToReqFormat(
                date,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )

            // Only the date part is kept. Time of day plays no role in the year, month and day
            // branches.
            val localDate = LocalDate.parse(changedDate, simpleFormatter)
            val today = LocalDate.now()
            // Period splits the gap into whole years, months and days, and the largest non-zero
            // unit wins. For example, 1 year 2 months ago gives "1 year", and 40 days ago gives "1
            // month".
            val diffedDate = Period.between(localDate, today)

            return if (diffedDate.years > 0) {
                if (diffedDate.years == 1) {
                    "${diffedDate.years} year"
                } else {
                    "${diffedDate.years} years"
                }
            } else if (diffedDate.months > 0) {
                if (diffedDate.months == 1) {
                    "${diffedDate.months} month"
                } else {
                    "${diffedDate.months} months"
                }
            } else if (diffedDate.days > 0) {
                if (diffedDate.days == 1) {
                    "${diffedDate.days} day"
                } else {
                    "${diffedDate.days} days"
                }
            } else {

                // Reached when the published date is on today's local date. The age is then
                // measured in exact milliseconds from the UTC instant.
                var diffedStr = ""
                with(convertToDate(date, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US))) {
                    // The non-null assertion holds because this branch is only reached after the
                    // same string has already parsed in convertIsoToReqFormat.
                    val diff: Long = Date().time - this!!.time
                    val millisPerHour: Long = 60 * 60 * 1000L
                    val numberOfHours = diff / millisPerHour
                    // The remainder after whole hours, divided into minutes. For a diff of
                    // 7,500,000 ms this gives 2 hours, 5 minutes and 0 seconds, and the text is "2
                    // hours".
                    val numberOfMinutes = diff % millisPerHour / (60 * 1000L)
                    val numberOfSeconds =
                        diff % millisPerHour % (60 * 1000L) / 1000L

                    if (numberOfHours > 0) {
                        diffedStr = if (numberOfHours > 1) {
                            "$numberOfHours hours"
                        } else {
                            "$numberOfHours hour"
                        }
                    } else if (numberOfMinutes > 0) {
                        diffedStr = if (numberOfMinutes > 1) {
                            "$numberOfMinutes minutes"
                        } else {
                            "$numberOfMinutes minute"
                        }
                    } else {
                        // Anything under a minute lands here, including 0, which reads as "0
                        // second".
                        diffedStr = if (numberOfSeconds > 1) {
                            "$numberOfSeconds seconds"
                        } else {
                            "$numberOfSeconds second"
                        }
                    }
                }
                return diffedStr
            }
        }

        fun isColorDark(color: Int): Boolean {
            // Perceived brightness weights green most and blue least. Pure white gives darkness 0
            // and pure black gives 1. Mid grey 128 gives about 0.498, which counts as light.
            val darkness:Double = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
            return darkness >= 0.5
        }

        @JvmStatic
        fun getResizedUrl(context: Context, results: ImageResults?, resolution: String = articleDetailsImgRatio, type: String? ="", w: Int = 0, half: Boolean = false): String {
            if (results != null) {
                var widthFactor  =  w
                // A width of 0 means the full physical screen width in pixels. Half then halves it
                // with integer division.
                if (w == 0) {
                    widthFactor = Resources.getSystem().displayMetrics.widthPixels
                }
                if(half) {
                    widthFactor = widthFactor.div(2)
                }
                val percents = resolution.split(":")
                val widthPercent = percents[0].toInt()
                val heightPercent = percents[1].toInt()
                // Integer division runs before the multiplication. For example, a width of 1080 at
                // 4:3 gives 1080/4 = 270, times 3 = 810. A width not divisible by the first number
                // loses its remainder first.
                val heightFactor = widthFactor/widthPercent*heightPercent

                val imgUrl = results.url
                val imgToSplit = imgUrl?.split("/")
                val imgIndex = imgToSplit?.last()
                val imgSplittedArr = imgIndex?.split("?")
                // Keeps just the last path segment of the source URL with any query string
                // removed, and that becomes the path on the resizer host.
                val imgSplittedStrs = imgSplittedArr?.first()

                val host = context.getString(R.string.resizer_url)
                val authKey = results.auth?.`1`

                // For the 1080 by 810 example the request asks for 360 by 270.
                val refineWidthFactor = widthFactor.div(3) //make it one-third
                val refineHeightFactor = heightFactor.div(3) //make it one-third
                var final_url1 = "${host}${imgSplittedStrs}?auth=$authKey&width=$refineWidthFactor&height=$refineHeightFactor&quality=80"
                // Video URLs are not cut to a file name. The whole source URL is URL-encoded into
                // the path instead.
                if(!type.isNullOrEmpty() && type == "video") {
                    val host1 = context.getString(R.string.resizer_url)
                    val url = URLEncoder.encode(results.url,"UTF-8")
                    final_url1 = "${host1}${url.toString()}?auth=${results.auth?.`1`}&width=$refineWidthFactor&height=$refineHeightFactor&quality=80"
                }


                // Without a focal point the resizer is asked to choose the crop itself. Otherwise
                // the focal coordinates are truncated to integers.
                var finalfocalPoint = "&smart=true"
                if(results.focalPoint != null) {
                    val focalPointX = results.focalPoint.x?.toInt()
                    val focalPointY = results.focalPoint.y?.toInt()
                    finalfocalPoint = "&focal=${focalPointX},${focalPointY}"
                }
                final_url1 += finalfocalPoint

                // Every built URL, auth value included, is written to the debug log.
                Log.d("final_url1", final_url1)
                return final_url1
            }
            // A null ImageResults gives an empty string, not a URL.
            return ""
        }

        fun createTopicFeedQuery(topicsList: ArrayList<String>, startIndex: Int, count: Int): String {
            val topicsArray = topicsList
            // For topic ids a and b the query becomes the three content types AND
            // (taxonomy.primary_section._id:"a" OR taxonomy.primary_section._id:"b"). An empty
            // list leaves an empty pair of parentheses.
            var topicsquery = "(type:story OR type:video OR type:gallery)"
            topicsquery += " AND ("
            for(i in topicsArray.indices){
                if( i > 0){
                    topicsquery += " OR "
                }
                topicsquery += "taxonomy.primary_section._id:\"${topicsArray[i]}\""
            }
            topicsquery +=")"
            val topicRequestBody = TopicFeedInput(topicsquery, startIndex, count)
            // The query, start index and count are sent as JSON, with field names taken from
            // TopicFeedInput.
            val jsonObject = Gson().toJson(topicRequestBody)
            return jsonObject.toString()
        }

        fun getGAScreenTagByName( screenName: String? ): String {

            // Matching is exact and case-sensitive on the simple class name the caller passes.
            when( screenName ){
                "HomeActivity"                  -> {
                    return "HomeScreenView_Android"
                }
                "MyTopicsFragment"              -> {
                    return "MyTopicsScreenView_Android"
                }
                "MyNewsFragment"                -> {
                    return "MyNewsScreenView_Android"
                }
                "EditionsFragment"              -> {
                    return "EditionsScreenView_Android"
                }
                "SavedFragment"                 -> {
                    return "SavedScreenView_Android"
                }
                "StoriesListFragment"          ->{
                    return "HomeScreenView_Android"
                }
                "StoryFragment"               ->{
                    return "HomeScreenView_Android"
                }
                "EvneBexActivity"          -> {
                    return "TopicScreenView_Android"
                }
                "EvneBexFragment"          -> {
                    return "TopicScreenView_Android"
                }
                "ArticleDetailsFragment"        -> {
                    return "ArticleScreenView_Android"
                }
                "ArticleDetailsPagerActivity"   -> {
                    return "ArticleScreenView_Android"
                }
                "TagLandingActivity"            -> {
                    return "TagScreenView_Android"
                }
                "MenuSectionsFragment"          ->{
                    return "MenuSectionsScreenView_Android"
                }
                "IntroductionActivity"          ->{
                    return "OnboardingScreenView_Android"
                }
                "TextSizeChangeActivity"          ->{
                    return "SettingsChangeTextSizeScreenView_Android"
                }
                "SettingsActivity"          ->{
                    return "SettingsScreenView_Android"
                }
                "EditTopicsActivity"          ->{
                    return "FollowTopicsScreenView_Android"
                }
                "SearchFragment"          ->{
                    return "SearchScreenView_Android"
                }
                "AuthorProfileActivity"          ->{
                    return "AuthorProfileActivity_Android"
                }
                "PhotoGalleryActivity"          ->{
                    return "PhotoGalleryViewAll_Android"
                }
                "MyTopicContentFragment"          ->{
                    return "MyTopicsScreenView_Android"
                }
            }
            // Unmapped names come back unchanged (no name as empty), and several screens deliberately share one tag.
            return screenName.orEmpty()
        }

        private fun addClickablePartTextViewResizable(
            strSpanned: Spanned, tv: TextView,
            spanableText: String, viewMore: Boolean, color: String
        ): SpannableStringBuilder {
            val str = strSpanned.toString()
            val ssb = SpannableStringBuilder(strSpanned)

            // The span covers only the first occurrence of spanableText. If the text does not
            // contain it, the builder comes back with no clickable part.
            if (str.contains(spanableText)) {
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        // Each click rebuilds the text from tv.tag and swaps the mode. An expanded
                        // view gets a collapse link, and a collapsed view is cut back to three
                        // lines with an expand link, so the caller must keep the full text in the
                        // tag.
                        if (viewMore) {
                            tv.layoutParams = tv.layoutParams
                            tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                            tv.invalidate()
                            tv.makeTextViewResizable(
                                tv, -1, "See Less \u02c4", false,
                                color
                            )
                        } else {
                            tv.layoutParams = tv.layoutParams
                            tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                            tv.invalidate()
                            tv.makeTextViewResizable(
                                tv, 3, "See More \u02c5",
                                true, color
                            )
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // read, so color must be a form like "#505050".
                        ds.color = Color.parseColor(color)
                        ds.typeface = tv.context.resources.getFont(R.font.acuminprosemicond_semibold)
                    }
                }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)
            }
            return ssb
        }

        fun TextView.makeTextViewResizable(
            tv1: TextView?, maxLine: Int,
            expandText: String, viewMore: Boolean, color: String = "#505050"
        ) {
            // tv1.layout exists only after the view has been measured and laid out, so this must
            // run after layout, for example from a posted runnable.
            if (tv1 == null) {
                return
            }
            // maxLine 0 keeps the first line, cut back by the label length plus one so that a
            // space and the label fit. That line must be longer than this cut, or subSequence gets
            // a negative end.
            if (maxLine == 0) {
                val lineEndIndex = tv1.layout.getLineEnd(0)
                val text = tv1.text.subSequence(0, lineEndIndex - (expandText.length + 1)).toString() + " " + expandText
                tv1.text = text
                tv1.movementMethod = LinkMovementMethod.getInstance()
                tv1.setText(addClickablePartTextViewResizable(
                    Html.fromHtml(tv1.text.toString(), 0), tv1, expandText,
                    viewMore, color), TextView.BufferType.SPANNABLE
                )
            } else if (maxLine > 0 && tv1.lineCount > maxLine) {
                val lineEndIndex = tv1.layout.getLineEnd(maxLine - 1)
                val text = tv1.text.subSequence(0, lineEndIndex - (expandText.length + 8)).toString() + "... " + expandText
                tv1.text = text
                tv1.movementMethod = LinkMovementMethod.getInstance()
                tv1.setText(addClickablePartTextViewResizable(
                    Html.fromHtml(tv1.text.toString(), 0), tv1,
                    expandText, viewMore, color), TextView.BufferType.SPANNABLE
                )
            } else if (maxLine == -1) {
                val lineEndIndex = tv1.layout.getLineEnd(tv1.layout.lineCount-1)
                val text = tv1.text.subSequence(0, lineEndIndex).toString() + " " + expandText
                tv1.text = text
                tv1.movementMethod = LinkMovementMethod.getInstance()
                tv1.setText(addClickablePartTextViewResizable(
                    Html.fromHtml(tv1.text.toString(), 0), tv1,
                    expandText, viewMore, color), TextView.BufferType.SPANNABLE)
            }
        }

        fun trimTrailingWhitespace(source: CharSequence): CharSequence {
            // Walks back from the end. For "ab  " the index stops at 1 and "ab" is returned, while
            // an all-whitespace or empty input gives an empty sequence.
            var i = source.length
            // loop back to the first non-white space character
            while (--i >= 0 && java.lang.Character.isWhitespace(source[i])) {
            }

            return source.subSequence(0, i + 1)
        }

        fun setTextSizeByScale(textView: TextView) {
            // Multiplies the current pixel size, so applying it twice to the same view compounds
            // the scale.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (textView.textSize) * AppState.textScale
            )
        }

        fun setViewSizeByScale(view: View) {
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left as they are.
            view.layoutParams.apply {
                // Compounds in the same way as text size if called more than once on a view.
                if (this.width > 0) this.width = (this.width * AppState.textScale).toInt()
                if (this.height > 0) this.height = (this.height * AppState.textScale).toInt()
            }
        }

        @JvmStatic
        fun resolutionPicker(res:ImageResults?,resolution:String,  w: Int = 0, half: Boolean = false):String {
            if (res  != null) {
                var url: String = ""
                // The original URL is the fallback whenever no resized variant is chosen or
                // frameResizeUrl returns an empty string.
                if (!res.url.isNullOrEmpty() ) {
                    url = res.url
                }
                val host = res.resizerURL
                var widthFactor  =  w
                if (w == 0) {
                    widthFactor = Resources.getSystem().displayMetrics.widthPixels
                }
                if(half) {
                    widthFactor = widthFactor.div(2)
                }
                // A resolution without a colon skips selection entirely and returns the original
                // URL.
                if (resolution.contains(":",false)) {
                    val percents = resolution.split(":")
                    val widthPercent = percents[0].toInt()
                    val heightPercent = percents[1].toInt()
                    val heightFactor = widthFactor/widthPercent*heightPercent
                    var resizeType: String? = null
                    if(res.resized_params != null && !res.resized_params.isNullOrEmpty()) {
                        var widthsList = ArrayList<String>()
                        val keys = res.resized_params!!.keys
                        keys.forEach {
                            val  num = it.split("x")
                            // Keys have the form WIDTHxHEIGHT. The first pass keeps variants whose
                            // width is within 100 px of the target, and if there are none, the
                            // second pass keeps every narrower variant.
                            if(Math.abs(Integer.parseInt(num[0])-widthFactor) < 100) {
                                widthsList.add(it.toString())
                            }
                        }
                        if( widthsList.isNullOrEmpty()  ) {
                            keys.forEach {
                                val  num = it.split("x")
                                if(Integer.parseInt(num[0]) < widthFactor) {
                                    widthsList.add(it.toString())
                                }
                            }
                        }
                        var diff = 0
                        widthsList.forEach {
                            val resol = it.split("x")
                            // Among the candidates, the one with the closest height wins. For a
                            // target of 1080 by 810, "1000x750" and "1100x825" both pass the width
                            // test, and their height gaps of 60 and 15 pick "1100x825".
                            if(diff == 0 || diff > Math.abs(Integer.parseInt(resol[1])-heightFactor)) {
                                diff = Math.abs(Integer.parseInt(resol[1])-heightFactor)
                                resizeType =  it
                            }
                        }
                        if(!resizeType.isNullOrEmpty()) {
                            val url_string = frameResizeUrl(res,resizeType.toString())
                            if(!url_string.isNullOrEmpty()) {
                                url = url_string
                            }
                        }
                    }
                }
                return url
            }
            return ""
        }

        fun frameResizeUrl(imageResults:ImageResults,resolution:String):String {

            var baseUrl = ""
            var host = ""
            if (!imageResults.url.isNullOrEmpty() ) {
                baseUrl = imageResults.url
            }
            if (imageResults.resizerURL != null) {
                host = imageResults.resizerURL!!
            } else {
                host = "https://images.news.example/resizer/"
            }
            // Needs a non-empty source URL and a resized_params entry for this exact key.
            // Otherwise the result is empty.
            if(baseUrl.isNotEmpty() && !imageResults.resized_params.isNullOrEmpty() && imageResults.resized_params!!.containsKey(resolution)) {
                var resolutionPath = "=/${resolution}/"
                var imgurl = imageResults.resized_params!![resolution]
                // Each '=' in the stored value gains the resolution as a path segment. For the key
                // "1100x825", each '=' becomes "=/1100x825/".
                val url = (imgurl ?: "").replace("=", resolutionPath, false)
                if(host.isNotEmpty()) {
                    baseUrl = baseUrl.replace("https://","",false)
                    // The source URL without its scheme is appended after the resizer host and the
                    // rewritten value. A missing resizerURL falls back to a fixed default host.
                    return "$host/${url}${baseUrl}"
                }
            }
            return ""
        }

        fun setTextViewHTML(
            text: TextView,
            html: String?,
            spanColor: Int,
            typeface: Typeface?,
            isUnderLine: Boolean = false,
            callBack: (String) -> Unit
        ) {
            val sequence: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            val strBuilder = SpannableStringBuilder(sequence)
            // Collects every link span in the parsed HTML so each one can be swapped for a span
            // that reports back instead of opening the link.
            val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
            for (span in urls) {
                makeLinkClickable(strBuilder, span, spanColor, typeface, isUnderLine , callBack)
            }

            // LinkMovementMethod is what delivers taps to the clickable spans. Without it the
            // links render but do not respond.
            text.text = strBuilder
            text.movementMethod = LinkMovementMethod.getInstance()
        }

        fun makeLinkClickable(
            strBuilder: SpannableStringBuilder,
            span: URLSpan?,
            spanColor: Int,
            typeface: Typeface?,
            isUnderLine: Boolean = false,
            callBack: (String) -> Unit
        ) {
            // The replacement span reuses the original range and flags, so the link text and its
            // span behaviour stay the same.
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (span != null) {
                        // The raw href is handed to the caller, who decides how to open it.
                        callBack(span.url)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = isUnderLine
                    ds.color = spanColor
                }
            }
            strBuilder.setSpan(clickable, start, end, flags)
            // Removing the URLSpan leaves only the new span on that range, so a tap is handled by
            // the callback and not by the default link handler.
            strBuilder.removeSpan(span)
        }

        fun setStatusBarColor(activity: Activity, color: Int) {
            val window: Window = activity.window
            // The window must draw system bar backgrounds, or the status bar color set next has no
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color

        }

        fun ViewPager2.reduceDragSensitivity(scale: Int = 4) {
            // Reflection only on current ViewPager2 instance
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(this) as RecyclerView

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int

            // A larger touch slop means a longer finger movement before a drag starts paging.
            // Calling this again multiplies the already scaled value.
            touchSlopField.set(recyclerView, touchSlop * scale) // custom scale
        }

    }
}
