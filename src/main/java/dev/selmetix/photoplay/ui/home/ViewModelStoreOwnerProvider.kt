/*
 * Calls ownerProducer anew on each invocation and caches nothing itself.
 */
package dev.selmetix.photoplay.ui.home

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
