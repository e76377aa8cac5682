/*
 * load reads the SIFE address from Settings, fetches the export on a background thread and posts
 * the result to show on the main thread. show hands the devices to the shared context builder
 * before checking for a view, so Sage's context always follows the latest fetch, and a failed
 * fetch empties it. Tapping a card fills and expands the bottom sheet; its action buttons go
 * through confirmThenRun to run, which posts the action on another thread and writes the answer
 * into the sheet.
 */
package com.zenvonor.companion.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.zenvonor.companion.R
import com.zenvonor.companion.SageCompanionApp
import com.zenvonor.companion.databinding.FragmentDevicesBinding
import com.zenvonor.companion.databinding.ItemDeviceCardBinding
import com.zenvonor.companion.ecosystem.DeviceAction
import com.zenvonor.companion.ecosystem.DeviceStatus
import com.zenvonor.companion.ecosystem.DeviceType
import com.zenvonor.companion.ecosystem.EcoDevice
import com.zenvonor.companion.ecosystem.EcosystemApiClient
import com.zenvonor.companion.ecosystem.EcosystemSummary
import kotlin.concurrent.thread

/**
 * Devices: the SIFE device export from the server saved in Settings, summarised, with each
 * device's actions in a bottom sheet. The loaded devices also become Sage's context.
 */
class DevicesFragment : Fragment(R.layout.fragment_devices) {

    /**
     * Null once the view is destroyed; the background results check it before touching views.
     */
    private var binding: FragmentDevicesBinding? = null
    private val adapter = DeviceAdapter { openSheet(it) }
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set in onViewCreated before the first load; load, show and run all depend on it.
     */
    private lateinit var app: SageCompanionApp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDevicesBinding.bind(view)
        this.binding = binding
        app = requireActivity().application as SageCompanionApp
        binding.devicesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.devicesRecycler.adapter = adapter
        binding.swipeRefreshDevices.setOnRefreshListener { load() }
        load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun load() {
        binding?.swipeRefreshDevices?.isRefreshing = true
        // The address is read on every load, so a change made in Settings takes effect on the next
        // swipe-to-refresh.
        val api = EcosystemApiClient(app.sifeBaseUrl())
        // Each load starts its own thread, and overlapping loads each post a result, so whichever
        // finishes last decides what is shown.
        thread {
            // Any exception from the fetch is kept in the Result rather than thrown on this
            // thread.
            val result = runCatching { api.fetchDevices() }
            mainHandler.post { show(result) }
        }
    }

    /** Shows the export, or says in the status bar that the server could not be read. */
    private fun show(result: Result<List<EcoDevice>>) {
        // A failure is shown as an empty list, alongside the error in the status bar.
        val devices = result.getOrDefault(emptyList())
        // This runs before the binding check, so Sage's context is updated even after the view is
        // gone.
        app.contextBuilder.setDevices(devices)
        val binding = binding ?: return
        binding.swipeRefreshDevices.isRefreshing = false
        adapter.devices = devices
        adapter.notifyDataSetChanged()
        // For example, 0 gives "0 devices" and 1 gives "1 device".
        binding.textDeviceCount.text = if (devices.size == 1) "1 device" else "${devices.size} devices"
        binding.textDevicesSubtitle.setText(
            if (devices.isEmpty()) R.string.devices_empty_state else R.string.devices_subtitle
        )
        val summary = EcosystemSummary.of(devices)
        val error = result.exceptionOrNull()
        binding.sifeStatusText.text = if (error == null) summary.statusText else "SIFE unreachable: ${error.message}"
        // On a failure both status dots turn to the OFFLINE colour, whatever the summary says.
        val status = if (error == null) summary.overallStatus else DeviceStatus.OFFLINE
        tint(binding.sifeStatusDot, status)
        tint(binding.headerStatusDot, status)
    }

