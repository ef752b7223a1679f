/*
 * Opens the Facebook screen as a notification for a feed type would, against a stub server this
 * class starts per test instance over a temporary directory. The directory holds a copied image
 * and the feed files that each test writes with `feed`, so the tests can leave a feed out to force
 * an error. The constructor points `frontale.server` at this server, and `stop` restores the
 * previous value, shuts the server down and deletes the files. `open` returns the page of the
 * resumed tab, whose texts and views the tests then check.
 */
package com.minerex.android.frontale

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import android.view.ViewGroup
import androidx.core.view.children
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.ui.fragment.facebook.FacebookTabFragment
import com.minerex.android.frontale.ui.widget.facebook.FacebookListView
import com.minerex.android.frontale.value.FacebookType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Files
import java.nio.file.Paths

/** The Facebook screen against feeds written for each test on a stub server of its own. */
@RunWith(RobolectricTestRunner::class)
class FacebookTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh directory with an empty
     * feed folder and `files/p.png` copied from the shared stub image.
     */
    private val data = Files.createTempDirectory("facebook").also {
        Files.createDirectories(it.resolve("macros/facebook"))
        Files.createDirectories(it.resolve("files"))
        Files.copy(Paths.get("src/test/resources/stubdata/files/img/gray.png"), it.resolve("files/p.png"))
    }
    /**
     * Port 0 makes the system pick a free port, which is read back from `server.address`.
     */
    private val server = StubServer.start(data, 0)
    /**
     * Keeps the previous `frontale.server` value for `stop` and switches the property to this
     * class's server at once.
     */
    private val before = System.getProperty("frontale.server")
        .also { System.setProperty("frontale.server", "http://127.0.0.1:${server.address.port}") }

    @After
    fun stop() {
        server.stop(0)
        data.toFile().deleteRecursively()
        // A property that was not set before is cleared rather than set to null.
        if (before == null) System.clearProperty("frontale.server") else System.setProperty("frontale.server", before)
    }

    /**
     * Each feed has a cover image and two items. Only the second item has a picture, so tests can
     * check image rows against plain rows.
     */
    private fun feed(key: String) = data.resolve("macros/facebook/$key.json").toFile().writeText("""
        {"coverImageUrl": "/files/p.png", "items": [
         {"title": "$key news", "link": "https://www.facebook.com/$key/posts/1", "pubDate": "2022-02-01T10:00:00"},
         {"title": "$key notice", "link": "https://www.facebook.com/$key/posts/2", "pubDate": "2022-01-31T09:00:00", "picture": "/files/p.png"}]}""")

    /**
     * Set by `open`. The tests read the started activities from it through its shadow.
     */
    private lateinit var activity: InitActivity

    /** Opens the screen as a notification of the type does, and returns the page in front. */
    private fun open(type: FacebookType): View {
        pauseFrames()
        val intent = FacebookTabFragment.createIntent(RuntimeEnvironment.getApplication(), type)
        activity = Robolectric.buildActivity(InitActivity::class.java, intent).setup().get()
        settle(30)
        // The cast fails the test if the content fragment is not a FacebookTabFragment, and
        // `single` fails it if other than one tab is resumed.
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.contents_fragment) as FacebookTabFragment
        return tabs.childFragmentManager.fragments.single { it.isResumed }.requireView()
    }

    /**
     * The timeline's first child must contain exactly one FacebookListView, otherwise `single`
     * throws.
     */
    private fun View.list() = (findViewById<ViewGroup>(R.id.timeline).getChildAt(0) as ViewGroup).children
        .filterIsInstance<FacebookListView>().single()

    @Test
    @Config(qualifiers = "h1000dp")
    fun aTabListsItsFeedAndATapOpensTheLink() {
        FacebookType.values().forEach { feed(it.key) }
        val page = open(FacebookType.OFFICIAL)
        assertEquals(listOf("official news", "2022-02-01T10:00:00", "official notice", "2022-01-31T09:00:00"), screenTexts(page))
        assertEquals(View.VISIBLE, page.findViewById<ImageView>(R.id.cover).visibility)
        assertNotNull(page.findViewById<ImageView>(R.id.cover).drawable)
        // Adapter position 2 is the second feed item, the one with a picture, as the link asserted
        // below shows.
        val row = page.list().findViewHolderForAdapterPosition(2)!!.itemView
        assertNotNull(row.findViewById<ImageView>(R.id.facebook_image).drawable)

        row.performClick()
        settle(1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("https://www.facebook.com/official/posts/2"), started.data)
        // The session extra shows that the link was opened as a Custom Tab.
        assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun anErrorShowsTheHeaderAndTheRetryReloads() {
        // DAMIO's feed file is left out, so its fetch fails.
        FacebookType.values().filter { it != FacebookType.DAMIO }.forEach { feed(it.key) }
        val page = open(FacebookType.DAMIO)
        // the error header, then the Snackbar with its action
        assertEquals(listOf("error_toast", "error_toast", "retry"), screenTexts(page))

        // Writing the feed before the retry means the reload finds it on the server.
        feed("damiao")
        page.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        settle(10)
        assertEquals(listOf("damiao news", "2022-02-01T10:00:00", "damiao notice", "2022-01-31T09:00:00"), screenTexts(page))
    }

    @Test
    fun theTabIndexOpensThatType() {
        FacebookType.values().forEach { feed(it.key) }
        // Opening YU_KOBAYASHI must show its own feed first, not the feed of another type.
        assertEquals("kobayashi news", screenTexts(open(FacebookType.YU_KOBAYASHI)).first())
    }
}
