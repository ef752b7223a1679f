/*
 * Builds a popup of action rows for one tweet: the author, its links, its pictures, the reply
 * source, each mention, opening the tweet and sharing it. The companion showDialog is the only way
 * in. It constructs the dialog, fills it with setupTwitterDetailView, shows it and then reports it
 * to the listener. Every row's click first dismisses this dialog and then opens another dialog or
 * hands off to the listener. Profile dialogs come in two forms: filled at once from a full User,
 * or from an id and screen name with the details loaded asynchronously. Both forms attach a user
 * timeline wired to the same listener.
 */
package com.minerex.android.frontale.ui.widget.twitter

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.widget.ImageDialog
import com.minerex.android.frontale.ui.widget.twitter.loader.AsyncTwitterProfileLoader
import com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter
import com.minerex.android.frontale.ui.widget.twitter.loader.TimelineType
import com.minerex.android.frontale.util.ext.StatusUrlUtil
import com.squareup.picasso.Picasso

import app.twitter.ShareHelper
import app.twitter.SocialLink
import app.twitter.TwitterHelper

import twitter4j.MediaEntity
import twitter4j.Status
import twitter4j.URLEntity
import twitter4j.User
import twitter4j.UserMentionEntity

/**
 * The constructor is private so that instances come only from showDialog, which fills the content
 * before show() is called.
 */
