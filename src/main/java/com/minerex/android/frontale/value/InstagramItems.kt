/*
 * Wraps a list of InstagramItem entries as one Serializable value.
 */
package com.minerex.android.frontale.value

import java.io.Serializable

data class InstagramItems(
    val items: List<InstagramItem>
) : Serializable
