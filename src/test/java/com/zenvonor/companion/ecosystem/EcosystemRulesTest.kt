/*
 * Unit tests of the rules that turn a SifeDeviceEntry into an EcoDevice and a list of devices into
 * an EcosystemSummary. They cover type and status parsing, metric labels and order, the actions
 * for each type, and the summary's text and overall status. The entry helper fills fixed values,
 * so each test changes only the field it checks.
 */
package com.zenvonor.companion.ecosystem

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EcosystemRulesTest {

    private fun entry(
        type: String = "PC",
        status: String = "ONLINE",
        battery: Int? = null,
        storage: String? = null,
        toner: Map<String, Int>? = null,
        dockerContainers: Int? = null,
        dockerRunning: Int? = null,
        services: List<String>? = null
    ) = SifeDeviceEntry("dev-1", "Device", "host", "10.0.0.2", type, "role", "os", status, 1L,
        battery, storage, toner, dockerContainers, dockerRunning, services)

    @Test
    fun typesMatchIgnoringCaseAndUnknownTypesBecomePcs() {
        assertEquals(DeviceType.SMART_HOME, entry(type = "smart_home").toEcoDevice().type)
        val unknown = entry(type = "toaster").toEcoDevice()
        assertEquals(DeviceType.PC, unknown.type)
        // An unknown type falls back to PC, so it gets the PC action list.
        assertEquals(listOf("ping", "check_docker", "restart_service", "view_logs", "ssh_command"),
            unknown.actions.map { it.id })
    }

    @Test
    fun statusesOutsideTheKnownThreeAreUnknown() {
        // Status names also match regardless of case.
        assertEquals(DeviceStatus.DEGRADED, entry(status = "degraded").toEcoDevice().status)
        assertEquals(DeviceStatus.UNKNOWN, entry(status = "rebooting").toEcoDevice().status)
    }

    @Test
    fun metricsKeepTheirOrderAndSkipWhatIsAbsent() {
        val device = entry(battery = 80, storage = "2 TB", toner = mapOf("Cyan" to 40),
            dockerContainers = 5, services = emptyList()).toEcoDevice()
        // Battery and toner values get a percent sign, and toner keys become "<colour> Toner".
        // Docker shows running containers out of the total, with a missing running count shown as
        // 0. An empty services list adds no entry.
        assertEquals(linkedMapOf("Battery" to "80%", "Storage" to "2 TB", "Cyan Toner" to "40%",
            "Docker" to "0/5 containers"), device.metrics)
        assertEquals(listOf("Battery", "Storage", "Cyan Toner", "Docker"), device.metrics.keys.toList())
        assertTrue(entry().toEcoDevice().metrics.isEmpty())
    }

    @Test
    fun actionsShareTheDeviceEndpointAndRiskyOnesNeedConfirmation() {
        val router = entry(type = "ROUTER").toEcoDevice()
        assertTrue(router.actions.all { it.endpoint == "/api/devices/dev-1/action" })
        // Of the router's actions, only reboot requires confirmation.
        assertEquals(listOf("reboot"), router.actions.filter { it.requiresConfirmation }.map { it.id })
    }

    /**
     * Builds entries from the enum names, so the statuses go through the same parsing as real
     * data.
     */
    private fun summary(vararg statuses: DeviceStatus) = EcosystemSummary.of(statuses.map {
        entry(status = it.name).toEcoDevice()
    })

    @Test
    fun summaryRanksOfflineThenDegradedAndUnknownBlocksAllOnline() {
        val offline = summary(DeviceStatus.ONLINE, DeviceStatus.DEGRADED, DeviceStatus.OFFLINE)
        assertEquals("1 offline", offline.statusText)
        // With three devices and one offline, the text reports the offline device while the
        // overall status is DEGRADED.
        assertEquals(DeviceStatus.DEGRADED, offline.overallStatus)
        assertEquals("1 degraded", summary(DeviceStatus.DEGRADED, DeviceStatus.ONLINE).statusText)
        val unknown = summary(DeviceStatus.ONLINE, DeviceStatus.UNKNOWN)
        // An UNKNOWN device rules out "All online": the text counts the online devices out of the
        // total, and the overall status is UNKNOWN.
        assertEquals("1 of 2 online", unknown.statusText)
        assertEquals(DeviceStatus.UNKNOWN, unknown.overallStatus)
        val online = summary(DeviceStatus.ONLINE, DeviceStatus.ONLINE)
        assertEquals("All online", online.statusText)
        assertEquals(DeviceStatus.ONLINE, online.overallStatus)
    }
}
