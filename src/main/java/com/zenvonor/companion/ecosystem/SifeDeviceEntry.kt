package com.zenvonor.companion.ecosystem

/**
 * Device entry in the SIFE export schema
 */
data class SifeDeviceEntry(
    val id: String,
    val name: String,
    val hostname: String,
    val ip: String?,
    val type: String,
    val role: String,
    val os: String,
    val status: String,      // ONLINE, OFFLINE, DEGRADED, UNKNOWN
    val lastSeen: Long,
    val battery: Int?,
    val storage: String?,
    val toner: Map<String, Int>?,
    val dockerContainers: Int?,
    val dockerRunning: Int?,
    val services: List<String>?
)
