package com.pridevia.sportnews.helper

/**
 * The state of one request. message and affectedPosition are set by the emitter with apply {}
 * right before it emits, and are read with the state.
 */
enum class SimpleLoadingState {
    NONE, LOADING, SUCCESS, FAILURE;

    var message: String? = null
    var affectedPosition: Int = -1
}
