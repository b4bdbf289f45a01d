/*
 * Data binding adapters that turn layout attributes into view changes: hex color strings become
 * backgrounds, tints and text colors, strings are split, formatted or partly colored, and image
 * URLs or inline SVG markup are loaded into ImageViews through Glide. Several adapters declare
 * overlapping attribute sets such as app:imgUrl, and data binding picks the one whose full
 * attribute list matches what a layout sets. The image adapters share one pattern: build a final
 * URL or drawable, then load it through Glide, optionally with a spinning CircularProgressDrawable
 * as placeholder. Helpers from CommonUtils supply the image aspect ratio, resized URLs, darkness
 * checks and date conversion.
 */
package com.mobile.imi.utilities.Utils

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mobile.imi.data.responsemodels.By
import com.mobile.imi.data.responsemodels.FocalPoint
import com.mobile.imi.data.responsemodels.ImageAuth
import com.mobile.imi.data.responsemodels.ImageResults
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.data.responsemodels.MainOptions
import com.the.national.R

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.GZIPInputStream

import kotlin.math.ceil

import s.SVGParser

class BindingAdapters {
    companion object {

        @BindingAdapter("app:bgColor")
        @JvmStatic
        fun setBgColor(view: View, color: String) {
            // Only strings starting with "#" are parsed; other non-empty values leave the view
            // untouched rather than reaching Color.parseColor.
            if (color.isNotEmpty() && color.startsWith("#")) {
                val parsedColor = Color.parseColor(color)
                view.setBackgroundColor(parsedColor)

                // For TextViews the text color is switched to keep contrast with the new
                // background: white on a dark color, otherwise the fixed hex value below.
                if (view is TextView) {
                    val isColorDark = CommonUtils.isColorDark(parsedColor)
                    if (isColorDark) {
                        view.setTextColor(Color.WHITE)
                    } else {
                        view.setTextColor(Color.parseColor("#2D2D2D"))
                    }
                }
            }
        }

        @BindingAdapter("app:spiltText")
        @JvmStatic
        fun setSpiltText(textView: TextView, text: String?) {
            if (text != null && text.isNotEmpty()) {
                // Shows the last "|"-separated segment, so "A|B|C" displays "C", and text with no
                // "|" is shown whole; null or empty text leaves the view unchanged.
                val temp: List<String> = text.split("|")
                textView.text = temp[temp.size - 1]
            }
        }

        @BindingAdapter("arrayValue")
        @JvmStatic
        fun setArrayValue(view: TextView, by: ArrayList<By>) {
            if (!by.isNullOrEmpty()) {
                // Only the first entry's name is shown; an empty list leaves the existing text.
                view.text = by[0].name
            }
        }

        @BindingAdapter("app:imgUrl")
        @JvmStatic
        fun setImageUrl(imageView: ImageView, imgUrl: String?) {
            // A null or empty URL makes no change to the ImageView.
            if (!imgUrl.isNullOrEmpty()) {
                Glide.with(imageView.context).load(imgUrl).into(imageView)
            }
        }

        @BindingAdapter("app:imgUrl", "app:resized_params", "app:leadArtType", "app:imgAuth", "app:containerWidth", "app:focalPoint", "app:halfWidth", "app:showLoading")
        @JvmStatic
        fun setImageResizedUrlWithLoader(
            imageView: ImageView,
            imgUrl: String?,
            resizedParams: HashMap<String, String>?,
            leadArtType: String?,
            imgAuth: String?,
            containerWidth: Float,
            focalPoint: FocalPoint?,
            halfWidth: Boolean,
            showLoading: Boolean) {
            // A container width of zero falls back to the full screen width in pixels.
            val finalWidth = if (containerWidth.toInt() != 0) containerWidth.toInt() else Resources.getSystem().displayMetrics.widthPixels
            val imgRatio = CommonUtils.articleDetailsImgRatio
            val ratioList = imgRatio.split(":")
            val ratio1 = ratioList[0].toInt()
            val ratio2 = ratioList[1].toInt()
            // Integer division happens before the multiply, so with a ratio string such as "16:9"
            // and width 1080 this gives 1080 / 16 = 67, times 9 = 603, not 607.5.
            val finalHeight = ((finalWidth / ratio1) * ratio2)
            if (imgUrl.isNullOrEmpty()) {
                // An empty URL clears any pending Glide load and image on this view before
                // returning, so no URL is built.
                Glide.with(imageView.context).clear(imageView)
                return
            }
            val list = imgUrl?.split("/")
            val lastItem = list?.last()
            // Takes the last path segment and drops its query, so ".../photos/abc.jpg?x=1" yields
            // "abc.jpg".
            val fileName = lastItem?.split("?")?.first()

            // Requests a third of the computed size; for 1080 by 603 that is width=360 and
            // height=201, again by integer division.
            var final_url = imageView.context.getString(R.string.resizer_url) +  fileName + "?auth=" + imgAuth + "&width=" + finalWidth/3  + "&height=" + finalHeight/3 +"&quality=80"
            // For video lead art the whole original URL is URL-encoded in place of the bare file
            // name.
            if (!leadArtType.isNullOrEmpty() && leadArtType == "video"){
                final_url = imageView.context.getString(R.string.resizer_url) + URLEncoder.encode(imgUrl, "UTF-8") + "?auth=" + imgAuth + "&width=" + finalWidth/3 + "&height=" + finalHeight/3 +"&quality=80"
            }

            // A focal point is sent as its x and y truncated to integers; without one the
            // "&smart=true" parameter is appended instead.
            val focalParam = if (focalPoint != null) {
                "&focal=" + focalPoint.x?.toInt() + "," + focalPoint.y?.toInt()
            } else {
                "&smart=true"
            }

            final_url += focalParam
            Log.d("final_url", final_url)

            if (final_url.isNotEmpty()) {
                // With showLoading the spinner drawable is started before being handed to Glide as
                // the placeholder, so it animates while the request runs.
                if (showLoading) {

                    val circularProgressDrawable = CircularProgressDrawable(imageView.context)
                    circularProgressDrawable.strokeWidth = 5f
                    circularProgressDrawable.centerRadius = 30f
                    circularProgressDrawable.start()

                    val responseGlide = Glide.with(imageView.context).load(final_url).placeholder(
                        circularProgressDrawable
                    )
                    responseGlide.into(imageView)
                }
                else {
                    Glide.with(imageView.context).load(final_url).into(imageView)
                }

            }



        }

        @BindingAdapter("app:imgUrl", "app:imgAuth", "app:resized_params", "app:containerWidth", "app:halfWidth", "app:showLoading", "app:storyCard")
        @JvmStatic
        fun setImageResizedUrlStoryCardWithLoader(
            imageView: ImageView,
            imgUrl: String?,
            imgAuth: String?,
            resizedParams: HashMap<String, String>?,
            containerWidth: Float,
            halfWidth: Boolean,
            showLoading: Boolean,
            storyCard: Boolean) {
            // Without resized params the raw URL is loaded as given, and a null URL becomes an
            // empty string that skips loading below.
            var final_url = imgUrl ?: ""
            // The presence of the resizedParams map, not imgAuth, decides whether the URL goes
            // through the resizer.
            if (resizedParams != null) {
                // The URL and params are wrapped in an ImageResults with an empty ImageAuth and
                // passed to CommonUtils.getResizedUrl with the article image ratio and the value
                // 1600; imgAuth is not part of that call.
                val imageResults = ImageResults(imgUrl, ImageAuth(""), resizedParams, null, null)
                final_url =
                    CommonUtils.getResizedUrl(imageView.context, imageResults,
                        CommonUtils.articleDetailsImgRatio, "", 1600)
            }
            // A blank result loads nothing and leaves the previous image in place.
            if (final_url.isNotEmpty()) {
                if (showLoading) {
                    val circularProgressDrawable = CircularProgressDrawable(imageView.context)
                    circularProgressDrawable.strokeWidth = 5f
                    circularProgressDrawable.centerRadius = 30f
                    circularProgressDrawable.start()
                    val responseGlide = Glide.with(imageView.context).load(final_url).placeholder(
                        circularProgressDrawable)
                    responseGlide.into(imageView)
                }
                else {
                    Glide.with(imageView.context).load(final_url).into(imageView)
                }

            }

        }

        @BindingAdapter("app:imgUrl", "app:showLoading")
        @JvmStatic
        fun setImageUrlWithLoader(imageView: ImageView, imgUrl: String?, showLoading: Boolean) {
            // Same loading pattern as the resized adapters but with the URL used unchanged; null
            // or empty does nothing.
            if (!imgUrl.isNullOrEmpty()) {
                if (showLoading) {

                    val circularProgressDrawable = CircularProgressDrawable(imageView.context)
                    circularProgressDrawable.strokeWidth = 5f
                    circularProgressDrawable.centerRadius = 30f
                    circularProgressDrawable.start()

                    val responseGlide = Glide.with(imageView.context).load(imgUrl).placeholder(
                        circularProgressDrawable
                    )
                    responseGlide.into(imageView)
                }
                else {
                    Glide.with(imageView.context).load(imgUrl).into(imageView)
                }

            }
        }

        @BindingAdapter("app:imgTint")
        @JvmStatic
        fun setImageTint(imageView: ImageView, color: String) {
            // A hex string sets the view's background tint, while any other value applies the cyan
            // color resource as a SRC_IN color filter on the image itself.
            if (color.isNotEmpty() && color.startsWith("#")) {
                imageView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
            else {
                imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.cyan), android.graphics.PorterDuff.Mode.SRC_IN)
            }
        }

