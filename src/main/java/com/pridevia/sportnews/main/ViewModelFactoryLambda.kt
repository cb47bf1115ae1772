/*
 * Returns the activity's defaultViewModelProviderFactory on every call, for use wherever a factory
 * producer function is expected.
 */
package com.pridevia.sportnews.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
        }
}
