package com.pridevia.sportnews.home

import androidx.fragment.app.Fragment

/**
 * Supplies the [Fragment] that owns the view models.
 */
internal class FragmentProvider<T : Fragment>(
    private val thisViewModels: T
) : () -> T {
    /**
     * Returns the same instance on every call and creates nothing.
     */
    override fun invoke(): T = thisViewModels
}
