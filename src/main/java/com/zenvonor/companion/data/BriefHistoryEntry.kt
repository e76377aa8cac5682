/*
 * One history record; completionRate is stored as given, not computed from the two counts.
 */
package com.zenvonor.companion.data

data class BriefHistoryEntry(
    val id: String,
    val date: String,
    val status: String,
    val itemCount: Int,
    val completedCount: Int,
    val completionRate: Double
)