    private fun openSheet(device: EcoDevice) {
        val binding = binding ?: return
        binding.sheetDeviceIcon.setImageResource(device.type.icon())
        binding.sheetDeviceName.text = device.name
        // A null ip is dropped, and so is any blank field, so a device with no ip and no role
        // reads like "pc-1 · Windows".
        binding.sheetDeviceSubtitle.text = listOfNotNull(device.hostname, device.ip, device.os, device.role)
            .filter { it.isNotBlank() }
            .joinToString(" · ")
        binding.sheetDeviceStatus.text = device.status.name
        binding.sheetDeviceStatus.setTextColor(statusColor(device.status))
        // Cleared before filling so that rows from the previously opened device do not pile up;
        // the actions container below is cleared for the same reason.
        binding.sheetMetricsContainer.removeAllViews()
        for ((name, value) in device.metrics) {
            binding.sheetMetricsContainer.addView(TextView(requireContext()).apply { text = "$name: $value" })
        }
        binding.sheetActionsContainer.removeAllViews()
        for (action in device.actions) {
            val button = MaterialButton(requireContext())
            button.text = action.label
            button.setIconResource(action.icon)
            button.setOnClickListener { confirmThenRun(device, action) }
            binding.sheetActionsContainer.addView(button)
        }
        // Clears the answer left over from an earlier action.
        binding.sheetActionResult.text = ""
        binding.deviceBottomSheet.visibility = View.VISIBLE
        BottomSheetBehavior.from(binding.deviceBottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun confirmThenRun(device: EcoDevice, action: DeviceAction) {
        // Actions that need no confirmation run at once; the others run only after OK, since
        // Cancel has no listener and just closes the dialog.
        if (!action.requiresConfirmation) {
            run(action)
            return
        }
        AlertDialog.Builder(requireContext(), R.style.Theme_Sage_Dialog)
            .setTitle(action.label)
            .setMessage("${action.label} on ${device.name}?")
            .setPositiveButton(R.string.ok) { _, _ -> run(action) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** POSTs the action to the SIFE server and shows its answer in the sheet. */
    private fun run(action: DeviceAction) {
        // A new API client is made for each run, using the current address.
        binding?.sheetActionResult?.setText(R.string.loading)
        val api = EcosystemApiClient(app.sifeBaseUrl())
        thread {
            val answer = try {
                api.runAction(action)
            } catch (e: Exception) {
                "${action.label} failed: ${e.message}"
            }
            // If the view is gone by the time the answer arrives, it is dropped.
            mainHandler.post { binding?.sheetActionResult?.text = answer }
        }
    }

    private fun tint(dot: View, status: DeviceStatus) {
        dot.backgroundTintList = ColorStateList.valueOf(statusColor(status))
    }

    private fun statusColor(status: DeviceStatus) = ContextCompat.getColor(requireContext(), status.color())

    /**
     * An inner class so that binding a card can use the fragment's tint and statusColor.
     */
    private inner class DeviceAdapter(private val onTap: (EcoDevice) -> Unit) :
        RecyclerView.Adapter<DeviceAdapter.Holder>() {

        var devices: List<EcoDevice> = emptyList()

        inner class Holder(val card: ItemDeviceCardBinding) : RecyclerView.ViewHolder(card.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemDeviceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val device = devices[position]
            val card = holder.card
            card.deviceIcon.setImageResource(device.type.icon())
            card.deviceName.text = device.name
            // For example, SMART_HOME is shown as "SMART HOME".
            card.deviceType.text = device.type.name.replace('_', ' ')
            card.deviceIp.text = device.ip ?: "—"
            // Shows the first metric in the map's order, or the role when there are no metrics.
            card.deviceMetric.text = device.metrics.entries.firstOrNull()?.let { "${it.key}: ${it.value}" } ?: device.role
            tint(card.deviceStatusDot, device.status)
            // The listener is set again on each bind, so a recycled card always reports the device
            // at its current position.
            card.root.setOnClickListener { onTap(device) }
        }

        override fun getItemCount() = devices.size
    }
}

/**
 * Both mappings are exhaustive when expressions, so adding a DeviceType or DeviceStatus value
 * stops the build until it is given an icon or colour here.
 */
private fun DeviceType.icon() = when (this) {
    DeviceType.PC -> R.drawable.ic_device_pc
    DeviceType.PHONE -> R.drawable.ic_device_phone
    DeviceType.ROUTER -> R.drawable.ic_device_router
    DeviceType.PRINTER -> R.drawable.ic_device_printer
    DeviceType.SMART_HOME -> R.drawable.ic_device_smart_home
    DeviceType.XR -> R.drawable.ic_device_xr
}

private fun DeviceStatus.color() = when (this) {
    DeviceStatus.ONLINE -> R.color.status_green
    DeviceStatus.DEGRADED -> R.color.status_yellow
    DeviceStatus.OFFLINE -> R.color.status_red
    DeviceStatus.UNKNOWN -> R.color.status_gray
}
