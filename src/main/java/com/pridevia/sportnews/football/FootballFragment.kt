package com.pridevia.sportnews.football

import androidx.fragment.app.Fragment
import com.pridevia.sportnews.R

/**
 * The football tab: it shows its layout and nothing more.
 */
class FootballFragment : Fragment(R.layout.fragment_football)