class TwitterUtilDialog private constructor(
        private val mActivity: FragmentActivity,
        private val mListener: TwitterUtilDialogListener
) : AlertDialog(mActivity) {

    /**
     * Adds a callback on top of TwitterListener that receives each dialog this class shows,
     * including the profile dialogs opened from rows.
     */
    interface TwitterUtilDialogListener : TwitterListener {

        fun onShowDialog(dialog: Dialog)
    }

    /**
     * Inflates one row_twitter_detail row with a drawable icon and a label; the caller attaches
     * the click handler and adds it to the layout.
     */
    private fun createCell(iconRes: Int, text: String): View {
        val view = View.inflate(context, R.layout.row_twitter_detail, null)
        view.findViewById<ImageView>(R.id.image).setImageResource(iconRes)
        view.findViewById<TextView>(R.id.link).text = text
        return view
    }

    /**
     * Same row layout, but Picasso fills the icon slot from imageUrl, showing ic_twitter_picture
     * while loading and ic_image_error if the load fails.
     */
    private fun createImageCell(context: Context, imageUrl: String, linkText: String): View {
        val view = View.inflate(context, R.layout.row_twitter_detail, null)
        Picasso.with(context).load(imageUrl).placeholder(R.drawable.ic_twitter_picture).error(R.drawable.ic_image_error)
                .into(view.findViewById<ImageView>(R.id.image))
        view.findViewById<TextView>(R.id.link).text = linkText
        return view
    }

    /**
     * The profile fields start empty and are filled only when the loader calls back with a
     * non-null user, so they stay empty if no user is returned. The timeline is set up right away
     * from screenName and does not wait for the loader.
     */
    private fun createUserView(userId: Long, screenName: String): View {

        val view = View.inflate(context, R.layout.twitter_user_profile, null)

        val nameText = view.findViewById<TextView>(R.id.name)
        val screenNameText = view.findViewById<TextView>(R.id.screen_name)
        val introductionText = view.findViewById<TextView>(R.id.introduction)
        val imageView = view.findViewById<ImageView>(R.id.image)
        AsyncTwitterProfileLoader({ _, user ->
            if (user != null) {
                nameText.text = user.name
                screenNameText.text = user.screenName
                introductionText.text = user.description
                Picasso.with(mActivity).load(user.profileImageURLHttps).placeholder(R.drawable.ic_image)
                        .error(R.drawable.ic_image_error).into(imageView)
            }
        }, userId).execute()

        val timelineLayout = view.findViewById<TwitterTimelineLayout>(R.id.timeline)
        timelineLayout.setup(TimelineParameter(TimelineType.USER, screenName))
        timelineLayout.listener = mListener

        return view
    }

    /**
     * Fills the same profile layout synchronously from an already loaded User, so no network call
     * is needed for the header.
     */
    private fun createUserView(user: User): View {

        val view = View.inflate(context, R.layout.twitter_user_profile, null)

        view.findViewById<TextView>(R.id.name).text = user.name
        view.findViewById<TextView>(R.id.screen_name).text = user.screenName
        view.findViewById<TextView>(R.id.introduction).text = user.description
        Picasso.with(mActivity).load(user.profileImageURLHttps).placeholder(R.drawable.ic_image)
                .error(R.drawable.ic_image_error).into(view.findViewById<ImageView>(R.id.image))

        val timelineLayout = view.findViewById<TwitterTimelineLayout>(R.id.timeline)
        timelineLayout.setup(TimelineParameter(TimelineType.USER, user.screenName))
        timelineLayout.listener = mListener

        return view
    }

    /**
     * Rows are added in a fixed order: author, links, pictures, reply source, mentions, open in
     * browser, share. The built layout becomes this dialog's content view, so this must run before
     * show().
     */
    private fun setupTwitterDetailView(status: Status) {

        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // user
        var cell: View? = createCell(
                R.drawable.ic_twitter_user,
                status.user.name + "(" + status.user.screenName + ")")
        // Closes this dialog and opens a profile dialog built from the status's own User, then
        // reports the new dialog to the listener.
        cell!!.setOnClickListener {
            dismiss()
            val dialog = AlertDialog.Builder(context)
                    .setView(createUserView(status.user))
                    .create()
            dialog.show()
            mListener.onShowDialog(dialog)
        }
        layout.addView(cell)

        // links
        for (entity in status.urlEntities) {
            // Reset on every pass so a row from an earlier entity, or the author row, is not added
            // or rewired again.
            cell = null
            // displayURL wins over url. A known SocialLink gets its own icon and label. Otherwise
            // displayURL is shown, unless it contains "twitter.com", in which case no row is made.
            // For example, "twitter.com/x/status/1" with no SocialLink match adds nothing. The url
            // branch is used only when displayURL is null, and it has no twitter.com filter.
            if (entity.displayURL != null) {
                val link = SocialLink.findByUrl(entity.displayURL)
                if (link != null) {
                    cell = createCell(link.iconRes, context.getString(link.labelRes))
                } else if (!entity.displayURL.contains("twitter.com")) {
                    cell = createCell(R.drawable.ic_twitter_search, entity.displayURL)
                }
            } else if (entity.url != null) {
                val link = SocialLink.findByUrl(entity.url)
                if (link != null) {
                    cell = createCell(link.iconRes, context.getString(link.labelRes))
                } else {
                    cell = createCell(R.drawable.ic_twitter_search, entity.url)
                }
            }
            if (cell != null) {
                layout.addView(cell)
                cell.setOnClickListener {
                    dismiss()
                    // The listener always receives entity.url, even when the row shows displayURL
                    // or a SocialLink label.
                    mListener.onClickLink(entity.url)
                }
            }
        }

        // picture
        val loadedUrlList = mutableListOf<String>()
        for (mediaEntity in status.mediaEntities) {
            val linkText = mediaEntity.mediaURL
            if (loadedUrlList.contains(linkText)) {
                continue
            }
            loadedUrlList.add(linkText)
            // The thumbnail loads from mediaURLHttps while the label shows mediaURL.
            cell = createImageCell(context, mediaEntity.mediaURLHttps, linkText)
            layout.addView(cell)
            cell.setOnClickListener {
                dismiss()
                ImageDialog.showDialog(mActivity, mediaEntity.mediaURLHttps)
            }
        }
        // reply source
        if (TwitterHelper.findReferencedStatusId(status) > 0) {
            val text = context.resources.getString(R.string.twitter_show_reply)
            cell = createCell(R.drawable.ic_twitter_chat, text)
            cell.setOnClickListener {
                dismiss()
                ReplyDialog.showDialog(mActivity, status, mListener)
            }
            layout.addView(cell)
        }
        // reply
        for (userMentionEntity in status.userMentionEntities) {
            // One row per mention. Its profile is built from the id and screen name, so the header
            // fills in later when the asynchronous load finishes.
            cell = createCell(
                    R.drawable.ic_twitter_at,
                    userMentionEntity.name + "(" + userMentionEntity.screenName + ")")
            cell.setOnClickListener {
                dismiss()
                val dialog = AlertDialog.Builder(context)
                        .setView(createUserView(userMentionEntity.id, userMentionEntity.screenName))
                        .create()
                dialog.show()
                mListener.onShowDialog(dialog)
            }
            layout.addView(cell)
        }

        // twitter
        val twitterCell = createCell(R.drawable.ic_drawer_twitter, "TWITTER")
        twitterCell.setOnClickListener {
            dismiss()
            // Opens the status URL from StatusUrlUtil with ACTION_VIEW, using the row's own
            // context to start the activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(StatusUrlUtil.getStatusUrl(status)))
            ContextCompat.startActivity(twitterCell.context, intent, null)
        }
        layout.addView(twitterCell)

        // share
        val text = context.getString(R.string.share)
        cell = createCell(android.R.drawable.ic_menu_share, text)
        cell.setOnClickListener {
            dismiss()
            val newLine = System.getProperty("line.separator")
            // For user "Ann" with screen name "ann" and text "hi", the subject is "Ann(ann)", then
            // a line separator, then "hi". The chooser title is "RT @ann hi".
            val subject = status.user.name + "(" + status.user.screenName + ")" + newLine + status.text
            val url = StatusUrlUtil.getStatusUrl(status)
            val selectorTitle = "RT @" + status.user.screenName + " " + status.text
            ShareHelper.shareText(context, subject, url, selectorTitle)
        }
        layout.addView(cell)

        setView(layout)
    }

    companion object {

        fun showDialog(
                activity: FragmentActivity?,
                status: Status,
                listener: TwitterUtilDialogListener
        ) {
            // With a null activity, nothing is built or shown and the listener is not called.
            if (activity == null) {
                return
            }
            // The order is fill, then show, then notify, so the listener gets a dialog that is
            // already visible.
            val dialog = TwitterUtilDialog(activity, listener)
            dialog.setupTwitterDetailView(status)
            dialog.show()
            listener.onShowDialog(dialog)
        }

    }
}
