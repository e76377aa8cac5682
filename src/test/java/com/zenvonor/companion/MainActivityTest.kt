/*
 * Robolectric tests of MainActivity navigation. Each bottom-navigation item and each home chip
 * must leave the expected fragment in the container, and screens with no data source must show
 * their empty or idle texts. The home "Ask Sage" bar must open Chat and send its text to a
 * MockWebServer set as the OpenRouter URL. The TestSupport helpers start the app, tap views and
 * idle the main looper between steps.
 */
package com.zenvonor.companion

import android.widget.EditText
import com.zenvonor.companion.ai.ChatMessage
import com.zenvonor.companion.ui.ActionsFragment
import com.zenvonor.companion.ui.BriefFragment
import com.zenvonor.companion.ui.ChatFragment
import com.zenvonor.companion.ui.DevicesFragment
import com.zenvonor.companion.ui.HomeFragment
import com.zenvonor.companion.ui.SettingsFragment
import com.zenvonor.companion.ui.VoiceFragment
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnHomeAndOpensEachScreen() {
        val activity = startApp()
        assertTrue(activity.screen() is HomeFragment)
        val navigation = listOf(
            R.id.nav_chat to ChatFragment::class, R.id.nav_actions to ActionsFragment::class,
            R.id.nav_brief to BriefFragment::class, R.id.nav_settings to SettingsFragment::class,
            R.id.nav_home to HomeFragment::class
        )
        for ((item, screen) in navigation) {
            activity.tap(item)
            assertEquals(screen, activity.screen()!!::class)
        }
        val chips = listOf(
            R.id.chip_chat to ChatFragment::class, R.id.chip_voice to VoiceFragment::class,
            R.id.chip_devices to DevicesFragment::class, R.id.chip_brief to BriefFragment::class
        )
        for ((chip, screen) in chips) {
            // The test returns to Home before each chip because the chips are on the home screen.
            // After the last chip the Brief screen is still shown, and the next assertion relies
            // on that.
            activity.tap(R.id.nav_home)
            activity.tap(chip)
            assertEquals(screen, activity.screen()!!::class)
        }
        // The screens without a data source show their empty or idle state.
        assertTrue("No brief available yet" in texts(activity.window.decorView))
        activity.tap(R.id.nav_actions)
        assertTrue("No pending actions" in texts(activity.window.decorView))
        activity.tap(R.id.nav_home)
        activity.tap(R.id.chip_voice)
        assertTrue("Tap to speak" in texts(activity.window.decorView))
    }

    @Test
    fun askSageBarOpensChatAndSendsItsText() {
        MockWebServer().use { server ->
            server.start()
            server.enqueue(MockResponse.Builder().setHeader("Content-Type", "text/event-stream")
                .body(sseChunks("Hi!") + "data: [DONE]\n\n").build())
            val activity = startApp(SageCompanionApp.KEY_OPENROUTER_URL to server.url("/v1/chat/completions").toString())
            val input = activity.findViewById<EditText>(R.id.edit_chat_input)
            input.setText("   ")
            // Three spaces trim to an empty string, so HomeFragment ignores the tap and the screen
            // must still be Home.
            activity.tap(R.id.btn_send)
            assertTrue(activity.screen() is HomeFragment)

            input.setText("What is on today?")
            activity.tap(R.id.btn_send)
            assertTrue(activity.screen() is ChatFragment)
            // The streamed reply arrives asynchronously. waitUntil runs the main looper until the
            // history holds both the user message and the reply.
            waitUntil { app.openRouterClient.getHistory().size == 2 }
            assertEquals(ChatMessage.user("What is on today?"), app.openRouterClient.getHistory()[0])
            // Exactly one request shows that the blank first tap sent nothing.
            assertEquals(1, server.requestCount)
        }
    }
}
