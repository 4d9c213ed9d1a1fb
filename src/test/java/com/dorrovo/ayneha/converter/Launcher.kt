/*
 * A test used as a launcher. It boots the app through AppScreen, replays taps read from a system
 * property, then prints the screen's labels. Native graphics mode lets the decor view draw real
 * pixels into a PNG.
 */
package com.dorrovo.ayneha.converter

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -q test -Dtest=Launcher -Dtaps=...`): starts the app as a device would, taps the
 * controls named in -Dtaps in order, prints each text and content description on the screen and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Launcher {
    @Test
    fun start() {
        val screen = AppScreen()
        // Labels are split on commas and trimmed, and blanks are dropped. Without -Dtaps nothing
        // is tapped, while -Dtaps=1,2,C taps 1, then 2, then C.
        System.getProperty("taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            println("tap: $it")
            screen.tap(it)
        }
        println("On the screen:")
        screen.labels().forEach { println("  $it") }
        val view = screen.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative, so the file lands under target in the working directory and is
        // overwritten on every run.
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
