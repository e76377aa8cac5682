package com.zenvonor.companion

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenvonor.companion.databinding.ActivityMainBinding
import com.zenvonor.companion.ui.ActionsFragment
import com.zenvonor.companion.ui.BriefFragment
import com.zenvonor.companion.ui.ChatFragment
import com.zenvonor.companion.ui.HomeFragment
import com.zenvonor.companion.ui.SettingsFragment

/**
 * The one activity: the bottom navigation opens each screen in fragment_container.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    /** Text to send once Chat opens, handed over from Home's "Ask Sage" bar. */
    private var pendingChatMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val screen = screenFor(item.itemId) ?: return@setOnItemSelectedListener false
            show(screen)
            true
        }
        if (savedInstanceState == null) {
            show(HomeFragment())
        }
    }

    private fun screenFor(itemId: Int): Fragment? = when (itemId) {
        R.id.nav_home -> HomeFragment()
        R.id.nav_chat -> ChatFragment.newInstance(pendingChatMessage).also { pendingChatMessage = null }
        R.id.nav_actions -> ActionsFragment()
        R.id.nav_brief -> BriefFragment()
        R.id.nav_settings -> SettingsFragment()
        else -> null
    }

    /** Shows a screen in fragment_container. */
    fun show(screen: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, screen)
            .commit()
    }

    /** Opens the screen of a bottom navigation item, as tapping it does. */
    fun openNavItem(itemId: Int) {
        binding.bottomNavigation.selectedItemId = itemId
    }

    /** Opens Chat and sends the message there. */
    fun openChat(message: String) {
        pendingChatMessage = message
        openNavItem(R.id.nav_chat)
    }
}
