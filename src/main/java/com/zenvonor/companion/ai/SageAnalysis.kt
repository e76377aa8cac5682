package com.zenvonor.companion.ai

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Sage's structured analysis, the object that analyze asks the model for through JSON Schema mode.
 */
data class SageAnalysis(
    val summary: String,
    val insights: List<String>,
    val suggestedActions: List<String>,
    val priority: String
) {
    companion object {
        /** The schema sent as response_format.json_schema.schema. */
        val JSON_SCHEMA: Map<String, Any> = mapOf(
            "type" to "object",
            "properties" to mapOf(
                "summary" to mapOf("type" to "string"),
                "insights" to mapOf("type" to "array", "items" to mapOf("type" to "string")),
                "suggested_actions" to mapOf("type" to "array", "items" to mapOf("type" to "string")),
                "priority" to mapOf("type" to "string", "enum" to listOf("low", "medium", "high"))
            ),
            "required" to listOf("summary", "insights", "suggested_actions", "priority"),
            "additionalProperties" to false
        )

        /** Reads the model's content; null when it is not a JSON object with the schema's fields. */
        fun fromJson(content: String): SageAnalysis? = try {
            val json = JsonParser.parseString(content).asJsonObject
            SageAnalysis(
                summary = json.get("summary").asString,
                insights = json.strings("insights"),
                suggestedActions = json.strings("suggested_actions"),
                priority = json.get("priority").asString
            )
        } catch (_: Exception) {
            null
        }

        private fun JsonObject.strings(name: String): List<String> =
            getAsJsonArray(name).map { it.asString }
    }
}
