/*
 * Back action for the detail screen: invoking it pops the fragment's navigation back stack.
 */
package dev.selmetix.photoplay.ui.detail

import androidx.navigation.fragment.findNavController

internal class DetailScreenBackAction(private val fragment: DetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }

}
