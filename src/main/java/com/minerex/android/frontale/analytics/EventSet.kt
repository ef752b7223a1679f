/*
 * Holds an analytics event name and the parameters each subclass fills during init.
 */
package com.minerex.android.frontale.analytics

abstract class EventSet(val name: String) {
    val params: MutableMap<String, Any> = mutableMapOf()
}
