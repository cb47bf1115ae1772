package com.pridevia.sportnews.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the lazily resolved owner.
 */
internal class StoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The owner is resolved on first use, not when this provider is built.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
