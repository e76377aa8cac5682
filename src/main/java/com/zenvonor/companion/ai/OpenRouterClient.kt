/*
 * Sends chat, structured-analysis and streaming requests to the OpenRouter chat-completions
 * endpoint through OkHttp. Each message list is built from a persona system prompt, optional
 * screen context and stored conversation turns. chat and chatStreaming share one synchronized
 * history: each stores the user turn before sending and the assistant reply once it arrives, and
 * each sends the system prompt plus only the newest 20 stored turns. analyze sends a standalone
 * system-plus-user pair with a JSON schema response format and leaves history untouched. Blocking
 * calls return an AiResult, while streaming reports through callbacks and returns the EventSource
 * for cancellation.
 */
package com.zenvonor.companion.ai

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * SAGE's AI brain.
 *
 * Calls OpenRouter API directly from Android with:
 * - Sage persona system prompt
 * - Sife screen context injection
 * - Conversation history (last 20 messages)
 * - Structured analysis via JSON Schema mode
 * - SSE streaming support
 *
 * Default model: Llama 3.3 70B
 * API: https://openrouter.ai/api/v1/chat/completions
 */
class OpenRouterClient(
    private val apiKey: String = DEFAULT_API_KEY,
    val contextBuilder: SifeContextBuilder = SifeContextBuilder(),
    private val baseUrl: String = BASE_URL
) {

    private val gson: Gson = Gson()
    /**
     * One client serves all three request kinds; the 120-second read timeout applies to each read,
     * leaving room for slow generations and for gaps between streamed chunks.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /** Conversation memory. Streamed replies are added on OkHttp's thread, so access is synchronized. */
    private val conversationHistory: MutableList<ChatMessage> = Collections.synchronizedList(mutableListOf())

    /** Current model — defaults to Llama 3.3 70B. */
    var model: String = DEFAULT_MODEL

    /** Clear conversation history. */
    fun clearHistory() {
        // The synchronized wrapper locks clear by itself, so no explicit block is needed here,
        // unlike the compound reads below.
        conversationHistory.clear()
    }

    /** Get a copy of the conversation history. */
    fun getHistory(): List<ChatMessage> = synchronized(conversationHistory) { conversationHistory.toList() }

    // ============================================================
    // Chat
    // ============================================================

    /**
     * Send a chat message and get a response.
     *
     * Flow:
     * 1. Build Sage system prompt + screen context
     * 2. Assemble messages: system + history + new user message
     * 3. POST to OpenRouter
     * 4. Append both user + assistant messages to history
     * 5. Return AiResult
     */
    fun chat(userMessage: String, includeContext: Boolean = true): AiResult {
        // Build context
        val contextBlock = if (includeContext) {
            // A failing context builder only drops the screen context; the chat still goes out
            // with the bare persona prompt.
            try { contextBuilder.buildContext() } catch (e: Exception) {
                Log.w(TAG, "Context build failed, proceeding without: ${e.message}")
                null
            }
        } else {
            null
        }

        val systemPrompt = SagePersona.buildSystemPrompt(contextBlock)

        // Assemble messages
        val userMsg = ChatMessage.user(userMessage)
        // The user turn is stored before the request is sent and is kept whatever the outcome of
        // the call.
        conversationHistory.add(userMsg)

        val apiMessages = mutableListOf<Map<String, String>>()
        apiMessages.add(ChatMessage.system(systemPrompt).toApiMap())
        // takeLast runs under the list's own lock because iterating a synchronized list is not
        // atomic; with 25 stored turns, turns 6 to 25 are sent, so the request carries 21 messages
        // including the system prompt. History itself only shrinks through clearHistory.
        for (msg in synchronized(conversationHistory) { conversationHistory.takeLast(20) }) {
            apiMessages.add(msg.toApiMap())
        }

        // With stream set to false the server returns one complete JSON body, which
        // parseCompletionResponse reads.
        val requestBody = buildRequestBody(apiMessages, stream = false)

        val request = Request.Builder()
            .url(baseUrl)
            .post(requestBody.toRequestBody(JSON_MEDIA))
            .addHeader("Authorization", "Bearer $apiKey")
            .addHeader("HTTP-Referer", "https://sage.local")
            .addHeader("X-Title", "SAGE Companion")
            .addHeader("Content-Type", "application/json")
            .build()

        return try {
            // execute blocks this thread until the whole reply arrives or a timeout fires; use
            // still closes the response on the early returns below, since those returns leave chat
            // from inside the inline lambda.
            client.newCall(request).execute().use { response ->
                val body = response.body?.string()

                if (!response.isSuccessful) {
                    // The status is checked before the null body, so a failed call reports the
                    // server's message and status code rather than an empty-body error.
                    val errorMsg = parseErrorMessage(body, response.code)
                    Log.e(TAG, "Chat error ${response.code}: $errorMsg")
                    return AiResult.Error(errorMsg, response.code)
                }

                if (body == null) {
                    return AiResult.Error("Empty response body")
                }

                // A null Triple means no choices or no message content, and ends the call without
                // adding an assistant turn.
                val (content, responseModel, tokens) = parseCompletionResponse(body)
                    ?: return AiResult.Error("Failed to parse response")

                // Append assistant message to history
                conversationHistory.add(ChatMessage.assistant(content))

                // The token count is 0 when the reply carries no usage block.
                AiResult.TextResponse(content, responseModel, tokens)
            }
        } catch (e: IOException) {
            Log.e(TAG, "Network error: ${e.message}")
            AiResult.Error("Network error: ${e.message}")
        } catch (e: Exception) {
            Log.e(TAG, "Chat error: ${e.message}")
            AiResult.Error("Error: ${e.message}")
        }
    }

    // ============================================================
    // Structured Analysis
    // ============================================================

    /**
     * Get structured analysis using JSON Schema mode.
     *
     * Returns a parsed SageAnalysis object.
     * Includes screen context by default.
     */
    fun analyze(input: String, includeContext: Boolean = true): AiResult {
        // Unlike chat, a context failure here is dropped without logging.
        val contextBlock = if (includeContext) {
            try { contextBuilder.buildContext() } catch (_: Exception) { null }
        } else {
            null
        }

        val systemPrompt = SagePersona.buildAnalysisPrompt(contextBlock)

        // Only the system prompt and this single input are sent; analysis neither reads nor writes
        // conversation history.
        val apiMessages = listOf(
            ChatMessage.system(systemPrompt).toApiMap(),
            ChatMessage.user(input).toApiMap()
        )

        val body = JsonObject().apply {
            addProperty("model", model)
            add("messages", gson.toJsonTree(apiMessages))
            // Temperature 0.3 and a 1024-token cap, against 0.7 and 2048 in buildRequestBody, are
            // set here directly because buildRequestBody takes no response_format.
            addProperty("temperature", 0.3)
            addProperty("max_tokens", 1024)
            // The schema is sent with strict set to false, and the returned content is still
            // checked by SageAnalysis.fromJson below.
            add("response_format", gson.toJsonTree(mapOf(
                "type" to "json_schema",
                "json_schema" to mapOf(
                    "name" to "sage_analysis",
                    "strict" to false,
                    "schema" to SageAnalysis.JSON_SCHEMA
                )
            )))
        }

        val request = Request.Builder()
            .url(baseUrl)
            .post(gson.toJson(body).toRequestBody(JSON_MEDIA))
            .addHeader("Authorization", "Bearer $apiKey")
            .addHeader("HTTP-Referer", "https://sage.local")
            .addHeader("X-Title", "SAGE Companion")
            .addHeader("Content-Type", "application/json")
            .build()

        return try {
            client.newCall(request).execute().use { response ->
                val responseBody = response.body?.string()

                if (!response.isSuccessful) {
                    return AiResult.Error(parseErrorMessage(responseBody, response.code), response.code)
                }

                // A missing body becomes an empty string, which JsonParser reads as JSON null;
                // asJsonObject then throws inside parseCompletionResponse, which yields null and
                // this Error.
                val (content, responseModel, tokens) = parseCompletionResponse(responseBody ?: "")
                    ?: return AiResult.Error("Failed to parse analysis response")

                // Parse the JSON content into SageAnalysis
                val analysis = SageAnalysis.fromJson(content)
                // Content that SageAnalysis.fromJson accepts gives an AnalysisResponse built
                // without the token count; any other content falls back to a TextResponse.
                if (analysis != null) {
                    AiResult.AnalysisResponse(analysis, responseModel)
                } else {
                    // Fallback: return as plain text if JSON parsing failed
                    AiResult.TextResponse(content, responseModel, tokens)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Analyze error: ${e.message}")
            AiResult.Error("Analysis error: ${e.message}")
        }
    }

    // ============================================================
    // Streaming
    // ============================================================

    /**
     * Stream a chat response via SSE.
     *
     * Callbacks:
     * - onChunk: called for each text delta
     * - onComplete: called with full response + model when done
     * - onError: called on failure
     *
     * Returns the EventSource for cancellation.
     */
    fun chatStreaming(
        userMessage: String,
        includeContext: Boolean = true,
        onChunk: (String) -> Unit,
        onComplete: (String, String) -> Unit,
        onError: (String) -> Unit
    ): EventSource {
        // Context failures are dropped here as in analyze.
        val contextBlock = if (includeContext) {
            try { contextBuilder.buildContext() } catch (_: Exception) { null }
        } else {
            null
        }

        val systemPrompt = SagePersona.buildSystemPrompt(contextBlock)
        val userMsg = ChatMessage.user(userMessage)
        // As in chat, the user turn enters history before the stream opens.
        conversationHistory.add(userMsg)

        val apiMessages = mutableListOf<Map<String, String>>()
        apiMessages.add(ChatMessage.system(systemPrompt).toApiMap())
        for (msg in synchronized(conversationHistory) { conversationHistory.takeLast(20) }) {
            apiMessages.add(msg.toApiMap())
        }

        // With stream set to true the server answers with server-sent events, each data line
        // holding a delta chunk until a final [DONE] marker.
        val requestBody = buildRequestBody(apiMessages, stream = true)

        val request = Request.Builder()
            .url(baseUrl)
            .post(requestBody.toRequestBody(JSON_MEDIA))
            .addHeader("Authorization", "Bearer $apiKey")
            .addHeader("HTTP-Referer", "https://sage.local")
            .addHeader("X-Title", "SAGE Companion")
            .addHeader("Content-Type", "application/json")
            .build()

        // fullText, modelName and completed are captured by the listener and changed on OkHttp's
        // thread; modelName starts as the configured model and is replaced by whatever the chunks
        // report.
        val fullText = StringBuilder()
        var modelName = model
        // Set once [DONE] has been handled, so onClosed does not complete a second time
        var completed = false

        // These callbacks run on the thread OkHttp delivers events on, not the caller's, so
        // onChunk, onComplete and onError run there too.
        val listener = object : EventSourceListener() {
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                // The marker is not JSON, so it is matched before parsing; it saves the
                // accumulated text as the assistant turn and reports completion.
                if (data == "[DONE]") {
                    val responseText = fullText.toString()
                    conversationHistory.add(ChatMessage.assistant(responseText))
                    completed = true
                    onComplete(responseText, modelName)
                    return
                }

                try {
                    // A chunk such as {"model":"m","choices":[{"delta":{"content":"Hi"}}]} appends
                    // "Hi" to fullText, passes it to onChunk and sets modelName to "m"; a chunk
                    // without content changes only the model name.
                    val chunk = JsonParser.parseString(data).asJsonObject
                    val choices = chunk.getAsJsonArray("choices")
                    if (choices != null && choices.size() > 0) {
                        val choice = choices[0].asJsonObject
                        val delta = choice.getAsJsonObject("delta")
                        val content = delta?.get("content")?.asString
                        if (content != null) {
                            fullText.append(content)
                            onChunk(content)
                        }
                    }
                    // Update model name from chunk
                    chunk.get("model")?.asString?.let { modelName = it }
                } catch (e: Exception) {
                    // A malformed chunk is logged and skipped, and the stream continues.
                    Log.w(TAG, "SSE parse error: ${e.message}")
                }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: okhttp3.Response?) {
                // The exception message comes first, then the HTTP status message, so a rejected
                // request with no exception still reports a reason.
                val error = t?.message ?: response?.message ?: "Unknown streaming error"
                Log.e(TAG, "Stream failed: $error")
                onError(error)
            }

            override fun onClosed(eventSource: EventSource) {
                // Stream closed without [DONE] — still complete with what we have
                if (!completed && fullText.isNotEmpty()) {
                    val responseText = fullText.toString()
                    synchronized(conversationHistory) {
                        // The check and the add share one lock, so the reply is added only when
                        // the newest entry is not already an assistant turn.
                        if (conversationHistory.lastOrNull()?.role != "assistant") {
                            conversationHistory.add(ChatMessage.assistant(responseText))
                        }
                    }
                    onComplete(responseText, modelName)
                }
            }
        }

        // Create SSE connection via EventSources factory
        return EventSources.createFactory(client).newEventSource(request, listener)
    }

    // ============================================================
    // Helpers
    // ============================================================

    /** Available Sage models (OpenRouter free tier). */
    fun getAvailableModels(): List<ModelInfo> {
        // A fixed list built fresh on each call; its ids are the companion's model constants, any
        // of which can be assigned to model.
        return listOf(
            ModelInfo(
                id = MODEL_LLAMA_70B,
                name = "Llama 3.3 70B",
                provider = "Meta",
                isFree = true
            ),
            ModelInfo(
                id = MODEL_HERMES_405B,
                name = "Hermes 3 405B",
                provider = "NousResearch",
                isFree = true
            ),
            ModelInfo(
                id = MODEL_GEMMA_27B,
                name = "Gemma 3 27B",
                provider = "Google",
                isFree = true
            )
        )
    }

    /**
     * Shared by chat and chatStreaming; model is read when the body is built, so changing it
     * affects only later requests.
     */
    private fun buildRequestBody(messages: List<Map<String, String>>, stream: Boolean): String {
        val body = JsonObject().apply {
            addProperty("model", model)
            add("messages", gson.toJsonTree(messages))
            addProperty("temperature", 0.7)
            addProperty("max_tokens", 2048)
            addProperty("stream", stream)
        }
        return gson.toJson(body)
    }

    /**
     * Reads choices[0].message.content from a non-streamed reply; a missing model falls back to
     * the configured one and a missing usage block gives 0 tokens, while any parse or type error
     * is logged and yields null.
     */
    private fun parseCompletionResponse(body: String): Triple<String, String, Int>? {
        return try {
            val json = JsonParser.parseString(body).asJsonObject
            val choices = json.getAsJsonArray("choices")
            if (choices == null || choices.size() == 0) return null

            val message = choices[0].asJsonObject.getAsJsonObject("message")
            val content = message?.get("content")?.asString ?: return null
            val modelName = json.get("model")?.asString ?: model
            val tokens = json.getAsJsonObject("usage")?.get("total_tokens")?.asInt ?: 0

            Triple(content, modelName, tokens)
        } catch (e: Exception) {
            Log.e(TAG, "Parse response error: ${e.message}")
            null
        }
    }

    /**
     * With a body of {"error":{"message":"Rate limited"}} and code 429 this returns "Rate
     * limited"; JSON without that field gives "HTTP 429: " plus the whole body, and a body that is
     * not JSON is cut to its first 200 characters.
     */
    private fun parseErrorMessage(body: String?, code: Int): String {
        if (body == null) return "HTTP $code"
        return try {
            val json = JsonParser.parseString(body).asJsonObject
            json.getAsJsonObject("error")?.get("message")?.asString ?: "HTTP $code: $body"
        } catch (_: Exception) {
            "HTTP $code: ${body.take(200)}"
        }
    }

    companion object {
        private const val TAG = "OpenRouterClient"
        /**
         * The endpoint used unless the constructor receives another baseUrl.
         */
        const val BASE_URL = "https://openrouter.ai/api/v1/chat/completions"

        /** Default API key. */
        private const val DEFAULT_API_KEY =
            "YOUR_OPENROUTER_API_KEY"

        /**
         * These ids are sent unchanged as the request's model field.
         */
        const val MODEL_LLAMA_70B = "meta-llama/llama-3.3-70b-instruct:free"
        const val MODEL_HERMES_405B = "nousresearch/hermes-3-llama-3.1-405b:free"
        const val MODEL_GEMMA_27B = "google/gemma-3-27b-it:free"

        const val DEFAULT_MODEL = MODEL_LLAMA_70B

        private val JSON_MEDIA = "application/json; charset=utf-8".toMediaType()
    }
}
