/*
 * Tests OpenRouterClient against a local MockWebServer at the chat-completions path. It covers
 * blocking chat and analyze calls, streamed chat with callbacks, error mapping, the history kept
 * between calls, and the system prompt built from SifeContextBuilder's devices. Each test queues
 * replies, calls the client, and then reads the recorded requests in order with takeRequest, so
 * the queued replies and the taken requests must line up. The client holds the same context
 * builder, so devices set on it change the prompt of every later call.
 */
package com.zenvonor.companion.ai

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenvonor.companion.ecosystem.SifeDeviceEntry
import com.zenvonor.companion.ecosystem.toEcoDevice
import com.zenvonor.companion.sseChunks
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenRouterClientTest {

    private val server = MockWebServer()
    private val contextBuilder = SifeContextBuilder()
    private lateinit var client: OpenRouterClient

    @Before
    fun setUp() {
        server.start()
        // A fixed key lets the test check the Authorization header, and the mock server's URL
        // becomes the client's endpoint.
        client = OpenRouterClient("sk-test", contextBuilder, server.url("/api/v1/chat/completions").toString())
    }

    @After
    fun tearDown() = server.close()

    private fun reply(status: Int, body: String, contentType: String = "application/json") =
        server.enqueue(MockResponse.Builder().code(status).setHeader("Content-Type", contentType).body(body).build())

    /**
     * Builds a minimal non-streaming completion body with the served model, one assistant message
     * and a usage total of 42; the expected results compare against these values.
     */
    private fun completion(content: String) = Gson().toJson(mapOf(
        "model" to "served-model",
        "choices" to listOf(mapOf("message" to mapOf("role" to "assistant", "content" to content))),
        "usage" to mapOf("total_tokens" to 42)
    ))

    /**
     * Each call consumes the next recorded request, in the order the requests were sent.
     */
    private fun sentMessages(): List<JsonObject> {
        val body = JsonParser.parseString(server.takeRequest().body!!.utf8()).asJsonObject
        return body.getAsJsonArray("messages").map { it.asJsonObject }
    }

    @Test
    fun chatSendsPersonaAndMessageAndKeepsBothInHistory() {
        reply(200, completion("Hello!"))
        val result = client.chat("Hi Sage")
        assertEquals(AiResult.TextResponse("Hello!", "served-model", 42), result)
        val request = server.takeRequest()
        assertEquals("Bearer sk-test", request.headers["Authorization"])
        val body = JsonParser.parseString(request.body!!.utf8()).asJsonObject
        assertEquals(OpenRouterClient.DEFAULT_MODEL, body.get("model").asString)
        assertFalse(body.get("stream").asBoolean)
        val messages = body.getAsJsonArray("messages").map { it.asJsonObject }
        assertEquals(SagePersona.buildSystemPrompt(null), messages[0].get("content").asString)
        assertEquals("Hi Sage", messages[1].get("content").asString)
        assertEquals(listOf(ChatMessage.user("Hi Sage"), ChatMessage.assistant("Hello!")), client.getHistory())
    }

    @Test
    fun chatReadsServerErrors() {
        reply(401, """{"error":{"message":"No auth credentials found","code":401}}""")
        // When the body has a JSON error object, its message and the HTTP status become the Error.
        assertEquals(AiResult.Error("No auth credentials found", 401), client.chat("a"))
        val page = "<html>" + "x".repeat(500)
        reply(502, page, "text/html")
        // A non-JSON body becomes "HTTP <code>: " followed by its first 200 characters; the long
        // page makes the cut visible.
        assertEquals(AiResult.Error("HTTP 502: " + page.take(200), 502), client.chat("b"))
        reply(200, """{"model":"m","choices":[]}""")
        // A 200 reply with no choices gives an Error built with only a message.
        assertEquals(AiResult.Error("Failed to parse response"), client.chat("c"))
        // No reply was stored: history holds the three user messages only.
        assertEquals(listOf("a", "b", "c"), client.getHistory().map { it.content })
    }

    @Test
    fun chatSendsAHistoryWindowOfTwentyMessages() {
        // Twelve exchanges leave 24 history entries, and the thirteenth call adds its user
        // message, for 25 in all.
        repeat(12) { reply(200, completion("reply $it")) }
        repeat(12) { client.chat("message $it") }
        repeat(12) { server.takeRequest() }
        reply(200, completion("reply 12"))
        client.chat("message 12")
        val messages = sentMessages()
        // Only the last 20 of the 25 entries follow the system prompt. The first five are dropped
        // (message 0, reply 0, message 1, reply 1, message 2), so the window starts at "reply 2".
        assertEquals(21, messages.size)
        assertEquals("system", messages[0].get("role").asString)
        assertEquals("reply 2", messages[1].get("content").asString)
        assertEquals("message 12", messages[20].get("content").asString)
        assertEquals(OpenRouterClient.DEFAULT_MODEL, client.getAvailableModels()[0].id)
        client.clearHistory()
        assertTrue(client.getHistory().isEmpty())
    }

    @Test
    fun theLoadedDevicesAreTheSystemPromptsContext() {
        // With no devices loaded, buildContext returns null.
        assertNull(contextBuilder.buildContext())
        contextBuilder.setDevices(listOf(
            SifeDeviceEntry("nas", "Home NAS", "nas.local", "10.0.0.2", "PC", "storage", "Debian",
                "OFFLINE", 1L, null, "1 TB", null, null, null, null).toEcoDevice()
        ))
        val context = contextBuilder.buildContext()
        // One offline device gives a header with the count and the status text, then one line with
        // the device's name, type, status and metrics.
        assertEquals("SIFE devices (1): 1 offline\n- Home NAS (PC): OFFLINE; Storage: 1 TB", context)

        reply(200, completion("ok"))
        client.chat("How is my NAS?")
        assertEquals(SagePersona.buildSystemPrompt(context), sentMessages()[0].get("content").asString)
        // The persona prompt appends the context after a blank line.
        assertTrue(SagePersona.buildSystemPrompt(context).endsWith("\n\n$context"))

        reply(200, completion("ok"))
        // With includeContext = false, the prompt is built as if no devices were known.
        client.chat("No context", includeContext = false)
        assertEquals(SagePersona.buildSystemPrompt(null), sentMessages()[0].get("content").asString)

        reply(200, completion("""{"summary":"s","insights":[],"suggested_actions":[],"priority":"low"}"""))
        client.analyze("Check")
        // Analyze uses the analysis prompt with the same device context.
        assertEquals(SagePersona.buildAnalysisPrompt(context), sentMessages()[0].get("content").asString)
    }

    @Test
    fun analyzeAsksForTheSchemaAndFallsBackToText() {
        reply(200, completion("""{"summary":"All fine","insights":["NAS busy"],"suggested_actions":["Wait"],"priority":"high"}"""))
        val analysis = client.analyze("Check my devices")
        assertEquals(AiResult.AnalysisResponse(
            SageAnalysis("All fine", listOf("NAS busy"), listOf("Wait"), "high"), "served-model"), analysis)
        val format = JsonParser.parseString(server.takeRequest().body!!.utf8()).asJsonObject
            .getAsJsonObject("response_format")
        // Analyze asks for structured output through a json_schema response_format named
        // sage_analysis.
        assertEquals("json_schema", format.get("type").asString)
        assertEquals("sage_analysis", format.getAsJsonObject("json_schema").get("name").asString)

        reply(200, completion("Just text"))
        // Content that is not JSON comes back as a plain text response.
        assertEquals(AiResult.TextResponse("Just text", "served-model", 42), client.analyze("again"))
        reply(200, completion("""{"summary":"no other fields"}"""))
        // JSON that lacks the other schema fields also falls back to text rather than a partial
        // analysis.
        assertTrue(client.analyze("again") is AiResult.TextResponse)
        reply(500, """{"error":{"message":"Upstream down"}}""")
        assertEquals(AiResult.Error("Upstream down", 500), client.analyze("again"))
        // Analyze calls add nothing to the history, unlike chat.
        assertTrue(client.getHistory().isEmpty())
    }

    /**
     * Records one streaming call's callbacks. calls counts onComplete and onError together, so a
     * second terminal callback would show up, and done releases the waiting test thread.
     */
    private class Stream {
        val chunks = mutableListOf<String>()
        var completed: Pair<String, String>? = null
        var error: String? = null
        var calls = 0
        val done = CountDownLatch(1)
    }

    private fun stream(message: String): Stream {
        val result = Stream()
        client.chatStreaming(message,
            onChunk = { result.chunks += it },
            onComplete = { text, model -> result.completed = text to model; result.calls++; result.done.countDown() },
            onError = { result.error = it; result.calls++; result.done.countDown() })
        // The test waits up to five seconds for the first terminal callback.
        assertTrue(result.done.await(5, TimeUnit.SECONDS))
        Thread.sleep(100) // a second completion would arrive now
        return result
    }

    @Test
    fun streamingCompletesOnDoneOrOnClose() {
        reply(200, sseChunks("Hel", "lo") + "data: [DONE]\n\n", "text/event-stream")
        val done = stream("Hi")
        assertEquals(listOf("Hel", "lo"), done.chunks)
        // The chunks are joined into the full text, and the model comes from the chunks' model
        // field.
        assertEquals("Hello" to "test-model", done.completed)
        assertEquals(1, done.calls)
        assertTrue(JsonParser.parseString(server.takeRequest().body!!.utf8()).asJsonObject.get("stream").asBoolean)

        // This body has no [DONE] line, so completion must come from the stream closing.
        reply(200, sseChunks("Bye"), "text/event-stream")
        val closed = stream("Bye?")
        assertEquals("Bye" to "test-model", closed.completed)
        assertEquals(1, closed.calls)
        // Both streamed exchanges are kept in the history as user and assistant pairs.
        assertEquals(listOf("user", "assistant", "user", "assistant"), client.getHistory().map { it.role })
    }

    @Test
    fun aFailedStreamReportsAnErrorAndStoresNoReply() {
        reply(500, "boom", "text/plain")
        val failed = stream("Hi")
        assertTrue(failed.error!!.isNotEmpty())
        assertNull(failed.completed)
        // After a failed stream, only the user message stays in the history.
        assertEquals(listOf(ChatMessage.user("Hi")), client.getHistory())
    }
}
