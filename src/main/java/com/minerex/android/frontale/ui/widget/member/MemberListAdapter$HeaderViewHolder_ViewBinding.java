/*
 * Looks up the header row's title TextView by id inside the given view and stores it on a
 * HeaderViewHolder, then clears that reference again when unbind is called.
 */
package com.minerex.android.frontale.ui.widget.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.android.frontale.R;

public final class MemberListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private MemberListAdapter.HeaderViewHolder target;

    public MemberListAdapter$HeaderViewHolder_ViewBinding(MemberListAdapter.HeaderViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberListAdapter.HeaderViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
    }
}
