/*
 * Checks the data layer without any screens: Room storage through ScheduleRepository, the remote
 * repositories answering from the stub server, Gson date parsing in ServiceFactory,
 * PreferenceStore values, push-payload parsing and the built-in member lists. The expected values
 * are read from the same stub JSON files the server serves, through `data`. `await` runs suspend
 * calls on the main scope and turns the looper until they finish. LiveData is watched with
 * `observed` so that its value is kept up to date while the test reads it.
 */
package com.minerex.android.frontale

import androidx.lifecycle.LiveData
import app.prefs.PreferenceStore
import app.tiktok.AccountsRepository
import app.tiktok.FacebookRepository
import app.tiktok.FirestoreBlogRepository
import app.tiktok.InstagramRepository
import app.tiktok.TikTokFetcher
import com.google.gson.Gson
import com.minerex.android.frontale.repository.ScheduleRepository
import com.minerex.android.frontale.ui.fragment.instagram.InstagramTabType
import com.minerex.android.frontale.value.BlogAccount
import com.minerex.android.frontale.value.BlogItem
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.FacebookFeedResponse
import com.minerex.android.frontale.value.FacebookType
import com.minerex.android.frontale.value.InstagramItems
import com.minerex.android.frontale.value.Season
import com.minerex.android.frontale.value.TikTokItems
import com.minerex.android.frontale.value.members.MemberData
import com.minerex.android.frontale.value.members.MemberList.MemberType
import com.minerex.android.frontale.value.schedule.ScheduleResponse
import di.OverseaScheduleDaoFactory
import di.OverseaScheduleDatabaseFactory
import di.PreferenceHelperFactory
import di.ScheduleDaoFactory
import di.ScheduleDatabaseFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.ScheduleLoader
import menu.MenuItem
import network.ServiceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET
import rx.Observable
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The data layers under the screens: Room, the remote repositories on the stub server, stored choices. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * The application context is taken once, when the test instance is created.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // The value is discarded; the property is read only for the effects of touching it before
        // each test.
        TestServer.url
    }

    /**
     * Parses a file under `src/test/resources/stubdata` with a plain Gson, so each assertion
     * compares against the same data the stub server hands out.
     */
    private fun <T> data(path: String, type: Class<T>): T =
        Gson().fromJson(File("src/test/resources/stubdata/$path").readText(), type)

    /** Runs a suspend call on the main thread, as the view models do, while the looper turns. */
    private fun <T> await(block: suspend () -> T): T {
        // Stays null until the launched block ends, so null means "still running".
        var result: Result<T>? = null
        // MainScope dispatches on the main thread. `runCatching` keeps any exception so that it is
        // rethrown on the test's side rather than lost inside the coroutine.
        MainScope().launch { result = runCatching { block() } }
        // Allows at most 200 single `settle` turns. If the block has not finished by then, the
        // `!!` below throws.
        repeat(200) { if (result == null) settle(1) }
        return result!!.getOrThrow()
    }

    /**
     * An empty `observeForever` keeps the LiveData active, so its value updates while nothing else
     * observes it.
     */
    private fun <T> LiveData<T>.observed() = apply { observeForever {} }

    @Test
    fun scheduleIsStoredOnlyWhenItsTimestampChanges() {
        val dao = ScheduleDaoFactory.provide(ScheduleDatabaseFactory.provide(context))
        val overseaDao = OverseaScheduleDaoFactory.provide(OverseaScheduleDatabaseFactory.provide(context))
        val repository = ScheduleRepository(ScheduleLoader(), dao, overseaDao, PreferenceHelperFactory.provide(context))
        val domestic = repository.observeDomestic().observed()
        val oversea = repository.observeOversea().observed()
        settle()
        // The tables start empty, so both LiveData values are null before any update.
        assertNull("an empty table gives no response", domestic.value)

        await { repository.update() }
        await { repository.updateOversea() }
        settle()
        val expected = data("macros/schedule.json", ScheduleResponse::class.java)
        // The stored domestic items come back sorted by time, so the expected list is sorted the
        // same way before comparing.
        assertEquals(expected.items.sortedBy { it.time }, domestic.value!!.items)
        assertEquals(expected.timestamp, domestic.value!!.timestamp)
        // The oversea items are compared only as sorted id lists, so their order and other fields
        // are not checked.
        assertEquals(data("macros/oversea.json", ScheduleResponse::class.java).items.map { it.id }.sorted(),
            oversea.value!!.items.map { it.id }.sorted())

        // A list that can't be stored (a duplicate id) keeps the old rows and the old timestamp.
        val dir = Files.createDirectories(Files.createTempDirectory("bad").resolve("macros")).parent
        // Appending the first item again duplicates its id, and the timestamp is changed to
        // `later`, so the update tries to store a list that fails.
        dir.resolve("macros/schedule.json").toFile().writeText(Gson().toJson(ScheduleResponse(expected.items + expected.items[0], "later")))
        val bad = StubServer.start(dir, 0)
        // `runCatching` swallows the failure, so the test can go on and check that the old rows
        // and the stored timestamp survive.
        pointed("http://127.0.0.1:${bad.address.port}") { runCatching { await { repository.update() } } }
        bad.stop(0)
        settle()
        assertEquals(expected.items.sortedBy { it.time }, domestic.value!!.items)
        assertEquals(expected.timestamp, PreferenceHelperFactory.provide(context).timestamp)

        // The delete runs on the IO dispatcher, which keeps the Room call off the main thread.
        await { withContext(Dispatchers.IO) { dao.deleteAll() } }
        await { repository.update() }
        settle()
        // The server still sends the same timestamp, so the update stores nothing, and the empty
        // table gives a null value again.
        assertNull("the same timestamp leaves the table alone", domestic.value)

        // A fetch the server keeps waiting ends as soon as its coroutine is cancelled.
        ServerSocket(0).use { silent ->
            val job = pointed("http://127.0.0.1:${silent.localPort}") { MainScope().launch { repository.update() }.also { settle(5) } }
            job.cancel()
            settle(5)
            assertTrue(job.isCompleted)
        }
    }

    @Test
    fun remoteRepositoriesReturnWhatTheServerHolds() {
        var accounts: List<BlogAccount>? = null
        AccountsRepository(object : AccountsRepository.AccountsListener {
            override fun onSuccess(repository: AccountsRepository, list: List<BlogAccount>) { accounts = list }
            override fun onError() {}
        }).fetchAccounts()
        var feed: FacebookFeedResponse? = null
        var feedError = false
        val facebook = FacebookRepository(object : FacebookRepository.FacebookListener {
            override fun onSuccess(response: FacebookFeedResponse) { feed = response }
            override fun onError() { feedError = true }
        })
        facebook.fetchFeed(FacebookType.OFFICIAL)
        settle(40)
        // Accounts are compared by topic, and the Facebook feed by item links.
        assertEquals(data("macros/accounts.json", Array<BlogAccount>::class.java).map { it.topic }, accounts?.map { it.topic })
        assertEquals(data("macros/facebook/official.json", FacebookFeedResponse::class.java).items!!.map { it.link }, feed?.items?.map { it.link })
        assertFalse(feedError)

        facebook.fetchFeed(FacebookType.YU_KOBAYASHI) // no such feed: the server answers 404
        settle(40)
        assertTrue(feedError)

        // Each Firestore-style call is checked against its own stub file: blog player items, news
        // items, Instagram player items and TikTok items.
        val blog = await { FirestoreBlogRepository().fetchItems(BlogItem.Type.PLAYER) }
        assertEquals(data("firestore/Blog/player.json", BlogItem.BlogItemList::class.java).items!!.map { it.link }, blog.map { it.link })
        val news = await { FirestoreBlogRepository().fetchItems(BlogItem.NewsType.GOOGLE) }
        assertEquals(data("firestore/News/news.json", BlogItem.BlogItemList::class.java).items!!.map { it.link }, news.map { it.link })
        assertEquals(data("firestore/Instagram/player.json", InstagramItems::class.java).items.map { it.link },
            await { InstagramRepository().fetchItems(InstagramTabType.Player) }.items.map { it.link })
        assertEquals(data("firestore/TikTok/official.json", TikTokItems::class.java).items.map { it.url },
            await { TikTokFetcher().fetchTikTokItems() }.items.map { it.url })
    }

    /**
     * With the base URL below, this call requests `macros/s/dates` on the stub server.
     */
    interface DatesService {
        @GET("dates")
        fun get(): Observable<List<Dated>>
    }

    /**
     * The `date` field is filled from the JSON by the converter that ServiceFactory sets up.
     */
    class Dated(val date: Date)

    @Test
    fun serviceFactoryReadsItsThreeDateFormats() {
        val dates = ServiceFactory.createService("${TestServer.url}/macros/s/", DatesService::class.java).get().toBlocking().first()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPANESE)
        /**
         * The three dates, each written in a different format, must parse to these minutes in the
         * formatter's time zone.
         */
        assertEquals(listOf("2021-04-11 14:05", "2021-04-11 00:00", "2021-04-01 00:00"), dates.map { format.format(it.date) })
    }

    @Test
    fun preferenceStoreKeepsDrawerOpenCountAndMenuVersion() {
        PreferenceStore.setDrawerId(context, DrawerId.NEWS)
        PreferenceStore.setDrawerId(context, DrawerId.SEPARATOR) // no index: the stored id stays
        assertEquals(DrawerId.NEWS, PreferenceStore.getDrawerId(context))

        PreferenceStore.setOpenCount(context, 12345)
        // The value written is 12345 but 10000 is read back, so the stored count is capped at
        // 10000.
        assertEquals(10000, PreferenceStore.getOpenCount(context))

        assertTrue("a new menu version counts once", PreferenceStore.updateMenuVersion(context, DrawerId.BLOG))
        assertFalse(PreferenceStore.updateMenuVersion(context, DrawerId.BLOG))
        assertFalse("version 0 is never new", PreferenceStore.updateMenuVersion(context, DrawerId.SCHEDULE))
    }

    @Test
    fun pushPayloadsBecomeMenuItems() {
        // The "blog" kind uses every key in this map, and link and topic come back through their
        // getters.
        val blog = MenuItem.fromMap(mapOf("menu" to "blog", "title" to "t", "message" to "m", "picture" to "p", "link" to "l", "topic" to "player"))
        assertTrue(blog is MenuItem.BlogItem && blog.getLink() == "l" && blog.getTopic() == "player")
        // The "type" value "jleague" maps to FacebookType.JLEAGUE. An empty picture is still
        // accepted.
        val facebook = MenuItem.fromMap(mapOf("menu" to "facebook", "title" to "t", "message" to "m", "picture" to "", "type" to "jleague"))
        assertEquals(FacebookType.JLEAGUE, (facebook as MenuItem.FacebookItem).getType())
        assertNull("a missing key drops the item", MenuItem.fromMap(mapOf("menu" to "blog", "title" to "t")))
        // A "menu" value with no known kind gives null.
        assertNull(MenuItem.fromMap(mapOf("menu" to "other")))
    }

    @Test
    fun aSeasonHasItsSquadLoansAndTransfers() {
        val squad = MemberData.memberList(Season.SEASON_2019)
        assertEquals(listOf(MemberType.GK, MemberType.DF, MemberType.MF, MemberType.FW), squad.map { it.type })
        // The 2019 squad has four position groups holding 34 members in total.
        assertEquals(34, squad.sumOf { it.members.size })
        // `single` requires exactly one loan group. It has a null type, and every member in it
        // names a loan team.
        val loans = MemberData.loanMemberList(context, Season.SEASON_2019).single()
        assertNull(loans.type)
        assertTrue(loans.members.all { it.loanTeam != null })
        val transfers = MemberData.transferMemberList(context, Season.SEASON_2019)
        // The 2019 transfers form two groups, 9 in and then 7 out, in that order.
        assertEquals(listOf(MemberType.IN to 9, MemberType.OUT to 7), transfers.map { it.type to it.members.size })
    }
}
