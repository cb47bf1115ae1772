/*
 * Dagger singleton component built from ResourcesModule. It injects members into a BaseFragment, a
 * DetailPresenterImp or a SearchActivity. Each component instance keeps one instance of each
 * singleton-scoped binding and shares it across all three targets.
 */
package com.pridevia.sportnews.di.component

import com.pridevia.sportnews.di.module.ResourcesModule
import com.pridevia.sportnews.ui.base.BaseFragment
import com.pridevia.sportnews.ui.detail.DetailPresenterImp
import com.pridevia.sportnews.ui.search.SearchActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ResourcesModule::class])
interface ResourcesComponent {

    fun inject(baseFragment: BaseFragment)
    fun inject(detailPresenterImp: DetailPresenterImp)
    fun inject(searchActivity: SearchActivity)
}
