/*
 * Checks that every generated view binding inflates its layout and that bind reports a missing
 * required view. The inflater wraps the application in Theme_SageCompanion so the themed
 * attributes in the layouts resolve.
 */
package com.zenvonor.companion.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvonor.companion.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SageCompanion)
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        val roots = listOf(
            ActivityMainBinding.inflate(inflater).root,
            FragmentActionsBinding.inflate(inflater).root,
            FragmentBriefBinding.inflate(inflater).root,
            FragmentChatBinding.inflate(inflater).root,
            FragmentDevicesBinding.inflate(inflater).root,
            FragmentHomeBinding.inflate(inflater).root,
            FragmentSettingsBinding.inflate(inflater).root,
            FragmentValidationBinding.inflate(inflater).root,
            FragmentVoiceBinding.inflate(inflater).root,
            ItemActionCardBinding.inflate(inflater).root,
            ItemBriefItemBinding.inflate(inflater).root,
            ItemBriefNarrativeBinding.inflate(inflater).root,
            ItemBriefSectionBinding.inflate(inflater).root,
            ItemDeviceCardBinding.inflate(inflater).root,
            ItemValidationCardBinding.inflate(inflater).root
        )
        // Fifteen distinct roots show that each inflate produced its own view.
        assertEquals(15, roots.toSet().size)
        // Bound roots carry their own ids.
        assertEquals(R.id.card_action, roots[9].id)
        assertEquals(R.id.card_root, roots[14].id)
    }

    @Test
    fun aLayoutWithoutABoundViewFails() {
        val root = inflater.inflate(R.layout.item_device_card, null)
        val ip = root.findViewById<View>(R.id.device_ip)
        (ip.parent as ViewGroup).removeView(ip)
        val error = assertThrows(NullPointerException::class.java) { ItemDeviceCardBinding.bind(root) }
        // The message gives the missing view's full resource name.
        assertEquals("Missing required view with ID: com.zenvonor.companion:id/device_ip", error.message)
    }
}
