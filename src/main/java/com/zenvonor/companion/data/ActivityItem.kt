/*
 * Immutable record of one activity entry; as a data class, equality compares every field.
 */
package com.zenvonor.companion.data

data class ActivityItem(
    val id: Long,
    val timestamp: Long,
    val icon: String,
    val title: String,
    val subtitle: String,
    val eventType: String
)
