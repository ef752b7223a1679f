/*
 * Finds the seven views of a member row by id inside the source view and assigns them to the
 * MemberViewHolder's fields; unbind later sets all of them back to null and releases the holder.
 */
package com.minerex.android.frontale.ui.widget.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.android.frontale.R;

public final class MemberListAdapter$MemberViewHolder_ViewBinding implements Unbinder {
    private MemberListAdapter.MemberViewHolder target;

    public MemberListAdapter$MemberViewHolder_ViewBinding(MemberListAdapter.MemberViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from source, with the quoted field name in the
        // message; frame and loanInfo stay plain Views, while the rest are cast to TextView.
        target.frame = Utils.findRequiredView(source, R.id.base, "field 'frame'");
        target.no = Utils.findRequiredViewAsType(source, R.id.number, "field 'no'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'name'", TextView.class);
        target.loanInfo = Utils.findRequiredView(source, R.id.loan_info, "field 'loanInfo'");
        target.loanTeam = Utils.findRequiredViewAsType(source, R.id.loan_team, "field 'loanTeam'", TextView.class);
        target.loanLimit = Utils.findRequiredViewAsType(source, R.id.loan_limit, "field 'loanLimit'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberListAdapter.MemberViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the check above and throw.
        this.target = null;
        target.frame = null;
        target.no = null;
        target.position = null;
        target.name = null;
        target.loanInfo = null;
        target.loanTeam = null;
        target.loanLimit = null;
    }
}
