package com.lanvivex.ui.nextgen

/**
 * The match-day page a line-up belongs to (LineupFragment.mMatchDayPageContainerModel); the page
 * keeps no state of its own yet.
 */
class MatchDayPageContainerModel
