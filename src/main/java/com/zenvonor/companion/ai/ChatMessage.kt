package com.zenvonor.companion.ai

/**
 * One message of a conversation, in the roles of the chat-completions API.
 */
data class ChatMessage(
    val role: String,
    val content: String
) {
    /** The message as the API's messages array takes it. */
    fun toApiMap(): Map<String, String> = mapOf("role" to role, "content" to content)

    companion object {
        fun user(content: String) = ChatMessage("user", content)
        fun system(content: String) = ChatMessage("system", content)
        fun assistant(content: String) = ChatMessage("assistant", content)
    }
}
