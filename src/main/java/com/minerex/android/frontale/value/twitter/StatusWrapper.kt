/*
 * Builds display fields from a twitter4j Status once, in the constructor, and exposes them
 * read-only. For a retweet, the name, time, avatar, text, links and media come from the retweeted
 * status, and retweetedInfo credits the outer user. setupTextWithLink and then the media pass both
 * add URLs to mRemoveFromTextList. text is built only after both have run, by deleting those URLs
 * from the original text. A quoted status is wrapped recursively as reply.
 */
package com.minerex.android.frontale.value.twitter

import android.text.TextUtils
import app.twitter.SocialLink
import app.twitter.TwitterHelper
import twitter4j.MediaEntity
import twitter4j.Status
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException

class StatusWrapper(val status: Status) {
    companion object {
        /**
         * Shared by every instance; kk gives hours 1–24, so a post at 00:30 on 5 March shows as
         * 03/05 24:30.
         */
        private val format = SimpleDateFormat("MM/dd kk:mm", Locale.JAPAN)
    }

    val displayName: String
    val postTime: String
    /**
     * URL strings deleted from the display text; filled by setupTextWithLink and addMedia, then
     * read once by the init block.
     */
    private val mRemoveFromTextList = ArrayList<String>()
    /**
     * mediaURLHttps of each media entity that did not become the movie, kept without duplicates.
     */
    private val mImageUrlList = ArrayList<String>()
    /**
     * First non-empty movie URL found among the media; later movie URLs never replace it.
     */
    var movieUrl: String? = null
        private set
    /**
     * Highest-bitrate mp4 of the media that supplied movieUrl; stays null when that media is not
     * of type video.
     */
    private var mMovieLargeUrl: String? = null
    val profileImageUrl: String
    val text: String
    val retweetedInfo: String?
    var textLink: Link? = null
        private set
    /**
     * Id of the outer status, so for a retweet this is the retweet's own id, not the original's.
     */
    val id: Long = status.id
    val replyId: Long = TwitterHelper.findReferencedStatusId(status)
    /**
     * Built recursively, so a chain of quotes nests reply inside reply.
     */
    val reply: StatusWrapper?

    init {
        reply = createReplyStatus(status)
        val tweet: Status
        val originalText: String
        // Without a retweeted status the outer status supplies every field; otherwise the
        // retweeted one does, and the outer user appears only in retweetedInfo.
        if (status.retweetedStatus == null) {
            retweetedInfo = null
            displayName = status.user.name + "(" + status.user.screenName + ")"
            postTime = format.format(status.createdAt)
            profileImageUrl = status.user.biggerProfileImageURLHttps
            originalText = status.text
            tweet = status
        } else {
            // The outer user is the retweeter; a fixed Japanese suffix follows that user's
            // name(screenName) pair.
            retweetedInfo = status.user.name + "(" + status.user.screenName + ")さんがリツイートしました"
            displayName = status.retweetedStatus.user.name + "(" + status.retweetedStatus.user.screenName + ")"
            postTime = format.format(status.retweetedStatus.createdAt)
            profileImageUrl = status.retweetedStatus.user.biggerProfileImageURLHttps
            originalText = status.retweetedStatus.text
            tweet = status.retweetedStatus
        }
        // Both calls append to mRemoveFromTextList, so they must run before the loop below reads
        // it.
        setupTextWithLink(tweet)
        setupImageAndMovieUrlList(tweet)
        var tempText = originalText
        for (removeText in mRemoveFromTextList) {
            tempText = tempText.replace(removeText, "")
        }
        // Looked up on the outer status even for a retweet, and removed after the queued URLs.
        val twitterLinkText = TwitterHelper.findTwitterUrlText(this.status)
        text = if (twitterLinkText != null) {
            tempText.replace(twitterLinkText, "")
        } else {
            tempText
        }
    }

