/*
 * Maps the type strings that mark embedded content to constants, with a reverse lookup from string
 * to constant.
 */
package com.mobile.imi.utilities.Utils

enum class EmbeddedTypes(val value: String) {
    TWITTER("twitter"), INSTAGRAM("instagram"), FACEBOOK("facebook-post"), FLOURISH("flourish_visualisation"),
    SHORTHAND("shorthand-embed"), LINKLIST("link_list"), RAWHTML("raw_html"), APESTER("apester-polls"),
    SCRIBBLE("scribble-embed"), VIDEO("video"), YOUTUBE("youtube"), TIKTOK("tiktok"), LIVEBLOG("live-blog"), JWPLAYER("jwplayer");


    companion object {
        /**
         * Compares exact, case-sensitive strings in declaration order; an unknown value returns
         * null instead of throwing.
         */
        fun getByValue(value: String): EmbeddedTypes? {
            for(type in values()) {
                if (type.value == value) return type
            }
            return null
        }
    }
}
