/*
 * Fills the form with the stored OpenRouter key, the chosen model and the SIFE LAN and cloud
 * addresses. On save it writes every value back to the app's settings and then asks the app to
 * apply them. The spinner lists the client's available models in order, so a spinner position is
 * also an index into models, and the saved value is that model's id.
 */
package com.zenvonor.companion.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.zenvonor.companion.R
import com.zenvonor.companion.SageCompanionApp
import com.zenvonor.companion.databinding.FragmentSettingsBinding

/**
 * Settings: Sage's OpenRouter key and model, and the SIFE server's address.
 */
class SettingsFragment : Fragment(R.layout.fragment_settings) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSettingsBinding.bind(view)
        val app = requireActivity().application as SageCompanionApp
        val settings = app.settings
        val models = app.openRouterClient.getAvailableModels()

        binding.spinnerModel.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            models.map { "${it.name} (${it.provider})" }
        )
        // If the client's current model id is not in the list, indexOfFirst gives -1, and
        // coerceAtLeast(0) selects the first model instead.
        binding.spinnerModel.setSelection(
            models.indexOfFirst { it.id == app.openRouterClient.model }.coerceAtLeast(0)
        )
        binding.editOpenrouterKey.setText(settings.getString(SageCompanionApp.KEY_OPENROUTER_KEY, ""))
        binding.editLanHost.setText(settings.getString(SageCompanionApp.KEY_LAN_HOST, ""))
        binding.editLanPort.setText(settings.getString(SageCompanionApp.KEY_LAN_PORT, ""))
        binding.editCloudUrl.setText(settings.getString(SageCompanionApp.KEY_CLOUD_URL, ""))

        binding.btnSaveSettings.setOnClickListener {
            settings.edit()
                .putString(SageCompanionApp.KEY_OPENROUTER_KEY, binding.editOpenrouterKey.text.toString().trim())
                .putString(SageCompanionApp.KEY_MODEL, models[binding.spinnerModel.selectedItemPosition].id)
                .putString(SageCompanionApp.KEY_LAN_HOST, binding.editLanHost.text.toString().trim())
                .putString(SageCompanionApp.KEY_LAN_PORT, binding.editLanPort.text.toString().trim())
                .putString(SageCompanionApp.KEY_CLOUD_URL, binding.editCloudUrl.text.toString().trim())
                .apply()
            // Runs after apply(). SharedPreferences.apply updates the in-memory values at once and
            // writes to disk later, so applySettings already sees the new entries.
            app.applySettings()
        }
    }
}
