/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package dev.selmetix.photoplay.ui.detail

import androidx.fragment.app.Fragment

internal class ThisFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
