package app.navigation

import android.os.Bundle
import app.evnebex.EvneBexFragment

/**
 * Makes the section feed fragment (the decompiled EvneBexFragment.newInstance and its default-arguments form). The
 * fragment requests "/" + its sectionId, so a section path's leading slash is dropped here.
 */
object FragmentFactory {
    @JvmStatic
    fun newFragment(sectionId: String, position: Int, selectedPosition: Int, isLivingInUae: Boolean): EvneBexFragment =
        EvneBexFragment().apply {
            arguments = Bundle().apply {
                putString("sectionId", sectionId.removePrefix("/"))
                putInt("position", position)
                putInt("selected_position", selectedPosition)
                putBoolean("is_living_in_uae", isLivingInUae)
            }
        }

    /** The default-arguments form: mask bit 8 leaves isLivingInUae at its default, false. */
    @JvmStatic
    fun newSearchFragment(sectionId: String, position: Int, selectedPosition: Int, mask: Int): EvneBexFragment =
        newFragment(sectionId, position, selectedPosition, false)
}
