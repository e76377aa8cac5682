package com.zenvonor.companion.ecosystem

import androidx.annotation.DrawableRes

/**
 * A device of the SIFE ecosystem as the app shows it, mapped from a [SifeDeviceEntry].
 */
data class EcoDevice(
    val id: String,
    val name: String,
    val type: DeviceType,
    val ip: String?,
    val status: DeviceStatus,
    val metrics: Map<String, String>,
    val actions: List<DeviceAction>,
    val lastSeen: Long,
    val hostname: String,
    val os: String,
    val role: String
)

enum class DeviceType { PC, PHONE, ROUTER, PRINTER, SMART_HOME, XR }

enum class DeviceStatus { ONLINE, OFFLINE, DEGRADED, UNKNOWN }

/**
 * An action a device offers; it is POSTed to [endpoint] on the SIFE server.
 */
data class DeviceAction(
    val id: String,
    val label: String,
    @DrawableRes val icon: Int,
    val requiresConfirmation: Boolean,
    val endpoint: String
)