        @BindingAdapter("date", "dateFormat")
        @JvmStatic
        fun setDateByFormat(view: TextView, date: String, dateFormat: String) {
            if (date.isNotEmpty() && dateFormat.isNotEmpty()) {
                // The pattern is built with the default locale; empty date or pattern clears the
                // text instead of formatting.
                val sdf = SimpleDateFormat(dateFormat)
                view.text = CommonUtils.convertIsoToReqFormat(date, sdf)

            } else {
                view.text = ""
            }
        }

        @BindingAdapter("app:svgString", "app:isSelected", "app:isSocial")
        @JvmStatic
        fun setLivingInIcon(imageView: ImageView, svgString: String?, isSelected: Boolean? = false, isSocial: Boolean? = false) {
            if (!svgString.isNullOrEmpty()) {
                val px = 0.5f
                val density = imageView.context.resources.displayMetrics.density
                // Default square icon size in pixels, 60 units for social icons and 30 otherwise,
                // scaled by density and rounded by adding 0.5 before truncation; with density 3,
                // 30 gives 90.5 and then 90.
                var iconCalculatedDimen = ((if (isSocial == true) 60 else 30) * density + px).toInt()

                var _svg_string = svgString
                if (isSelected == true) {
                    // For a selected icon one hex color in the markup is swapped for another; the
                    // replace ignores case, so upper- and lower-case spellings both match.
                    _svg_string = _svg_string.replace("#C1F8EC".lowercase(Locale.ROOT), "#217866".lowercase(Locale.ROOT), true)
                    _svg_string = _svg_string.replace("#c1f8ec".lowercase(Locale.ROOT), "#217866".lowercase(Locale.ROOT), true)
                }

                val index = _svg_string.indexOf("height=\"", ignoreCase = true)
                if (index != -1) {
                    // Skips past the eight characters of height=" to reach the value.
                    val startIndex = index + 8
                    // The leading digits after height=" are read, so height="24" gives 24.
                    // With density 2 that becomes (int)(24 * 2 + 0.5) = 48, which replaces the
                    // default size.
                    val substring = _svg_string.substring(startIndex).takeWhile { it.isDigit() }
                    // The value must start with digits; if none follow the quote, the empty string
                    // makes toInt throw.
                    val dReUSide = (substring.toInt() * density + px).toInt()
                    iconCalculatedDimen = dReUSide
                }

                // The view is resized to a square of the computed side, replacing its layout
                // params with LinearLayout ones.
                imageView.layoutParams = LinearLayout.LayoutParams(iconCalculatedDimen, iconCalculatedDimen)
                val s = SVGParser()
                val buffer = _svg_string.toByteArray()
                var stm: InputStream = ByteArrayInputStream(buffer)
                // Wrap the input stream so gzipped data can be read as well.
                if (!stm.markSupported()) {
                    stm = BufferedInputStream(stm)
                }
                try {
                    // Peeks at the first two bytes and rewinds, so the parser later still sees the
                    // stream from its start.
                    stm.mark(3)
                    val b0: Int = stm.read()
                    val b1: Int = stm.read()
                    stm.reset()
                    // The two bytes are combined low byte first, the order in which
                    // GZIPInputStream.GZIP_MAGIC is defined.
                    val head: Int = b0 + (b1 shl 8)
                    if (head == GZIPInputStream.GZIP_MAGIC) {
                        // Gzipped markup is inflated and buffered again so the mark call before
                        // parsing still works.
                        stm = GZIPInputStream(stm)
                        stm = BufferedInputStream(stm)
                    }
                } catch (e: IOException) { // Ignore.
                }
                try {
                    stm.mark(4096)
                    s.parse(stm)
                } finally {
                    try {
                        // The stream is closed even if parsing throws; a failure to close is only
                        // logged, while a parse exception still propagates out of the adapter.
                        stm.close()
                    } catch (e: IOException) {
                        Log.e("SVGParser", "Exception thrown closing input stream")
                    }
                }

                val svgDoc = s.svgDocument
                val rootTag = svgDoc.rootElement
                val viewBox = rootTag.viewBox
                val width = rootTag.width
                val height = rootTag.height

                // Unit 9 marks a percentage length, which gives no absolute size
                val picture: Picture = if (width != null && width.unit != 9 && height != null && height.unit != 9) {
                    // With absolute width and height the picture is rendered at those sizes, each
                    // rounded up with ceil.
                    val w: Float = width.floatValue(96f)
                    val h: Float = height.floatValue(96f)
                    svgDoc.renderToPicture(
                        ceil(w.toDouble()).toInt(),
                        ceil(h.toDouble()).toInt()
                    )

                }
                else if (width != null && viewBox != null) {
                    val w: Float = width.floatValue(96f)
                    // Height follows from the viewBox aspect; width 48 with a 24 by 12 viewBox
                    // gives 48 * 12 / 24 = 24.
                    val h: Float = w * viewBox.height / viewBox.width
                    // create a canvas to render our document onto
                    svgDoc.renderToPicture(
                        ceil(w.toDouble()).toInt(),
                        ceil(h.toDouble()).toInt()
                    )

                }
                else if (height != null && viewBox != null) {
                    val h: Float = height.floatValue(96f)
                    // The mirror case: width is derived from height and the viewBox aspect.
                    val w: Float = h * viewBox.width / viewBox.height
                    // create a canvas to render our document onto
                    svgDoc.renderToPicture(
                        ceil(w.toDouble()).toInt(),
                        ceil(h.toDouble()).toInt()
                    )

                }
                else {
                    // With neither usable size information the picture falls back to a fixed 512
                    // by 512 render.
                    svgDoc.renderToPicture(512, 512)
                }

                val pictureDrawable = PictureDrawable(picture)

                val circularProgressDrawable = CircularProgressDrawable(imageView.context)
                circularProgressDrawable.strokeWidth = 5f
                circularProgressDrawable.centerRadius = 30f
                circularProgressDrawable.start()

                // The rendered PictureDrawable is passed to Glide as an in-memory model, with a
                // cross-fade, a 0.2 thumbnail request and the spinner as placeholder.
                Glide.with(imageView.context)
                    .asDrawable()
                    .load(pictureDrawable as Any)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(0.2f)
                    .placeholder(circularProgressDrawable)
                    .into(imageView)


            }
        }

