package com.pridevia.sportnews.football

import androidx.fragment.app.Fragment
import com.pridevia.sportnews.R

/**
 * The football tab: the first commit holds only its route, menu item and layout.
 */
class FootballFragment : Fragment(R.layout.fragment_football)
