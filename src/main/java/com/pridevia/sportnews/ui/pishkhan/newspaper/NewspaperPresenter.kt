/*
 * Presenter contract with one entry point that starts loading the newspaper screen.
 */
package com.pridevia.sportnews.ui.pishkhan.newspaper

interface NewspaperPresenter {

    fun onCreate()
}
