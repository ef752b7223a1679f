/*
 * Pairs an optional MemberType heading with its MemberData entries; MemberType.getName resolves
 * the heading label from a string resource through a Context.
 */
package com.minerex.android.frontale.value.members

import android.content.Context
import com.minerex.android.frontale.R

class MemberList(memberType: MemberType?, val members: List<MemberData>) {
    val type: MemberType? = memberType

    enum class MemberType(private val resName: Int) {
        IN(R.string.trans_in),
        OUT(R.string.trans_out),
        GK(R.string.gk),
        DF(R.string.df),
        MF(R.string.mf),
        FW(R.string.fw);

        fun getName(context: Context): String = context.getString(resName)
    }

}
