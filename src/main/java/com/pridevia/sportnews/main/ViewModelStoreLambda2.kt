/*
 * Returns the activity's viewModelStore on each call, scoping view models created with it to that
 * activity.
 */
package com.pridevia.sportnews.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
        public override fun invoke(): ViewModelStore {
        return activity.viewModelStore
        }
}
