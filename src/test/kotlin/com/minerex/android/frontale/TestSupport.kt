package com.minerex.android.frontale

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import butterknife.internal.DebouncingOnClickListener
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.nio.file.Paths
import java.time.Duration

/** The stub server on the test data, started once; the app is pointed at it. */
object TestServer {
    private val data = Paths.get("src/test/resources/stubdata")
    private lateinit var server: HttpServer
    val url: String by lazy {
        server = StubServer.start(data, 0)
        "http://127.0.0.1:${server.address.port}".also { System.setProperty("frontale.server", it) }
    }

    /** Runs block while the server is down (for clients that keep its address), then restarts it. */
    fun <T> down(block: () -> T): T {
        val port = server.address.port
        server.stop(0)
        try {
            return block()
        } finally {
            server = StubServer.start(data, port)
        }
    }
}

/** Runs block with the app pointed at another server, then back at the test server. */
fun <T> pointed(server: String, block: () -> T): T {
    System.setProperty("frontale.server", server)
    try {
        return block()
    } finally {
        System.setProperty("frontale.server", TestServer.url)
    }
}

/**
 * Frames run only as the clock moves, so an endless animation cannot stall the looper. Also lets
 * ButterKnife take clicks again: its debounce re-enables itself by a post that a previous test's
 * main looper may have dropped.
 */
fun pauseFrames() {
    ShadowChoreographer.setPaused(true)
    DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
}

/** Runs the main looper while background loads (network, database) finish. */
fun settle(rounds: Int = 20) = repeat(rounds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(20)
}

/** The texts on screen: shown TextViews and the texts of Compose content. */
fun screenTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewRootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun composeTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }
