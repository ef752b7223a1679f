/*
 * Butter Knife binding for the Twitter row ViewHolder. The constructor finds each required child
 * view by id, stores it in the holder's fields, and wires the four image views and the video view
 * to the holder's handlers. Those five views are also kept in this binding's own fields, so unbind
 * can remove their listeners after the holder's fields are cleared. unbind nulls the target first,
 * then every holder field, then detaches and drops the listener views; a second call throws
 * because the target is already null.
 */
package com.minerex.android.frontale.ui.widget.twitter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.android.frontale.R;

public final class ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null value is what marks the binding
     * as cleared.
     */
    private ViewHolder target;
    /**
     * Kept only so unbind can remove the click listener; it is the same view as the holder's
     * image1 field.
     */
    private View image1View;
    private View image2View;
    private View image3View;
    private View image4View;
    /**
     * Kept so unbind can remove the touch listener set on the video view.
     */
    private View videoView;

    public ViewHolder_ViewBinding(final ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredView throws if the row layout has no view with this id, and the string names
        // the field in that error.
        viewHolder.container = Utils.findRequiredView(view, R.id.container, "field 'container'");
        viewHolder.retweetInfo = (TextView) Utils.findRequiredViewAsType(view, R.id.retweet_info, "field 'retweetInfo'", TextView.class);
        viewHolder.image = (ImageView) Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
        viewHolder.name = (TextView) Utils.findRequiredViewAsType(view, R.id.screen_name, "field 'name'", TextView.class);
        viewHolder.postTime = (TextView) Utils.findRequiredViewAsType(view, R.id.post_time, "field 'postTime'", TextView.class);
        viewHolder.text = (TextView) Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
        // One lookup as a plain View serves both the typed field and the click listener; castView
        // then throws if the view is not an ImageView.
        View foundImage1 = Utils.findRequiredView(view, R.id.image1, "field 'image1' and method 'onClickImage'");
        viewHolder.image1 = (ImageView) Utils.castView(foundImage1, R.id.image1, "field 'image1'", ImageView.class);
        this.image1View = foundImage1;
        // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a
        // double tap opens the image only once.
        foundImage1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // castParam checks that the clicked view is an ImageView before passing it. All
                // four images call the same onClickImage, so the view passed in is the only thing
                // that tells them apart.
                viewHolder.onClickImage((ImageView) Utils.castParam(view, "doClick", 0, "onClickImage", 0, ImageView.class));
            }
        });
        View foundImage2 = Utils.findRequiredView(view, R.id.image2, "field 'image2' and method 'onClickImage'");
        viewHolder.image2 = (ImageView) Utils.castView(foundImage2, R.id.image2, "field 'image2'", ImageView.class);
        this.image2View = foundImage2;
        foundImage2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                viewHolder.onClickImage((ImageView) Utils.castParam(view, "doClick", 0, "onClickImage", 0, ImageView.class));
            }
        });
        View foundImage3 = Utils.findRequiredView(view, R.id.image3, "field 'image3' and method 'onClickImage'");
        viewHolder.image3 = (ImageView) Utils.castView(foundImage3, R.id.image3, "field 'image3'", ImageView.class);
        this.image3View = foundImage3;
        foundImage3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                viewHolder.onClickImage((ImageView) Utils.castParam(view, "doClick", 0, "onClickImage", 0, ImageView.class));
            }
        });
        View foundImage4 = Utils.findRequiredView(view, R.id.image4, "field 'image4' and method 'onClickImage'");
        viewHolder.image4 = (ImageView) Utils.castView(foundImage4, R.id.image4, "field 'image4'", ImageView.class);
        this.image4View = foundImage4;
        foundImage4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                viewHolder.onClickImage((ImageView) Utils.castParam(view, "doClick", 0, "onClickImage", 0, ImageView.class));
            }
        });
        View foundVideo = Utils.findRequiredView(view, R.id.video, "field 'video' and method 'onTouchVideo'");
        viewHolder.video = (VideoView) Utils.castView(foundVideo, R.id.video, "field 'video'", VideoView.class);
        this.videoView = foundVideo;
        // A plain, undebounced touch listener; onTouchVideo's return value is returned as is, so
        // it decides whether the touch is consumed.
        foundVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return viewHolder.onTouchVideo(motionEvent);
            }
        });
        // The remaining views have no listeners, so the binding does not keep them separately.
        viewHolder.linkText = (TextView) Utils.findRequiredViewAsType(view, R.id.timeline_link, "field 'linkText'", TextView.class);
        viewHolder.replyLayout = Utils.findRequiredView(view, R.id.reply_layout, "field 'replyLayout'");
        viewHolder.replyImage = (ImageView) Utils.findRequiredViewAsType(view, R.id.reply_image, "field 'replyImage'", ImageView.class);
        viewHolder.replyName = (TextView) Utils.findRequiredViewAsType(view, R.id.reply_screen_name, "field 'replyName'", TextView.class);
        viewHolder.replyText = (TextView) Utils.findRequiredViewAsType(view, R.id.reply_text, "field 'replyText'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the fields, so any later unbind fails at the check above.
        this.target = null;
        viewHolder.container = null;
        viewHolder.retweetInfo = null;
        viewHolder.image = null;
        viewHolder.name = null;
        viewHolder.postTime = null;
        viewHolder.text = null;
        viewHolder.image1 = null;
        viewHolder.image2 = null;
        viewHolder.image3 = null;
        viewHolder.image4 = null;
        viewHolder.video = null;
        viewHolder.linkText = null;
        viewHolder.replyLayout = null;
        viewHolder.replyImage = null;
        viewHolder.replyName = null;
        viewHolder.replyText = null;
        // Listeners are removed from the views themselves, so the views no longer hold listeners
        // that reference the holder.
        this.image1View.setOnClickListener(null);
        this.image1View = null;
        this.image2View.setOnClickListener(null);
        this.image2View = null;
        this.image3View.setOnClickListener(null);
        this.image3View = null;
        this.image4View.setOnClickListener(null);
        this.image4View = null;
        // Removed with setOnTouchListener, matching how the video listener was set in the
        // constructor.
        this.videoView.setOnTouchListener(null);
        this.videoView = null;
    }
}
