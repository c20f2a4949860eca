/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package dev.selmetix.photoplay.ui.home

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
