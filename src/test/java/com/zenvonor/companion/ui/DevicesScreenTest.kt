/*
 * Tests the Devices screen against one MockWebServer that serves both the SIFE device routes and
 * the OpenRouter path. The screen loads /api/devices, shows the cards and a summary, passes the
 * devices into Sage's context, and runs device actions from a bottom sheet. The export holds an
 * online NAS with storage and Docker counts and an offline printer with toner. Each test queues
 * its replies in the order the screen and the client make their requests.
 */
package com.zenvonor.companion.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvonor.companion.MainActivity
import com.zenvonor.companion.R
import com.zenvonor.companion.SageCompanionApp
import com.zenvonor.companion.app
import com.zenvonor.companion.idle
import com.zenvonor.companion.startApp
import com.zenvonor.companion.tap
import com.zenvonor.companion.texts
import com.zenvonor.companion.waitUntil
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DevicesScreenTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.close()

    private val export = """[
        {"id":"nas-01","name":"Home NAS","hostname":"nas.local","ip":"10.0.0.2","type":"PC","role":"storage",
         "os":"Debian","status":"ONLINE","lastSeen":1,"storage":"1 TB free","dockerContainers":3,"dockerRunning":3},
        {"id":"laser-1","name":"Office Printer","hostname":"printer.local","ip":"10.0.0.4","type":"PRINTER",
         "role":"printing","os":"fw 4","status":"OFFLINE","lastSeen":1,"toner":{"Black":12}}
    ]"""

    /**
     * The LAN host and port and the OpenRouter URL all point at the same server, so device and
     * chat requests share one reply queue and one request log.
     */
    private fun openDevices(port: Int = server.port): MainActivity {
        val activity = startApp(
            SageCompanionApp.KEY_LAN_HOST to server.hostName,
            SageCompanionApp.KEY_LAN_PORT to port.toString(),
            SageCompanionApp.KEY_OPENROUTER_URL to server.url("/v1/chat/completions").toString()
        )
        activity.tap(R.id.chip_devices)
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theExportShowsItsCardsAndSummaryAndBecomesSagesContext() {
        server.enqueue(MockResponse.Builder().body(export).build())
        val activity = openDevices()
        // Waiting on the count text lets the fetch finish before the cards are read.
        waitUntil { activity.text(R.id.text_device_count) == "2 devices" }
        assertEquals("/api/devices", server.takeRequest().target)
        val cards = texts(activity.findViewById<RecyclerView>(R.id.devices_recycler))
        // Each card shows name, type, IP and then a metric; only Storage appears for the NAS,
        // while the context below also lists Docker.
        assertEquals(listOf("Home NAS", "PC", "10.0.0.2", "Storage: 1 TB free",
            "Office Printer", "PRINTER", "10.0.0.4", "Black Toner: 12%"), cards)
        assertEquals("1 offline", activity.text(R.id.sife_status_text))

        // This minimal body has only choices, because only the sent request body is checked here.
        server.enqueue(MockResponse.Builder().body("""{"choices":[{"message":{"content":"ok"}}]}""").build())
        app.openRouterClient.chat("How are my devices?")
        val system = JsonParser.parseString(server.takeRequest().body!!.utf8()).asJsonObject
            .getAsJsonArray("messages")[0].asJsonObject.get("content").asString
        // Loading the devices also set them on the app's context builder, so the system prompt
        // ends with both devices and all their metrics.
        assertTrue(system.endsWith("SIFE devices (2): 1 offline\n- Home NAS (PC): ONLINE; Storage: 1 TB free, " +
            "Docker: 3/3 containers\n- Office Printer (PRINTER): OFFLINE; Black Toner: 12%"))
    }

    @Test
    fun anActionNeedingConfirmationRunsOnlyAfterOk() {
        server.enqueue(MockResponse.Builder().body(export).build())
        val activity = openDevices()
        waitUntil { activity.text(R.id.text_device_count) == "2 devices" }
        val cards = activity.findViewById<RecyclerView>(R.id.devices_recycler)
        // Child 1 is the printer card, and clicking it opens the bottom sheet for that device.
        cards.getChildAt(1).performClick()
        idle()
        assertTrue(activity.findViewById<View>(R.id.device_bottom_sheet).isShown)
        assertEquals("Office Printer", activity.text(R.id.sheet_device_name))
        assertEquals("OFFLINE", activity.text(R.id.sheet_device_status))
        val actions = activity.findViewById<ViewGroup>(R.id.sheet_actions_container)
        // The offline printer still offers all three printer actions.
        assertEquals(listOf("Ping", "Check Toner", "Print Test Page"), texts(actions))

        actions.getChildAt(2).performClick()
        idle()
        // button2 is the dialog's negative button. Cancelling must send nothing, so the export
        // stays the only request.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button2).performClick()
        idle()
        assertEquals(1, server.requestCount)

        server.enqueue(MockResponse.Builder().body("""{"result":"Test page sent to Office Printer"}""").build())
        actions.getChildAt(2).performClick()
        idle()
        // button1 is the positive button, which runs the action.
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        waitUntil { activity.text(R.id.sheet_action_result) == "Test page sent to Office Printer" }
        // The first recorded request is the device export; taking it here leaves the action POST
        // as the next one.
        server.takeRequest()
        val post = server.takeRequest()
        assertEquals("POST", post.method)
        assertEquals("/api/devices/laser-1/action", post.target)
        // The action is posted to the device's endpoint, with its id in a JSON body.
        assertEquals("""{"action":"test_page"}""", post.body!!.utf8())
    }

    @Test
    fun anUnreachableServerIsSaidInTheStatusBar() {
        // Starting and then closing a server gives a port with nothing listening, so the
        // connection fails.
        val closedPort = MockWebServer().apply { start(); close() }.port
        val activity = openDevices(closedPort)
        waitUntil { activity.text(R.id.sife_status_text).startsWith("SIFE unreachable") }
        assertEquals("0 devices", activity.text(R.id.text_device_count))
        assertEquals("No devices found", activity.text(R.id.text_devices_subtitle))
        // A failed load leaves Sage with no device context.
        assertNull(app.contextBuilder.buildContext())
    }
}
