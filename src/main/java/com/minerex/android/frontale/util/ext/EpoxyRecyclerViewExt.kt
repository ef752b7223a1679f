/*
 * Lets callers attach an EpoxyController through a named extension.
 */
@file:JvmName("EpoxyRecyclerViewExtKt")

package com.minerex.android.frontale.util.ext

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

fun EpoxyRecyclerView.setupController(controller: EpoxyController) {
    setController(controller)
}
