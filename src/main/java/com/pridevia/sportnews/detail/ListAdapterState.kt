package com.pridevia.sportnews.detail

// listAdapter is lateinit; reading it before it is assigned throws, which means it isn't set yet.
internal fun DetailInnerFragment.hasListAdapter(): Boolean =
    try {
        // The value is unused; the read is kept only for its throw.
        listAdapter
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
