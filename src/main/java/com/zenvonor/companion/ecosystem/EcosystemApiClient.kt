/*
 * Turns the server's device export into app-side device objects and sends device actions back to
 * it. fetchDevices GETs /api/devices, Gson parses the body into an array of SifeDeviceEntry, and
 * each entry goes through toEcoDevice. toEcoDevice maps the type and status strings to enums,
 * folds the optional fields into a display metrics map and attaches the action list that
 * buildActionsForType gives for that type. runAction posts one such action's id as JSON to the
 * endpoint stored in the action and pulls the "result" field out of the reply. Both requests pass
 * through call, which turns failed answers into IOException, and url, which joins baseUrl and the
 * path.
 */
package com.zenvonor.companion.ecosystem

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenvonor.companion.R
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Convenience extension to parse our SIFE export schema into the EcoDevice object
 */
fun SifeDeviceEntry.toEcoDevice(): EcoDevice {
    // The match ignores case, and any unrecognised type, e.g. "TABLET", falls back to PC, so such
    // a device gets the PC action list.
    val typeEnum = when(type.uppercase()) {
        "PC" -> DeviceType.PC
        "PHONE" -> DeviceType.PHONE
        "ROUTER" -> DeviceType.ROUTER
        "PRINTER" -> DeviceType.PRINTER
        "SMART_HOME" -> DeviceType.SMART_HOME
        "XR" -> DeviceType.XR
        else -> DeviceType.PC
    }

    // Any status not listed here becomes UNKNOWN, including a literal "UNKNOWN" and misspellings.
    val statusEnum = when(status.uppercase()) {
        "ONLINE" -> DeviceStatus.ONLINE
        "OFFLINE" -> DeviceStatus.OFFLINE
        "DEGRADED" -> DeviceStatus.DEGRADED
        else -> DeviceStatus.UNKNOWN
    }

    // Keys are display labels, and only fields present in the entry add a key, so an entry with no
    // optional fields yields an empty map.
    val metricsMap = mutableMapOf<String, String>()
    battery?.let { metricsMap["Battery"] = "$it%" }
    storage?.let { metricsMap["Storage"] = it }
    // Each toner colour adds one key, e.g. {"Black": 40} gives "Black Toner" -> "40%".
    toner?.forEach { (color, level) -> metricsMap["$color Toner"] = "$level%" }
    if (dockerContainers != null) {
        // A missing running count shows as 0, e.g. dockerContainers 5 with no dockerRunning gives
        // "0/5 containers".
        metricsMap["Docker"] = "${dockerRunning ?: 0}/$dockerContainers containers"
    }
    // An empty service list adds no key, the same as null.
    services?.takeIf { it.isNotEmpty() }?.let { svcList ->
        metricsMap["Services"] = svcList.joinToString(", ")
    }

    // Dynamic actions based on type
    val actions = buildActionsForType(typeEnum, id)

    return EcoDevice(
        id = id,
        name = name,
        type = typeEnum,
        ip = ip,
        status = statusEnum,
        metrics = metricsMap,
        actions = actions,
        lastSeen = lastSeen,
        hostname = hostname,
        os = os,
        role = role
    )
}

/**
 * The when has no else branch, so a new DeviceType value will not compile until it gets a list
 * here. Every action of a device shares the same endpoint, and runAction's body carries the action
 * id that tells them apart.
 */
