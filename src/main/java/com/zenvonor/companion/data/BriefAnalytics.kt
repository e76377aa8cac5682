/*
 * Bundles a BriefStats value with a list of BriefHistoryEntry records as one result.
 */
package com.zenvonor.companion.data

data class BriefAnalytics(
    val stats: BriefStats,
    val history: List<BriefHistoryEntry>
)
