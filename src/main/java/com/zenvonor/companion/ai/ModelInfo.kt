package com.zenvonor.companion.ai

/**
 * A model Sage can use, as offered in Settings.
 */
data class ModelInfo(
    val id: String,
    val name: String,
    val provider: String,
    val isFree: Boolean
)
