package com.minerex.android.frontale

import android.graphics.Bitmap
import android.graphics.Canvas
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.value.DrawerId
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * The app's start under Robolectric, not a test: serves -Dstart.data with the stub server, opens
 * InitActivity (on -Dstart.screen, a DrawerId name, if given), lets the loads finish, writes a
 * screenshot and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val server = StubServer.start(Paths.get(System.getProperty("start.data", "src/test/resources/stubdata")), 0)
        System.setProperty("frontale.server", "http://127.0.0.1:${server.address.port}")
        pauseFrames()
        val screen = System.getProperty("start.screen")?.takeIf { it.isNotEmpty() }
        val intent = screen?.let { InitActivity.createIntent(RuntimeEnvironment.getApplication(), DrawerId.valueOf(it), 0) }
        val activity = Robolectric.buildActivity(InitActivity::class.java, intent).setup().get()
        settle(60)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/${screen ?: "start"}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.title}\nscreenshot: ${file.absolutePath}\ntexts:")
        screenTexts(root).forEach { println("  $it") }
        server.stop(0)
    }
}
