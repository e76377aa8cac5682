package com.zenvonor.companion

import android.app.Application
import android.content.SharedPreferences
import com.zenvonor.companion.ai.OpenRouterClient
import com.zenvonor.companion.ai.SifeContextBuilder

/**
 * Holds what the screens share: the settings, Sage's one chat client and the context builder it
 * reads the loaded devices from.
 */
class SageCompanionApp : Application() {

    val contextBuilder = SifeContextBuilder()

    lateinit var openRouterClient: OpenRouterClient
        private set

    /** Key and endpoint the current client was made with. */
    private var clientSettings: Pair<String, String>? = null

    val settings: SharedPreferences
        get() = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)

    override fun onCreate() {
        super.onCreate()
        applySettings()
    }

    /**
     * Points Sage at the saved key, endpoint and model. A new key or endpoint makes a new client,
     * which starts a new conversation; a new model keeps it.
     */
    fun applySettings() {
        val key = settings.getString(KEY_OPENROUTER_KEY, "").orEmpty()
        val url = settings.getString(KEY_OPENROUTER_URL, null) ?: OpenRouterClient.BASE_URL
        if (clientSettings != key to url) {
            openRouterClient = if (key.isBlank()) {
                OpenRouterClient(contextBuilder = contextBuilder, baseUrl = url)
            } else {
                OpenRouterClient(key, contextBuilder, url)
            }
            clientSettings = key to url
        }
        openRouterClient.model = settings.getString(KEY_MODEL, null) ?: OpenRouterClient.DEFAULT_MODEL
    }

    /** The SIFE server: http://host:port when a LAN host is saved, else the cloud URL. */
    fun sifeBaseUrl(): String {
        val host = settings.getString(KEY_LAN_HOST, "").orEmpty().trim()
        val port = settings.getString(KEY_LAN_PORT, "").orEmpty().trim()
        if (host.isEmpty()) return settings.getString(KEY_CLOUD_URL, "").orEmpty().trim()
        return if (port.isEmpty()) "http://$host" else "http://$host:$port"
    }

    companion object {
        const val PREFS_NAME = "sage_settings"
        const val KEY_OPENROUTER_KEY = "openrouter_key"
        /** The chat-completions endpoint; no field shows it, so runs can point Sage elsewhere. */
        const val KEY_OPENROUTER_URL = "openrouter_url"
        const val KEY_MODEL = "model"
        const val KEY_LAN_HOST = "lan_host"
        const val KEY_LAN_PORT = "lan_port"
        const val KEY_CLOUD_URL = "cloud_url"
    }
}
