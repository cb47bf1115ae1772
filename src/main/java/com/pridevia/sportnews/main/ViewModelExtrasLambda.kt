/*
 * Supplies CreationExtras for view-model creation. It returns the given producer's result when the
 * producer exists and returns non-null, and otherwise the activity's default creation extras.
 */
package com.pridevia.sportnews.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            val extras = extrasProducer?.invoke()
            return extras ?: activity.defaultViewModelCreationExtras
        }
}
