/*
 * Pairs a URL string with the SocialLink matched for it; the class is Serializable.
 */
package com.minerex.android.frontale.value.twitter

import app.twitter.SocialLink
import java.io.Serializable

class Link(val url: String, val item: SocialLink) : Serializable
