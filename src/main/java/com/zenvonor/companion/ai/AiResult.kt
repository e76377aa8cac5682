package com.zenvonor.companion.ai

/**
 * Outcome of a call to the model: plain text, a structured analysis, or an error.
 */
sealed class AiResult {
    data class TextResponse(val content: String, val model: String, val tokens: Int) : AiResult()

    data class AnalysisResponse(val analysis: SageAnalysis, val model: String) : AiResult()

    /** code is the HTTP status when the server answered, null otherwise. */
    data class Error(val message: String, val code: Int? = null) : AiResult()
}
