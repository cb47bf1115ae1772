package com.pridevia.sportnews.home

private const val NEWSPAPERS_ID = 250
