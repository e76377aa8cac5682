package com.zenvonor.companion

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, letting replies from background threads arrive, until condition holds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in 5 s" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

val app: SageCompanionApp get() = RuntimeEnvironment.getApplication() as SageCompanionApp

/** Saves the settings, then starts MainActivity as the launcher does. */
fun startApp(vararg settings: Pair<String, String>): MainActivity {
    val editor = app.settings.edit()
    settings.forEach { (key, value) -> editor.putString(key, value) }
    editor.commit()
    app.applySettings()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

fun MainActivity.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** The texts of the shown TextViews under view. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** An SSE body of chat-completion chunks, one per piece of text. */
fun sseChunks(vararg pieces: String) = pieces.joinToString("") {
    "data: {\"model\":\"test-model\",\"choices\":[{\"delta\":{\"content\":\"$it\"}}]}\n\n"
}
