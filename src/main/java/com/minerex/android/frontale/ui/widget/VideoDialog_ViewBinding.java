/*
 * Binds VideoDialog's video view, loading view and volume button from a root view and wires the
 * button to the dialog's click handler; unbind releases all of them. Construction throws if any of
 * the three views is missing.
 */
package com.minerex.android.frontale.ui.widget;

import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.android.frontale.R;

public final class VideoDialog_ViewBinding implements Unbinder {
  private VideoDialog target;

  private View volumeButtonView;

  public VideoDialog_ViewBinding(VideoDialog target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", VideoView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    View view;
    // The volume view is kept in a field so that unbind can clear its listener; the debouncing
    // listener ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.volume, "field 'volumeButton' and method 'onClick$app_release'");
    target.volumeButton = Utils.castView(view, R.id.volume, "field 'volumeButton'", ImageButton.class);
    volumeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    VideoDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.loadingView = null;
    target.volumeButton = null;

    volumeButtonView.setOnClickListener(null);
    volumeButtonView = null;
  }
}
