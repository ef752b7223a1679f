package com.minerex.android.frontale

import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.value.DrawerId
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.ParameterizedRobolectricTestRunner

@RunWith(ParameterizedRobolectricTestRunner::class)
class ScreensSmokeTest(private val id: DrawerId) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun ids() = DrawerId.values().filter { it.isValidMenu() && it != DrawerId.OPINION }.map { arrayOf<Any>(it) }
    }

    @Test
    fun open() {
        TestServer.url
        pauseFrames()
        val intent = InitActivity.createIntent(RuntimeEnvironment.getApplication(), id, 0)
        val activity = Robolectric.buildActivity(InitActivity::class.java, intent).setup().get()
        settle(40)
        println("== $id: " + screenTexts(activity.window.decorView).take(25))
    }
}