        @BindingAdapter("app:text", "app:livePulseSpace", "app:liveOptions", "app:subtype")
        @JvmStatic
        fun setLiveText(textView: TextView, text: String?, livePulseSpace: String, options: MainOptions?, subtype: String?) {
            // Only live-blog and news-blog subtypes get a colored signal prefix; every other case
            // below just shows the text, or an empty string for null.
            if (subtype == "live-blog" || subtype == "news-blog") {
                val liveSignal = options?.liveBlogSignalText
                if (options != null && !liveSignal.isNullOrEmpty()) {
                    val liveSignalBgColor = options.liveBlogSignalColor
                    if (!liveSignalBgColor.isNullOrEmpty() && liveSignalBgColor.startsWith("#")) {
                        // With pulse space "  ", signal "LIVE" and text "X" this builds "  LIVE
                        // X".
                        val liveText = livePulseSpace + liveSignal + " " + (text ?: "")

                        // The first occurrence of the signal is colored, so in "  LIVE X" the span
                        // covers indexes 2 to 6; if the pulse space itself contains the signal,
                        // that earlier match is colored instead.
                        val end = liveText.indexOf(liveSignal)
                        val mutableString = SpannableString(liveText)
                        if (end >= 0) {
                            mutableString.setSpan(
                                ForegroundColorSpan(Color.parseColor(liveSignalBgColor)), end, end + liveSignal.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            textView.text = mutableString
                        }
                        else {
                            textView.text = text ?: ""
                        }


                    }
                    else {
                        textView.text = text ?: ""
                    }
                }
                else {
                    textView.text = text ?: ""
                }

            }
            else {
                textView.text = text ?: ""
            }

        }

        @BindingAdapter("app:data", "app:isEnabled")
        @JvmStatic
        fun setEnableLiveView(view: View, data: MainContentElement, isEnabled: Boolean) {
            // Here the subtype only has to contain either marker, case-sensitively, unlike the
            // exact match in setLiveText.
            if (data.subtype.orEmpty().contains("live-blog", false) || data.subtype.orEmpty().contains("news-blog", false)){
                data.options?.let {
                    val liveSignal = it.liveBlogSignalText
                    if (liveSignal.isNullOrEmpty()) {
                        // isEnabled picks which side of a pair of views this is: an enabled view
                        // shows only when a live signal text exists, and a disabled one shows in
                        // every other case.
                        view.visibility = if (isEnabled) View.GONE else View.VISIBLE
                    } else {
                        view.visibility = if (isEnabled) View.VISIBLE else View.GONE
                    }

                } ?:run {
                    view.visibility = if (isEnabled) View.GONE else View.VISIBLE
                }
            }
            else {
                view.visibility = if (isEnabled) View.GONE else View.VISIBLE
            }
        }

        @BindingAdapter("app:textStyle")
        @JvmStatic
        fun setTextStyle(view: TextView, textStyle: String) {
            if (textStyle.isNotEmpty()) {
                // Only "bold", "normal" and "italic" map to styles; any other value leaves the
                // current appearance.
                when(textStyle) {
                    "bold" -> {
                        view.setTextAppearance(R.style.Text_Bold)
                    }
                    "normal" -> {
                        view.setTextAppearance(R.style.Text_Normal)
                    }
                    "italic" -> {
                        view.setTextAppearance(R.style.Text_Italic)
                    }
                }
            }
        }

        @BindingAdapter("app:textColor")
        @JvmStatic
        fun setTextColor(view: TextView, textColor: String) {
            // Values not starting with "#" are ignored, so the existing text color stays.
            if (textColor.isNotEmpty() && textColor.startsWith("#")) {
                view.setTextColor(Color.parseColor(textColor))
            }
        }
    }


}
