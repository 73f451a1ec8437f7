/*
 * Serves the game packages before the activity is created, so anything the first screen fetches
 * finds them. It then lays the window out at full width and unbounded height, so the PNG holds the
 * whole content rather than one screen.
 */
package com.ixrenor.mce

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): starts the server stand-in, launches MainActivity under Robolectric,
 * prints the texts on the screen and writes a PNG of the window to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = TestBackend.get()
        server.serveGameApk(TestBackend.apk("game.apk"))
        server.serveGameApks(TestBackend.apk("game.apks"))
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get().window.decorView
        Screen.idle()
        println("== Screen texts")
        Screen.texts(root).forEach { println(it) }
        // Falls back to 1080 px when the window has no width yet.
        val width = root.width.takeIf { it > 0 } ?: 1080
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // At least 1 px high, since createBitmap rejects a zero height.
        root.layout(0, 0, width, maxOf(root.measuredHeight, root.height, 1))
        val bitmap = Bitmap.createBitmap(width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Window written to ${file.absolutePath}")
    }
}
