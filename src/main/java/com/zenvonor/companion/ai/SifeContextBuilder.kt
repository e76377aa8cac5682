package com.zenvonor.companion.ai

import com.zenvonor.companion.ecosystem.EcoDevice
import com.zenvonor.companion.ecosystem.EcosystemSummary

/**
 * Describes for Sage the devices the app last loaded from SIFE.
 */
class SifeContextBuilder {

    @Volatile
    private var devices: List<EcoDevice> = emptyList()

    /** Replaces the devices described, as the Devices screen loads them. */
    fun setDevices(devices: List<EcoDevice>) {
        this.devices = devices.toList()
    }

    /** The context block: the summary's status, then one line per device; null with no devices. */
    fun buildContext(): String? {
        val current = devices
        if (current.isEmpty()) return null
        val summary = EcosystemSummary.of(current)
        return buildString {
            append("SIFE devices (${current.size}): ${summary.statusText}")
            for (device in current) {
                append("\n- ${device.name} (${device.type}): ${device.status}")
                if (device.metrics.isNotEmpty()) {
                    append("; ")
                    append(device.metrics.entries.joinToString(", ") { "${it.key}: ${it.value}" })
                }
            }
        }
    }
}
