/*
 * Builds fixed squad and transfer rosters for the 2016 season as lists of MemberList groups, each
 * wrapping MemberData entries that pair a number with a MemberBase companion constant and optional
 * Option flags. memberList needs no Context and returns four groups by position. loanMemberList
 * and transferMemberList take a Context because they resolve transfer text with getString while
 * building each entry, so that text follows the resources of the Context passed in. Every call
 * builds new lists from literals, and no state is kept between calls.
 */
package com.minerex.android.frontale.value.members

import android.content.Context

import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_EDUALDO
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_ELSINHO
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_FUKUMORI
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_IGAWA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_ITAKURA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_KAKUDA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_KOMIYAMA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_KURUMAYA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_MORISHITA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_NAKAZAWA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_NARA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_NOBORIZATO
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_SANETO
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_TAKEOKA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_YAMAGOSHI
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_AN
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_FUNAYAMA
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_HASEGAWA
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_KOBAYASHI
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_MAIA
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_MORIMOTO
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_MORISHIMA
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_OOKUBO
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_OOTSUKA
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_SUGIMOTO
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_ANDO
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_ARAI
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_JUNG
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_MATSUI
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_NISHIBE
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_TAKAGI
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_CARLOS
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_HARAKAWA
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_HASHIMOTO
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_KANI
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_KANO
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_MIYOSHI
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_MORIYA
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_NAKAMURA
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_NAKANO
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_NETO
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_OOSHIMA
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_TANAKA
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_TANIGUCHI
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_TASAKA
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_YAMAMOTO
import com.minerex.android.frontale.value.members.MemberData.Option.*
import com.minerex.android.frontale.value.members.MemberList.MemberType.*

object Members2016 {
    // Returns a single group of loaned-out entries, each tagged with a destination team resource
    // and a formatted date string.
    fun loanMemberList(context: Context): List<MemberList> {

        // Every entry here passes -1 as its first argument, unlike the positive values in
        // memberList. The date comes from trans_date formatted with the integers 2017, 1 and 31 as
        // arguments, so the formatted text depends on that resource's format pattern in the
        // current locale.
        val outMembers = listOf(
                MemberData(-1, DF_FUKUMORI).setTransferInfo(R.string.team_sapporo, context.getString(R.string.trans_date, 2017, 1, 31)),
                MemberData(-1, MF_KANI).setTransferInfo(R.string.team_kanazawa, context.getString(R.string.trans_date, 2017, 1, 31)),
                MemberData(-1, FW_AN).setTransferInfo(R.string.team_kanazawa, context.getString(R.string.trans_date, 2017, 1, 31))
        )

        // The group type is null, which makes this the only MemberList in the object built without
        // a MemberType constant.
        val memberLists = listOf(
                MemberList(null, outMembers)
        )

        // The result always holds exactly one group, even though outMembers is the only list built
        // here.
        return memberLists
    }

    // Returns the season squad as four groups in the fixed order GK, DF, MF, FW. Any consumer that
    // indexes by position relies on that order.
    fun memberList(): List<MemberList> {
        // Entries within each group are listed in ascending order of their first argument: 1, 24,
        // 29 and 30 here.
        val gkMembers = listOf(
                MemberData(1, GK_JUNG),
                MemberData(24, GK_ANDO),
                MemberData(29, GK_TAKAGI),
                MemberData(30, GK_ARAI)
        )

        // Two entries pass a List of Option values while the others pass none, which shows that
        // the constructor accepts either no options or a list of them.
        val dfMembers = listOf(
                MemberData(2, DF_NOBORIZATO),
                MemberData(3, DF_NARA),
                MemberData(4, DF_IGAWA),
                MemberData(8, DF_KOMIYAMA),
                MemberData(17, DF_TAKEOKA),
                MemberData(18, DF_ELSINHO, listOf(AWARD)),
                MemberData(20, DF_KURUMAYA, listOf(AWARD)),
                MemberData(23, DF_EDUALDO),
                MemberData(28, DF_ITAKURA)
        )

        // This group mixes three constructor forms: no option, a single Option value such as
        // AWARD, MVP or YOUTH, and no list. The FW_HASEGAWA constant sits in this MF group with
        // number 16, so the grouping is set by the list an entry is placed in, not by the prefix
        // of its constant.
        val mfMembers = listOf(
                MemberData(5, MF_TANIGUCHI),
                MemberData(6, MF_TASAKA),
                MemberData(7, MF_HASHIMOTO),
                MemberData(10, MF_OOSHIMA, AWARD),
                MemberData(14, MF_NAKAMURA, MVP),
                MemberData(15, MF_HARAKAWA),
                MemberData(16, FW_HASEGAWA),
                MemberData(19, MF_MORIYA),
                MemberData(21, MF_NETO),
                MemberData(22, MF_NAKANO),
                MemberData(25, MF_KANO),
                MemberData(26, MF_MIYOSHI),
                MemberData(31, MF_TANAKA, YOUTH),
                MemberData(32, MF_CARLOS, YOUTH)
        )

        // The entry with BEST11 shows the single-Option form used for this group's flags.
        val fwMembers = listOf(
                MemberData(9, FW_MORIMOTO),
                MemberData(11, FW_KOBAYASHI, BEST11),
                MemberData(13, FW_OOKUBO, AWARD),
                MemberData(27, FW_OOTSUKA)
        )

        // Each MemberType constant is paired with the list built for it above. Changing the order
        // here changes the order of the returned groups.
        val memberLists = listOf(
                MemberList(GK, gkMembers),
                MemberList(DF, dfMembers),
                MemberList(MF, mfMembers),
                MemberList(FW, fwMembers)
        )

        // The returned list is read-only, and the caller receives four non-empty groups.
        return memberLists
    }

