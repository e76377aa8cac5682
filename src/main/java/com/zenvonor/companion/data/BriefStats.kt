package com.zenvonor.companion.data

/**
 * Totals over the daily briefs, as given; nothing here derives them from the history.
 */
data class BriefStats(
    val totalBriefs: Int,
    val totalItems: Int,
    val completedItems: Int,
    val completionRate: Double,
    val streakDays: Int
)
