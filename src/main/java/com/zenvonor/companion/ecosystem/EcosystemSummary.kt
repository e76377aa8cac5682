/*
 * Reduces a device list to per-status counts through of() and derives from those counts a short
 * status line and an overall status for display.
 */
package com.zenvonor.companion.ecosystem

/**
 * Complete ecosystem summary with aggregated device counts
 */
data class EcosystemSummary(
    val totalDevices: Int,
    val onlineCount: Int,
    val degradedCount: Int,
    val offlineCount: Int,
    val unknownCount: Int
) {
    /**
     * Checks run in priority order: 1 offline and 2 degraded shows "1 offline". An empty list
     * gives 0 == 0 and so shows "All online".
     */
    val statusText: String
        get() = when {
            offlineCount > 0 -> "$offlineCount offline"
            degradedCount > 0 -> "$degradedCount degraded"
            onlineCount == totalDevices -> "All online"
            else -> "$onlineCount of $totalDevices online"
        }
    
    val overallStatus: DeviceStatus
        get() = when {
            // Offline devices lower the overall state to DEGRADED, never OFFLINE. With none
            // offline or degraded, any UNKNOWN device makes the result UNKNOWN.
            offlineCount > 0 -> DeviceStatus.DEGRADED
            degradedCount > 0 -> DeviceStatus.DEGRADED
            onlineCount == totalDevices -> DeviceStatus.ONLINE
            else -> DeviceStatus.UNKNOWN
        }

    companion object {
        /** Counts the devices of a list by status. */
        fun of(devices: List<EcoDevice>) = EcosystemSummary(
            totalDevices = devices.size,
            onlineCount = devices.count { it.status == DeviceStatus.ONLINE },
            degradedCount = devices.count { it.status == DeviceStatus.DEGRADED },
            offlineCount = devices.count { it.status == DeviceStatus.OFFLINE },
            unknownCount = devices.count { it.status == DeviceStatus.UNKNOWN }
        )
    }
}
