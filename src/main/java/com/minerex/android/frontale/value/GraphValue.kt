/*
 * Models a Gson-mapped feed response: a root profile with picture, cover and feed, a feed of items
 * with paging links, and items with nested album attachments. FeedItem turns raw fields into
 * display values: album photos, a short timestamp, and a title and message split out of a 「…」
 * caption on "Timeline Photos" posts. Paging.nextQuery takes the until cursor from the next link
 * for the following request. Every class implements Serializable, so the whole tree can be
 * serialized together.
 */
package com.minerex.android.frontale.value

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Graph APIのレスポンス
 *
 */
class GraphValue(
    @SerializedName("about")
    val name: String? = null,
    val id: String? = null,
    val link: String? = null,
    @SerializedName("picture")
    val profileImage: ProfileImage? = null,
    val cover: Cover? = null,
    val feed: Feed? = null
) : Serializable {
    //region Root
    class ProfileImage(val url: String? = null) : Serializable

    class Cover(
        @SerializedName("cover_id")
        val coverId: String? = null,
        val id: String? = null,
        @SerializedName("source")
        val url: String? = null
    ) : Serializable

    /**
     * タイムライン
     *
     */
    class Feed(
        val data: List<FeedItem>? = null,
        val paging: Paging? = null
    ) : Serializable
    //endregion

    /**
     * タイムラインのアイテム
     *
     */
    class FeedItem(
        @SerializedName("created_time")
        private val createdTime: String? = null,
        private val message: String? = null,
        private val description: String? = null,
        val name: String? = null,
        val id: String? = null,
        val source: String? = null,
        @SerializedName("full_picture")
        val fullPictureUrl: String? = null,
        private val target: Target? = null,
        private val attachments: Attachment? = null,
        val link: String? = null
    ) : Serializable {
        /**
         * Uses only the first attachment typed album, then keeps the images of its subattachments
         * typed photo, in order. Entries without media or image are skipped, and a missing level
         * at any point yields an empty list.
         */
        fun getAlbum(): List<MediaImage> {
            return mutableListOf<MediaImage>().apply {
                val data: MutableList<GraphValue.SubAttachmentData>? =
                    attachments?.data
                        ?.find { it.getType() == AttachmentType.ALBUM }
                        ?.subattachments
                        ?.data
                data?.filter { it.getType() == AttachmentType.PHOTO }?.forEach {
                    it.media?.image?.let {
                        add(it)
                    }
                }
            }
        }

        /**
         * Any non-null target makes the item invalid, even one whose fields are all null.
         */
        fun isValid(): Boolean = target == null

        fun getDisplayTime(): String? {
            // Parses input such as "2019-05-03T12:34:56+0000" and reformats it as "05/03 21:34"
            // when the default time zone is UTC+9. A null createdTime gives null, and an
            // unparsable one is returned unchanged.
            val sdfParse = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.JAPAN)
            return try {
                val date: Date = sdfParse.parse(createdTime ?: return null) ?: return createdTime

                val sdfDisplay = SimpleDateFormat("MM/dd HH:mm", Locale.JAPAN)
                sdfDisplay.format(date)
            } catch (e: ParseException) {
                createdTime
            }
        }

        fun getTitle(): String {
            // For "Timeline Photos" posts, the title is the message up to and including the first
            // 」: "「Match day」 Go" gives "「Match day」". If 」 is missing, indexOf returns -1 and the
            // result is an empty string.
            name ?: return ""

            if (name.contains("Timeline Photos")) {
                val text = message
                if (text?.contains("「") == true) {
                    return text.substring(0, (text.indexOf("」") + 1))
                }
            }

            return name
        }

        fun getMessage(): String? {
            if (name?.contains("Timeline Photos") == true) {
                val text = message
                if (text?.contains("「") == true) {
                    // Scans from just after the first 」 up to index min(length - 1, 19) for a
                    // graphic character. In "「Match」\nGo!", 」 is at 6, the newline at 7 is
                    // skipped, and "Go!" is returned from 8. If no graphic character is found, the
                    // code falls back to the return below.
                    val last = (text.length - 1).coerceAtMost(19) // 先頭から最大19文字目までで表示可能な文字を探す
                    (text.indexOf("」") + 1..last).firstOrNull {
                        TextUtils.isGraphic(text[it].toString())
                    }?.let {
                        text.substring(it, text.length)
                    }?.let {
                        return it
                    }
                }
            }

            // A null or empty message yields description instead.
            return if (TextUtils.isEmpty(message)) description else message
        }
    }

    class Target(
        val name: String? = null,
        val id: String? = null
    ) : Serializable

    class Attachment(
        val data: MutableList<AttachmentData>? = null
    ) : Serializable

    class AttachmentData(
        val subattachments: SubAttachment? = null,
        private val type: String? = null
    ) : Serializable {
        fun getType() = AttachmentType.getType(type)
    }

    class SubAttachment(
        val data: MutableList<SubAttachmentData>? = null
    ) : Serializable

    class SubAttachmentData(
        val media: Media? = null,
        private val type: String? = null
    ) : Serializable {
        fun getType() = AttachmentType.getType(type)
    }

    enum class AttachmentType(private val string: String) {
        ALBUM("album"),
        PHOTO("photo");

        companion object {
            /**
             * Matches exactly and case-sensitively. Null or unknown strings return null, so
             * comparisons with ALBUM or PHOTO simply skip them.
             */
            fun getType(string: String?): AttachmentType? {
                return values().find { TextUtils.equals(it.string, string) }
            }
        }
    }

    class Media(
        val image: MediaImage? = null,
        private val type: String? = null
    ) : Serializable {
        fun getType(): AttachmentType? {
            return AttachmentType.getType(type)
        }
    }

    class MediaImage(
        val height: Int = 0,
        val width: Int = 0,
        val src: String? = null
    ) : Serializable

    class Paging(
        private val next: String? = null,
        val previous: String? = null
    ) : Serializable {
        /**
         * Extracts the until value up to the next & or the end of the link:
         * "...?limit=25&until=1500000000&__paging_token=x" gives "1500000000". Returns null when
         * next is null, empty or has no until=. The value is not URL-decoded.
         */
        fun nextQuery(): String? {
            val next: String = next ?: return null

            if (TextUtils.isEmpty(next)) {
                return null
            }

            val index: Int = next.indexOf("until=")
            if (index < 0) {
                return null
            }
            val start: Int = index + "until=".length
            val rest = next.substring(start)
            val end = rest.indexOf("&")

            return if (end < 0) rest else rest.substring(0, end)
        }
    }
}
