package settings.emit

/** A page that the settings screen opens in its web view: its title and address. */
data class WebViewData(val title: String, val url: String)
