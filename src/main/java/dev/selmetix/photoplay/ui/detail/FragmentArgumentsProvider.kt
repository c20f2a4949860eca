/*
 * Yields the fragment's arguments Bundle, failing with IllegalStateException when none were set.
 */
package dev.selmetix.photoplay.ui.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
