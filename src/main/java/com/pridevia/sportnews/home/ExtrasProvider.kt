package com.pridevia.sportnews.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the extras from [extrasProducer] if present, otherwise the default [CreationExtras]
 * if the owner is an instance of [HasDefaultViewModelProviderFactory], or [CreationExtras.Empty].
 */
internal class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        // A null producer and a producer returning null both fall back to the owner.
        return factoryPromise?.invoke() ?: run {
            val owner = ownerDelegate.value
            // The lazy owner is resolved only when no extras were supplied.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory supply no extras.
                CreationExtras.Empty
            }
        }
    }
}