    /**
     * The first media with a movie URL becomes the movie and supplies the large URL. A later media
     * goes to the image list when it has no movie URL or a different one, so a repeat of the
     * chosen movie adds no image. Each media's url is queued for removal from the text.
     */
    private fun addMedia(media: MediaEntity) {
        val movieUrl = getMovieUrl(media)
        if (!TextUtils.isEmpty(movieUrl) && TextUtils.isEmpty(this.movieUrl)) {
            this.movieUrl = movieUrl
            mMovieLargeUrl = getMovieLargeUrl(media)
        } else if (TextUtils.isEmpty(movieUrl) || !TextUtils.equals(this.movieUrl, movieUrl)) {
            if (!mImageUrlList.contains(media.mediaURLHttps)) {
                mImageUrlList.add(media.mediaURLHttps)
            }
        }
        if (!mRemoveFromTextList.contains(media.url)) {
            mRemoveFromTextList.add(media.url)
        }
    }

    private fun createReplyStatus(status: Status?): StatusWrapper? {
        val reply = status?.quotedStatus ?: return null
        return StatusWrapper(reply)
    }

    private fun getMovieLargeUrl(media: MediaEntity): String? {
        // Other types return null here, so largeMovieUrl falls back to movieUrl.
        if (!TextUtils.equals(media.type, "video")) {
            return null
        }
        // mp4 variant with the highest bitrate
        var videoVariant: MediaEntity.Variant? = null
        for (variant in media.videoVariants) {
            if (!TextUtils.equals(variant.contentType, "video/mp4")) {
                continue
            }
            // The strict comparison keeps the earlier variant on a bitrate tie.
            if (videoVariant == null || videoVariant.bitrate < variant.bitrate) {
                videoVariant = variant
            }
        }
        return videoVariant?.url
    }

    /**
     * Swaps the tweet_video_thumb prefix for tweet_video and drops the last four characters, e.g.
     * .../tweet_video_thumb/abc.jpg becomes .../tweet_video/abc.mp4. Only the http form of the
     * prefix matches; any other URL returns null.
     */
    private fun getMovieUrl(imageUrl: String): String? {
        if (TextUtils.isEmpty(imageUrl)) {
            return null
        }
        if (imageUrl.startsWith("http://pbs.twimg.com/tweet_video_thumb/")) {
            val id = imageUrl.substring("http://pbs.twimg.com/tweet_video_thumb/".length,
                    imageUrl.length - ".jpg".length)
            return "http://pbs.twimg.com/tweet_video/" + id + ".mp4"
        }
        return null
    }

    /**
     * For video media it returns the first mp4 variant in list order, not the highest bitrate. It
     * throws NoSuchElementException when there is none, and that escapes the constructor. Other
     * types go to the thumbnail mapping.
     */
    private fun getMovieUrl(media: MediaEntity): String? {
        if (TextUtils.equals(media.type, "video")) {
            for (variant in media.videoVariants) {
                if (TextUtils.equals(variant.contentType, "video/mp4")) {
                    return variant.url
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
        return getMovieUrl(media.mediaURLHttps)
    }

    private fun setupImageAndMovieUrlList(tweet: Status) {
        for (media in tweet.mediaEntities) {
            addMedia(media)
        }
    }

    /**
     * Sets at most one textLink: the first URL entity whose display URL SocialLink recognises, or
     * else the first URL entity paired with what findByStatus returns. The chosen url is queued
     * for removal from the text.
     */
    private fun setupTextWithLink(tweet: Status) {
        val linkList = tweet.urlEntities ?: return
        var socialItem: SocialLink?
        for (link in linkList) {
            socialItem = SocialLink.findByUrl(link.displayURL)
            if (socialItem != null) {
                textLink = Link(link.url, socialItem)
                mRemoveFromTextList.add(link.url)
                return
            }
        }
        if (linkList.size > 0) {
            socialItem = SocialLink.findByStatus(tweet)
            if (socialItem != null) {
                textLink = Link(linkList[0].url, socialItem)
                mRemoveFromTextList.add(linkList[0].url)
            }
        }
    }

    /**
     * Returns the backing list itself typed as List, not a copy.
     */
    val imageUrlList: List<String>
        get() =  mImageUrlList

    /**
     * Falls back to movieUrl when the large URL is null or empty.
     */
    val largeMovieUrl: String?
        get() = if (TextUtils.isEmpty(mMovieLargeUrl)) {
            movieUrl
        } else mMovieLargeUrl

}
