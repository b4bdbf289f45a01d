package editions

import com.the.national.R

/**
 * The app's editions: [index] is the value stored under "selected_edition", [stringResId] the edition id
 * stored under "selected_editionId", [countries] the country names (and the Editions tab's labels) that pick it.
 */
enum class Edition(@JvmField val index: Int, @JvmField val stringResId: Int, @JvmField val countries: List<String>?) {
    UAE(0, R.string.txt_uae_edition_value, listOf("United Arab Emirates", "UAE")),
    GULF(1, R.string.txt_gulf_edition_value, listOf("Saudi Arabia", "Kuwait", "Qatar", "Bahrain", "Oman", "Gulf")),
    MENA(2, R.string.txt_middle_east_value, listOf("Egypt", "Jordan", "Lebanon", "Iraq", "Syria", "Morocco", "Tunisia", "Algeria", "Libya", "Yemen", "Palestine", "Sudan", "MENA")),
    UK(3, R.string.txt_united_king_value, listOf("United Kingdom", "UK")),
    US(4, R.string.txt_united_stat_value, listOf("United States", "US")),
    INTERNATIONAL(5, R.string.txt_internation_value, null)
}
