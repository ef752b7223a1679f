/*
 * Serializable blog account with a name and a topic; toString returns only the name.
 */
package com.minerex.android.frontale.value

import java.io.Serializable

class BlogAccount(val name: String, val topic: String): Serializable {
    override fun toString(): String {
        return name
    }
    companion object {
        private const val serialVersionUID: Long = 0
    }
}
