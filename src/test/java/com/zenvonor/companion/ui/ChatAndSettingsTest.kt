/*
 * Drives the Chat and Settings screens end to end under Robolectric, with a local MockWebServer as
 * the OpenRouter URL. The chat tests type into the input, press send and wait for the streamed or
 * failed reply to appear in the chat list. The settings test saves values, reopens the screen to
 * read them back, and checks that the next chat request uses them. The server starts when the test
 * instance is built and is closed after each test.
 */
package com.zenvonor.companion.ui

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvonor.companion.MainActivity
import com.zenvonor.companion.R
import com.zenvonor.companion.SageCompanionApp
import com.zenvonor.companion.ai.ChatMessage
import com.zenvonor.companion.ai.OpenRouterClient
import com.zenvonor.companion.app
import com.zenvonor.companion.sseChunks
import com.zenvonor.companion.startApp
import com.zenvonor.companion.tap
import com.zenvonor.companion.texts
import com.zenvonor.companion.waitUntil
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatAndSettingsTest {

    /**
     * Started at construction so its URL exists before openChat saves it into the settings.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.close()

    private fun openChat(): MainActivity {
        // Saving KEY_OPENROUTER_URL before MainActivity starts is what sends the chat requests to
        // the mock server.
        val activity = startApp(SageCompanionApp.KEY_OPENROUTER_URL to server.url("/v1/chat/completions").toString())
        activity.tap(R.id.nav_chat)
        return activity
    }

    private fun MainActivity.send(text: String) {
        findViewById<EditText>(R.id.chat_input).setText(text)
        // Unlike tap, send does not idle the looper, so the typing indicator can be checked before
        // the reply is delivered.
        findViewById<View>(R.id.btn_send).performClick()
    }

    /**
     * Returns the texts currently shown in the chat list.
     */
    private fun MainActivity.rows() = texts(findViewById<RecyclerView>(R.id.chat_recycler))

    @Test
    fun aSentMessageShowsSagesStreamedReply() {
        server.enqueue(MockResponse.Builder().setHeader("Content-Type", "text/event-stream")
            .body(sseChunks("All ", "good.") + "data: [DONE]\n\n").build())
        val activity = openChat()
        val emptyState = activity.findViewById<View>(R.id.chat_empty_state)
        val typing = activity.findViewById<View>(R.id.chat_typing_indicator)
        assertEquals(View.VISIBLE, emptyState.visibility)

        activity.send("   ")
        // Whitespace-only input sends no request.
        assertEquals(0, server.requestCount)

        activity.send("How are you?")
        assertEquals(View.VISIBLE, typing.visibility)
        assertEquals(View.GONE, emptyState.visibility)
        // The two streamed chunks must appear as one joined reply row.
        waitUntil { activity.rows() == listOf("How are you?", "All good.") }
        assertEquals(View.GONE, typing.visibility)
        assertEquals(listOf(ChatMessage.user("How are you?"), ChatMessage.assistant("All good.")),
            app.openRouterClient.getHistory())

        activity.tap(R.id.nav_home)
        activity.tap(R.id.nav_chat)
        // After leaving and reopening Chat, the same two rows must be shown again.
        waitUntil { activity.rows() == listOf("How are you?", "All good.") }
    }

    @Test
    fun aServerErrorIsShown() {
        server.enqueue(MockResponse.Builder().code(401).body("""{"error":{"message":"No auth"}}""").build())
        val activity = openChat()
        activity.send("Hello")
        waitUntil { activity.rows().size == 2 }
        // The row for the 401 reply reads "Client Error", not the server's message.
        assertEquals("Client Error", activity.rows()[1])
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chat_typing_indicator).visibility)
    }

    @Test
    fun savedSettingsComeBackAndAreUsed() {
        val activity = openChat()
        activity.tap(R.id.nav_settings)
        activity.findViewById<EditText>(R.id.edit_openrouter_key).setText("sk-saved")
        // Spinner position 2 must hold MODEL_GEMMA_27B, which the later request checks.
        activity.findViewById<Spinner>(R.id.spinner_model).setSelection(2)
        activity.findViewById<EditText>(R.id.edit_lan_host).setText("192.168.1.50")
        activity.findViewById<EditText>(R.id.edit_lan_port).setText("8080")
        activity.findViewById<EditText>(R.id.edit_cloud_url).setText("https://sife.example.com")
        activity.tap(R.id.btn_save_settings)

        activity.tap(R.id.nav_home)
        activity.tap(R.id.nav_settings)
        assertEquals("sk-saved", activity.findViewById<EditText>(R.id.edit_openrouter_key).text.toString())
        assertEquals(2, activity.findViewById<Spinner>(R.id.spinner_model).selectedItemPosition)
        assertEquals("192.168.1.50", activity.findViewById<EditText>(R.id.edit_lan_host).text.toString())
        assertEquals("8080", activity.findViewById<EditText>(R.id.edit_lan_port).text.toString())
        assertEquals("https://sife.example.com", activity.findViewById<EditText>(R.id.edit_cloud_url).text.toString())
        // A saved LAN host and port give an http base URL built from them.
        assertEquals("http://192.168.1.50:8080", app.sifeBaseUrl())

        server.enqueue(MockResponse.Builder().setHeader("Content-Type", "text/event-stream")
            .body("data: [DONE]\n\n").build())
        activity.tap(R.id.nav_chat)
        activity.send("Which model?")
        // Sending does not idle the looper, but takeRequest blocks until the request reaches the
        // server.
        val request = server.takeRequest()
        assertEquals("Bearer sk-saved", request.headers["Authorization"])
        assertEquals(OpenRouterClient.MODEL_GEMMA_27B,
            JsonParser.parseString(request.body!!.utf8()).asJsonObject.get("model").asString)

        activity.tap(R.id.nav_settings)
        activity.findViewById<EditText>(R.id.edit_lan_host).setText("")
        activity.tap(R.id.btn_save_settings)
        // With the host cleared, the base URL falls back to the saved cloud URL.
        assertEquals("https://sife.example.com", app.sifeBaseUrl())
        assertTrue(texts(activity.window.decorView).isNotEmpty())
    }
}
