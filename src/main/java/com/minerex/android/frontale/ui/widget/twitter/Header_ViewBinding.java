/*
 * Butter Knife binding for Header: the constructor finds the header_text TextView in the given
 * view and stores it in the header's field, and unbind clears that field again. The binding can be
 * cleared once; a second unbind throws because the target reference is already null.
 */
package com.minerex.android.frontale.ui.widget.twitter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.android.frontale.R;

public final class Header_ViewBinding implements Unbinder {
    private Header target;

    public Header_ViewBinding(Header header, View view) {
        this.target = header;
        header.header = (TextView) Utils.findRequiredViewAsType(view, R.id.header_text, "field 'header'", TextView.class);
    }

    @Override
    public void unbind() {
        Header header = this.target;
        if (header == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        header.header = null;
    }
}
