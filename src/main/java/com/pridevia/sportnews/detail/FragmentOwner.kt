package com.pridevia.sportnews.detail

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner for viewModels().
class FragmentOwner(private val owner: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke() = owner
}
