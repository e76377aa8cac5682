/*
 * Wires the home screen's controls to the hosting MainActivity. The chat and brief chips go
 * through its navigation items, and the voice and devices chips show new fragment instances. The
 * send button passes the trimmed input to openChat.
 */
package com.zenvonor.companion.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvonor.companion.MainActivity
import com.zenvonor.companion.R
import com.zenvonor.companion.databinding.FragmentHomeBinding

/**
 * Home: the mode chips open their screens, and the "Ask Sage" bar opens Chat with its text.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHomeBinding.bind(view)
        val main = requireActivity() as MainActivity
        binding.chipChat.setOnClickListener { main.openNavItem(R.id.nav_chat) }
        binding.chipVoice.setOnClickListener { main.show(VoiceFragment()) }
        binding.chipDevices.setOnClickListener { main.show(DevicesFragment()) }
        binding.chipBrief.setOnClickListener { main.openNavItem(R.id.nav_brief) }
        binding.btnSend.setOnClickListener {
            val text = binding.editChatInput.text.toString().trim()
            // Blank or whitespace-only input is dropped here, so the screen stays on Home and no
            // chat opens.
            if (text.isNotEmpty()) main.openChat(text)
        }
    }
}
