package com.dalnolin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command's host (README, "Start"): under Robolectric, with the stand-in server started by
 * the test Application, it launches the launcher activity (or the deep link `-Dlaunch.uri`, or the
 * activity `-Dlaunch.activity` with `-Dlaunch.extras=key=value,...`), follows each activity that the
 * screen opens, prints its class and visible texts and saves a PNG of it in target/screens/.
 * Not a test: Surefire runs it only when named with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val uri = System.getProperty("launch.uri")
        val activity = System.getProperty("launch.activity")
        var intent: Intent? = when {
            uri != null -> Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
            activity != null -> Intent().setClassName(app, activity).apply {
                System.getProperty("launch.extras")?.split(',')?.filter { it.contains('=') }?.forEach {
                    putExtra(it.substringBefore('='), it.substringAfter('='))
                }
            }
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)
        }
        val screens = File("target/screens").apply { mkdirs() }
        var count = 0
        while (intent != null && count < MAX_SCREENS) {
            val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)
                ?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) }
            if (component == null) {
                println("No activity handles $intent")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            val screen = Robolectric.buildActivity(type, intent.setComponent(component)).setup().get()
            val root = screen.window.decorView
            // Data arrives from the stand-in servers on other threads, and list animations start when
            // their rows are first drawn: keep drawing, as a screen does, for a few seconds of real time.
            val frame = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
            val end = System.currentTimeMillis() + SETTLE_MS
            while (System.currentTimeMillis() < end) {
                root.draw(frame)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
            }
            count++
            println("== screen $count: ${type.name}")
            texts(root).forEach { println("   $it") }
            save(root, File(screens, "%02d-%s.png".format(count, type.simpleName)))
            intent = shadowOf(screen).nextStartedActivity
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(root: View, file: File) {
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }

    private companion object {
        const val MAX_SCREENS = 6
        const val SETTLE_MS = 8_000L
    }
}
