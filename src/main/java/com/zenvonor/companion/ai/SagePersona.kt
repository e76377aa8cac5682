/*
 * Builds system prompts by joining fixed texts with a blank line: chat uses the persona alone,
 * analysis adds the JSON instructions, and either one gets the device context appended.
 */
package com.zenvonor.companion.ai

/**
 * Sage's persona: the system prompts of chat and analysis.
 */
object SagePersona {

    private const val PERSONA = """You are Sage, the user's personal companion on their phone.
You are calm, concise and practical. You help the user keep track of their day and of the devices
in their home ecosystem (SIFE): PCs, phones, routers, printers, smart-home and XR devices.
When device information is given below, rely on it and say when something needs attention.
Never invent device data that is not given."""

    private const val ANALYSIS = """Analyse the user's input and answer only with a JSON object of the
given schema: a one-paragraph summary, the insights you see, the actions you suggest, and a
priority of low, medium or high."""

    fun buildSystemPrompt(context: String?): String = withContext(PERSONA, context)

    fun buildAnalysisPrompt(context: String?): String = withContext("$PERSONA\n\n$ANALYSIS", context)

    /**
     * A null or blank context leaves the prompt unchanged; otherwise the context follows the
     * prompt after a blank line.
     */
    private fun withContext(prompt: String, context: String?): String =
        if (context.isNullOrBlank()) prompt else "$prompt\n\n$context"
}
