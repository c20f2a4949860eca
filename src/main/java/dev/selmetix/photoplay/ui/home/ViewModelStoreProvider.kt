/*
 * Returns the owner's ViewModelStore. The Lazy resolves the owner on the first call and reuses it
 * afterwards.
 */
package dev.selmetix.photoplay.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
