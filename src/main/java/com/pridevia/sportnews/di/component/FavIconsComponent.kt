/*
 * Dagger singleton component built from FavIconsModule. Its three inject overloads fill the
 * injected members of the news, search and related list adapters. Those members stay unset until
 * inject is called on the adapter instance.
 */
package com.pridevia.sportnews.di.component

import com.pridevia.sportnews.adapter.NewsAdapter
import com.pridevia.sportnews.adapter.RelatedListAdapter
import com.pridevia.sportnews.adapter.SearchListAdapter
import com.pridevia.sportnews.di.module.FavIconsModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [FavIconsModule::class])
interface FavIconsComponent {

	fun inject(adapter: NewsAdapter)
	fun inject(adapter: SearchListAdapter)
	fun inject(adapter: RelatedListAdapter)

}
