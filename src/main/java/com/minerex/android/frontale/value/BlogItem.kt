/*
 * Holds one serializable blog or news entry and the two enum families that classify feeds.
 * IBlogType is the shared interface for a feed key and a localized title. Its getEnum tries Type
 * first and falls back to NewsType, whose own lookup never returns null. BlogItemList wraps a
 * possibly null item list so it can be serialized as one object.
 */
package com.minerex.android.frontale.value

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import com.minerex.android.frontale.R
import java.io.Serializable

class BlogItem(
        val author: String? = null,
        val link: String,
        val title: String,
        val pubDate: String,
        val picture: String? = null,
        val description: String? = null
) : Serializable {
    interface IBlogType {
        fun key(): String
        fun title(context: Context): String

        companion object {
            /**
             * Type keys take precedence over NewsType keys, and an unknown or null string ends at
             * NewsType.GOOGLE. For example, "past" gives PAST, "diary" gives DIARY, and "xyz"
             * gives GOOGLE.
             */
            fun getEnum(s: String?): IBlogType {
                return Type.getEnum(s)?: NewsType.getEnum(s)
            }
        }
    }

    enum class Type(val key: String, @StringRes private val title: Int): IBlogType {
        PLAYER("player", R.string.blog_member),
        STAFF("staff", R.string.blog_staff),
        FW("fw", R.string.blog_public),
        PAST("past", R.string.blog_past);

        override fun key(): String {
            return key
        }

        /**
         * The string is resolved on each call, so the title follows the resources of the context
         * that is passed in.
         */
        override fun title(context: Context): String {
            return context.getString(title)
        }

        companion object {
            fun getEnum(s: String?): Type? {
                // No key is null, so a null input matches nothing and returns null, which lets
                // IBlogType.getEnum move on to NewsType.
                return values().find { TextUtils.equals(it.key, s) }
            }
        }
        
    }
    enum class NewsType(val key: String, @StringRes private val title: Int): IBlogType {
        GOOGLE("news", R.string.news_news),
        OFFICIAL("officialinfo", R.string.news_official),
        DIARY("diary", R.string.news_diary)
        ;
        override fun key(): String {
            return key
        }

        override fun title(context: Context): String {
            return context.getString(title)
        }

        companion object {
            fun getEnum(s: String?): NewsType {
                return values().find { TextUtils.equals(it.key, s) }?: GOOGLE
            }
        }

    }

    class BlogItemList(val items: List<BlogItem>?): Serializable {
        companion object {
            private const val serialVersionUID: Long = 0
        }
    }
    companion object {
        private const val serialVersionUID: Long = 0
    }
}
