/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a null or any other type throws
 * when invoked.
 */
package dev.selmetix.photoplay.ui.detail

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
