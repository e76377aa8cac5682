/*
 * Seeds the app's settings from system properties, builds MainActivity under Robolectric, then
 * reads standard input line by line, dispatching each command and printing the visible views
 * afterwards. Views are looked up through roots(): a showing dialog's decor view comes first, then
 * the activity's, so a dialog's controls win over those behind it. settle advances the paused main
 * looper in small steps while also sleeping in real time, so background threads have time to post
 * their results back to the main thread. main runs this class through JUnitCore and turns its
 * outcome into the process exit code.
 */
package com.zenvonor.companion.host

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvonor.companion.MainActivity
import com.zenvonor.companion.R
import com.zenvonor.companion.SageCompanionApp
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app in Robolectric, its host on this machine, and lets a user drive it with commands
 * read from standard input, one a line. After each command the screen's texts are printed.
 *
 *   tap <id or text>      taps the view with that id (nav_chat, btn_send, ...), or the one
 *                         showing that text (a device name, a chip, a dialog's OK)
 *   type <id> <text>      types text into a field (chat_input, edit_lan_host, ...)
 *   select <id> <text>    picks the spinner entry containing text
 *   wait <seconds>        lets the app run
 *   screen                prints the screen again
 *
 * System properties sage.openrouter.url, sage.sife.host and sage.sife.port, when given, are
 * saved in the app's settings first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class AppHost {

    /**
     * Set at the start of run; idOf, roots, tap and printScreen all read it, so none of them may
     * be called before the activity is built.
     */
    private lateinit var activity: MainActivity

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication() as SageCompanionApp
        val editor = app.settings.edit()
        System.getProperty("sage.openrouter.url")?.let { editor.putString(SageCompanionApp.KEY_OPENROUTER_URL, it) }
        System.getProperty("sage.sife.host")?.let { editor.putString(SageCompanionApp.KEY_LAN_HOST, it) }
        System.getProperty("sage.sife.port")?.let { editor.putString(SageCompanionApp.KEY_LAN_PORT, it) }
        // The settings are committed before applySettings reads them, and the activity is built
        // only afterwards, so every screen sees the client made for the given endpoint.
        editor.commit()
        // Application.onCreate already made a client; this call makes a new one only when the key
        // or endpoint differs from that client's.
        app.applySettings()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1.0)
        printScreen()
        while (true) {
            print("> ")
            System.out.flush()
            // End of input makes readLine return null, which leaves the loop so run returns
            // normally and the test counts as passed.
            val line = readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            println(line)
            // Appending "" ensures a second element exists: "screen" gives ("screen", ""), and
            // "type chat_input hi there" gives ("type", "chat_input hi there").
            val (command, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1].trim() }
            try {
                // A missing text for type or select becomes "", and a wait without a readable
                // number waits 1 second.
                when (command) {
                    "tap" -> tap(rest)
                    "type" -> rest.split(" ", limit = 2).let { field<EditText>(it[0]).setText(it.getOrElse(1) { "" }) }
                    "select" -> rest.split(" ", limit = 2).let { select(field(it[0]), it.getOrElse(1) { "" }) }
                    "wait" -> settle(rest.toDoubleOrNull() ?: 1.0)
                    "screen" -> Unit
                    "quit", "exit" -> return
                    else -> println("unknown command: $command")
                }
            } catch (e: Exception) {
                // Any exception, including the error() calls of the lookups, is printed here; the
                // loop then carries on, still settling and reprinting the screen.
                println("cannot: ${e.message}")
            }
            // Every command is followed by this settle, so "wait 3" lets the app run for about 4.5
            // seconds in all.
            settle(1.5)
            printScreen()
        }
    }

    /** Runs the main thread's work, and lets network replies arrive, for about the given time. */
    private fun settle(seconds: Double) {
        // The deadline is in wall-clock nanoseconds; for example 1.5 seconds gives 1,500,000,000.
        // Each round moves the looper clock by 20 ms and sleeps at least 20 ms, so the simulated
        // clock never runs ahead of real time.
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Only the most recently created dialog is checked, and once it is dismissed this returns
     * null, leaving the activity as the only root.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * The dialog comes first so that lookups prefer its views; printScreen reverses this order to
     * print the activity before the dialog.
     */
    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, activity.window.decorView)

    /**
     * Returns 0 when no id of that name exists, which tap treats as a signal to match by text
     * instead.
     */
    private fun idOf(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    private fun <T : View> field(name: String): T =
        roots().firstNotNullOfOrNull { it.findViewById<T>(idOf(name)) } ?: error("no view $name")

    /**
     * Lookups are tried in order: a shown view carrying the id, then a bottom navigation item with
     * that id, then a shown TextView whose whole text matches.
     */
    private fun tap(target: String) {
        val id = idOf(target)
        if (id != 0) {
            // Only shown views count, so a view with that id on a hidden screen is skipped.
            roots().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }?.let {
                it.performClick()
                return
            }
            val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            // Setting selectedItemId goes through the same item listener that a real tap triggers.
            if (navigation.menu.findItem(id) != null) {
                navigation.selectedItemId = id
                return
            }
        }
        // The text must match exactly, ignoring case, so "ok" finds a button labelled "OK" but not
        // one labelled "OK, retry".
        val view = roots().firstNotNullOfOrNull { root ->
            shown(root).firstOrNull { it is TextView && it.text.toString().equals(target, ignoreCase = true) }
        } ?: error("nothing shows \"$target\"")
        var clickable: View = view
        // Walks up to the nearest clickable ancestor, for example from a device card's name to the
        // card that holds the click listener; if nothing is clickable, the root view is clicked.
        while (!clickable.isClickable && clickable.parent is View) clickable = clickable.parent as View
        clickable.performClick()
    }

    private fun select(spinner: Spinner, text: String) {
        // The first entry containing the text, ignoring case, wins, so a short text matching
        // several entries picks the earliest one.
        val index = (0 until spinner.count).firstOrNull {
            spinner.getItemAtPosition(it).toString().contains(text, ignoreCase = true)
        } ?: error("no entry \"$text\"")
        spinner.setSelection(index)
    }

    /**
     * Collects views depth-first, parent before children, skipping hidden subtrees. The bottom
     * navigation is returned without its children so that its items are printed once, from the
     * menu.
     */
    private fun shown(view: View): List<View> {
        if (!view.isShown) return emptyList()
        if (view is BottomNavigationView) return listOf(view)
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } }
        return listOf(view) + children.orEmpty()
    }

    private fun printScreen() {
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        println("=== ${screen?.javaClass?.simpleName} ===")
        for (root in roots().reversed()) {
            if (root !== activity.window.decorView) println("--- dialog ---")
            for (view in shown(root)) {
                // Only positive ids are looked up; runCatching covers ids that have no resource
                // entry name.
                val name = if (view.id > 0) runCatching { activity.resources.getResourceEntryName(view.id) }.getOrNull() else null
                // An empty EditText shows its hint in brackets, and a Spinner shows its selected
                // item in angle brackets.
                val text = when (view) {
                    is BottomNavigationView -> (0 until view.menu.size()).joinToString(" ") {
                        // The checked item is bracketed, so the line reads like "Home [Chat]
                        // Actions Brief Settings".
                        view.menu.getItem(it).let { item -> if (item.isChecked) "[${item.title}]" else "${item.title}" }
                    }
                    is EditText -> "[${view.text.ifEmpty { view.hint ?: "" }}]"
                    is TextView -> view.text.toString()
                    is Spinner -> "<${view.selectedItem}>"
                    else -> null
                }
                // Blank texts are skipped; views with a resource name print as "name: text", and
                // all others are indented.
                if (!text.isNullOrBlank()) println(if (name != null) "$name: $text" else "  $text")
            }
        }
        System.out.flush()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Set before the runner starts, because Robolectric reads this property while setting
            // up its Android environment.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit code 0 requires the test to succeed, which happens on quit, exit or end of
            // input; exitProcess ends the JVM even while other threads are still running.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
