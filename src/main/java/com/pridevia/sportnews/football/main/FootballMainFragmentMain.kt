package com.pridevia.sportnews.football.main

import androidx.fragment.app.Fragment
import com.pridevia.sportnews.R

/**
 * The older main screen's tables (football) tab: it opens the football layout, as the program's
 * football tab does.
 */
class FootballMainFragmentMain : Fragment(R.layout.fragment_football)
