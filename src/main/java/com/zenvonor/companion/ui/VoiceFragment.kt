package com.zenvonor.companion.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvonor.companion.R
import com.zenvonor.companion.databinding.FragmentVoiceBinding

/**
 * Voice: idle, waiting for a tap on the microphone; no speech source exists yet.
 */
class VoiceFragment : Fragment(R.layout.fragment_voice) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentVoiceBinding.bind(view)
        binding.textListeningStatus.setText(R.string.voice_tap_to_speak)
    }
}