    // Returns two groups, IN then OUT, describing arrivals and departures. Every entry resolves
    // its text through the given Context when this method runs.
    fun transferMemberList(context: Context): List<MemberList> {

        // Most arrivals use trans_permanent_deal. The GK_TAKAGI entry uses trans_return instead,
        // and MF_NETO uses a formatted trans_date with the arguments 2017, 1 and 1. The first
        // arguments match the values used for the same constants in memberList, for example 29 for
        // GK_TAKAGI.
        val inMembers = listOf(
                MemberData(1, GK_JUNG).setTransferInfo(R.string.team_suwon, context.getString(R.string.trans_permanent_deal)),
                MemberData(29, GK_TAKAGI).setTransferInfo(R.string.team_chiba, context.getString(R.string.trans_return)),
                MemberData(3, DF_NARA).setTransferInfo(R.string.team_sapporo, context.getString(R.string.trans_permanent_deal)),
                MemberData(15, MF_HARAKAWA).setTransferInfo(R.string.team_kyoto, context.getString(R.string.trans_permanent_deal)),
                MemberData(21, MF_NETO).setTransferInfo(R.string.team_avaí, context.getString(R.string.trans_date, 2017, 1, 1)),
                MemberData(25, MF_KANO).setTransferInfo(R.string.team_kashiwa, context.getString(R.string.trans_permanent_deal)),
                MemberData(9, FW_MORIMOTO).setTransferInfo(R.string.team_chiba, context.getString(R.string.trans_permanent_deal)),
                MemberData(27, FW_OOTSUKA).setTransferInfo(R.string.team_kitakyusyu, context.getString(R.string.trans_permanent_deal))
        )

        // Departures mix positive numbers with -1 and use trans_permanent_deal, trans_expiration
        // or a formatted trans_date. The FW_AN entry repeats the same team and date that
        // loanMemberList builds for it, so text changes for that entry must be made in both
        // methods.
        val outMembers = listOf(
                MemberData(1, GK_MATSUI).setTransferInfo(R.string.team_oomiya, context.getString(R.string.trans_permanent_deal)),
                MemberData(21, GK_NISHIBE).setTransferInfo(R.string.team_shimizu, context.getString(R.string.trans_permanent_deal)),
                MemberData(2, DF_SANETO).setTransferInfo(R.string.team_fukuoka, context.getString(R.string.trans_permanent_deal)),
                MemberData(3, DF_KAKUDA).setTransferInfo(R.string.team_shimizu, context.getString(R.string.trans_permanent_deal)),
                MemberData(21, DF_YAMAGOSHI).setTransferInfo(R.string.team_tochigi, context.getString(R.string.trans_permanent_deal)),
                MemberData(-1, DF_MORISHITA).setTransferInfo(R.string.team_iwata, context.getString(R.string.trans_permanent_deal)),
                MemberData(-1, DF_NAKAZAWA).setTransferInfo(R.string.team_cerezo, context.getString(R.string.trans_permanent_deal)),
                MemberData(6, MF_YAMAMOTO).setTransferInfo(R.string.team_chiba, context.getString(R.string.trans_permanent_deal)),
                MemberData(9, FW_SUGIMOTO).setTransferInfo(R.string.team_cerezo, context.getString(R.string.trans_permanent_deal)),
                MemberData(10, FW_MAIA).setTransferInfo(R.string.team_vitoria, context.getString(R.string.trans_expiration)),
                MemberData(15, FW_FUNAYAMA).setTransferInfo(R.string.team_chiba, context.getString(R.string.trans_permanent_deal)),
                MemberData(-1, FW_AN).setTransferInfo(R.string.team_kanazawa, context.getString(R.string.trans_date, 2017, 1, 31)),
                MemberData(-1, FW_MORISHIMA).setTransferInfo(R.string.team_iwata, context.getString(R.string.trans_permanent_deal))
        )

        // IN comes before OUT, and each MemberType constant labels the list that follows it.
        val memberLists = listOf(
                MemberList(IN, inMembers),
                MemberList(OUT, outMembers)
        )

        // Both groups are always non-empty, with eight incoming entries and thirteen outgoing
        // ones.
        return memberLists
    }
}
