package text

import android.text.Html

/** Splits an article's text into the pieces sent to text-to-speech, each at most MAX_LENGTH long. */
object TextProcessing {
    const val MAX_LENGTH = 500

    @JvmStatic
    fun process(text: String): ArrayList<String> {
        val plain = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().replace(Regex("\\s+"), " ").trim()
        val pieces = ArrayList<String>()
        var current = StringBuilder()
        // Sentences are kept whole where they fit; a longer sentence is cut at the limit.
        for (sentence in plain.split(Regex("(?<=[.!?])\\s+"))) {
            var rest = sentence
            while (rest.length > MAX_LENGTH) {
                if (current.isNotEmpty()) { pieces.add(current.toString()); current = StringBuilder() }
                pieces.add(rest.substring(0, MAX_LENGTH))
                rest = rest.substring(MAX_LENGTH)
            }
            if (current.length + rest.length + 1 > MAX_LENGTH && current.isNotEmpty()) {
                pieces.add(current.toString())
                current = StringBuilder()
            }
            if (rest.isNotEmpty()) {
                if (current.isNotEmpty()) current.append(' ')
                current.append(rest)
            }
        }
        if (current.isNotEmpty()) pieces.add(current.toString())
        return pieces
    }
}