private fun buildActionsForType(type: DeviceType, deviceId: String): List<DeviceAction> {
    return when (type) {
        DeviceType.PC -> listOf(
            DeviceAction("ping", "Ping", R.drawable.ic_action_ping, false, "/api/devices/$deviceId/action"),
            DeviceAction("check_docker", "Check Docker", R.drawable.ic_action_docker, false, "/api/devices/$deviceId/action"),
            DeviceAction("restart_service", "Restart Service", R.drawable.ic_action_restart, true, "/api/devices/$deviceId/action"),
            DeviceAction("view_logs", "View Logs", R.drawable.ic_action_logs, false, "/api/devices/$deviceId/action"),
            DeviceAction("ssh_command", "SSH Command", R.drawable.ic_action_terminal, true, "/api/devices/$deviceId/action")
        )
        DeviceType.PHONE -> listOf(
            DeviceAction("ping", "Ping", R.drawable.ic_action_ping, false, "/api/devices/$deviceId/action"),
            DeviceAction("check_battery", "Check Battery", R.drawable.ic_action_battery, false, "/api/devices/$deviceId/action"),
            DeviceAction("sync_data", "Sync Data", R.drawable.ic_action_sync, false, "/api/devices/$deviceId/action")
        )
        DeviceType.ROUTER -> listOf(
            DeviceAction("ping", "Ping", R.drawable.ic_action_ping, false, "/api/devices/$deviceId/action"),
            DeviceAction("get_clients", "Connected Clients", R.drawable.ic_action_clients, false, "/api/devices/$deviceId/action"),
            DeviceAction("reboot", "Reboot Router", R.drawable.ic_action_restart, true, "/api/devices/$deviceId/action"),
            DeviceAction("set_dhcp", "DHCP Settings", R.drawable.ic_action_settings, false, "/api/devices/$deviceId/action")
        )
        DeviceType.PRINTER -> listOf(
            DeviceAction("ping", "Ping", R.drawable.ic_action_ping, false, "/api/devices/$deviceId/action"),
            DeviceAction("check_toner", "Check Toner", R.drawable.ic_action_toner, false, "/api/devices/$deviceId/action"),
            DeviceAction("test_page", "Print Test Page", R.drawable.ic_action_print, true, "/api/devices/$deviceId/action")
        )
        DeviceType.SMART_HOME -> listOf(
            DeviceAction("ping", "Ping", R.drawable.ic_action_ping, false, "/api/devices/$deviceId/action"),
            DeviceAction("toggle_lights", "Toggle Lights", R.drawable.ic_action_light, false, "/api/devices/$deviceId/action"),
            DeviceAction("check_motion", "Check Motion", R.drawable.ic_action_motion, false, "/api/devices/$deviceId/action"),
            DeviceAction("set_scene", "Set Scene", R.drawable.ic_action_scene, false, "/api/devices/$deviceId/action")
        )
        DeviceType.XR -> listOf(
            DeviceAction("ping", "Ping", R.drawable.ic_action_ping, false, "/api/devices/$deviceId/action"),
            DeviceAction("check_battery", "Check Battery", R.drawable.ic_action_battery, false, "/api/devices/$deviceId/action")
        )
    }
}

/**
 * Talks to the SIFE server at [baseUrl] (for example http://192.168.1.10:8080): reads its device
 * export and runs device actions. Calls block, so they run off the main thread.
 */
class EcosystemApiClient(private val baseUrl: String) {

    private val gson = Gson()
    /**
     * A connect over 10 s or a read stall over 30 s makes OkHttp throw a timeout, which is an
     * IOException, so slow actions fail the same way as unreachable servers.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** GET /api/devices: the export's entries, each mapped with [toEcoDevice]. */
    fun fetchDevices(): List<EcoDevice> {
        val body = call(Request.Builder().url(url("/api/devices")).build())
        // The elvis covers a null parse result, which Gson returns for an empty body, so an empty
        // answer yields an empty list. Malformed JSON still throws.
        val entries = gson.fromJson(body, Array<SifeDeviceEntry>::class.java) ?: emptyArray()
        return entries.map { it.toEcoDevice() }
    }

    /** POSTs the action to its endpoint; returns the server's "result", or its whole answer. */
    fun runAction(action: DeviceAction): String {
        val json = gson.toJson(mapOf("action" to action.id))
        val request = Request.Builder()
            .url(url(action.endpoint))
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        val body = call(request)
        return try {
            // {"result":"ok"} returns "ok". A plain-text reply or a JSON array fails at
            // asJsonObject, and the catch returns the raw body unchanged. A reply without "result"
            // gets the same raw body through the elvis.
            JsonParser.parseString(body).asJsonObject.get("result")?.asString ?: body
        } catch (_: Exception) {
            body
        }
    }

    /** The answer's body; an IOException when the server cannot be reached or refuses. */
    private fun call(request: Request): String = client.newCall(request).execute().use { response ->
        val body = response.body.string()
        // The body is read before this check so the error message can include up to 200 characters
        // of the server's text. use closes the response on both paths.
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}: ${body.take(200)}")
        body
    }

    private fun url(path: String) = baseUrl.trimEnd('/') + path
}
