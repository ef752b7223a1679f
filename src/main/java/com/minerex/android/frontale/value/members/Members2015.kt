/*
 * Supplies the hard-coded 2015 rosters that MemberData's companion returns for SEASON_2015: the
 * squad grouped by position, players sent out on loan, and incoming and outgoing transfers. Every
 * call builds new MemberData objects, so the mutation done by setTransferInfo stays inside the
 * list just returned. The loan and transfer lists take a Context because each entry's status text
 * is resolved with getString while the list is built, using the resources active at that moment;
 * only the team is kept as a resource id for later lookup.
 */
package com.minerex.android.frontale.value.members

import android.content.Context
import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_ELSINHO
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_FUKUMORI
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_IGAWA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_ITAKURA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_JECI
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_KAKUDA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_KOMIYAMA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_KURUMAYA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_MORISHITA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_NAKAZAWA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_NOBORIZATO
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_SANETO
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_TAKEOKA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_TANAKA
import com.minerex.android.frontale.value.members.MemberBase.Companion.DF_YAMAGOSHI
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_AN
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_FUNAYAMA
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_HASEGAWA
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_KOBAYASHI
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_MAIA
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_MORISHIMA
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_OOKUBO
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_RENATO
import com.minerex.android.frontale.value.members.MemberBase.Companion.FW_SUGIMOTO
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_ANDO
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_ARAI
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_MATSUI
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_NISHIBE
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_SUGIYAMA
import com.minerex.android.frontale.value.members.MemberBase.Companion.GK_TAKAGI
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_HASHIMOTO
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_INAMOTO
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_KANAKUBO
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_KANI
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_MIYOSHI
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_MORIYA
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_NAKAMURA
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_NAKANO
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_OOSHIMA
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_PAULINHO
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_TANIGUCHI
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_TASAKA
import com.minerex.android.frontale.value.members.MemberBase.Companion.MF_YAMAMOTO

object Members2015 {
    /**
     * Returns four groups in the fixed order GK, DF, MF, FW, each pairing a MemberType with
     * entries in the order written here. The first argument of each MemberData is its number, and
     * option arguments become extra lines under the name in MemberData.getName.
     */
    fun memberList(): List<MemberList> {
        val keeperList = listOf(
                MemberData(1, GK_MATSUI),
                MemberData(21, GK_NISHIBE),
                MemberData(24, GK_ANDO),
                MemberData(30, GK_ARAI)
        )
        // Each row passes only a number and a MemberBase, so options is the empty default and
        // loanTeam and loanLimit stay null.
        val defenseList = listOf(
                MemberData(2, DF_SANETO),
                MemberData(4, DF_IGAWA),
                MemberData(8, DF_KOMIYAMA),
                MemberData(17, DF_TAKEOKA),
                MemberData(18, DF_ELSINHO),
                MemberData(20, DF_KURUMAYA),
                MemberData(23, DF_NOBORIZATO),
                MemberData(21, DF_YAMAGOSHI),
                MemberData(28, DF_ITAKURA)
        )
        // A single option goes through the secondary constructor, which wraps it in a one-element
        // list; rows with no option show only the name.
        val midfielderList = listOf(
                MemberData(5, MF_TANIGUCHI, MemberData.Option.FARE),
                MemberData(6, MF_YAMAMOTO),
                MemberData(7, MF_HASHIMOTO),
                MemberData(14, MF_NAKAMURA, MemberData.Option.AWARD),
                MemberData(16, MF_OOSHIMA),
                MemberData(19, MF_MORIYA),
                MemberData(22, MF_NAKANO),
                MemberData(26, MF_MIYOSHI),
                MemberData(35, MF_TASAKA)
        )
        // The number 13 row needs two labels, so it passes a list to the primary constructor;
        // getName prints them in list order, SCORER before BEST11.
        val forwardList = listOf(
                MemberData(9, FW_SUGIMOTO),
                MemberData(10, FW_MAIA),
                MemberData(11, FW_KOBAYASHI),
                MemberData(13, FW_OOKUBO, listOf(MemberData.Option.SCORER, MemberData.Option.BEST11)),
                MemberData(15, FW_FUNAYAMA),
                MemberData(33, FW_HASEGAWA, MemberData.Option.DESIGNATED)
        )
        // Group order here is the order callers receive; MemberType supplies each heading's text
        // through its string resource.
        return listOf(
                MemberList(MemberList.MemberType.GK, keeperList),
                MemberList(MemberList.MemberType.DF, defenseList),
                MemberList(MemberList.MemberType.MF, midfielderList),
                MemberList(MemberList.MemberType.FW, forwardList)
        )
    }

    /**
     * Builds each entry, then chains setTransferInfo, which stores the team resource id in
     * loanTeam and the formatted text in loanLimit and returns the same object. For every row the
     * text is getString(R.string.trans_date, 2016, 1, 31), so the three integers are formatted
     * into that resource's pattern. Two rows pass a number, 3 and 27; the rest pass -1, which
     * MemberData stores unchanged.
     */
    fun loanMemberList(context: Context): List<MemberList> {
        val list = listOf(
                MemberData(3, DF_KAKUDA).setTransferInfo(R.string.team_shimizu, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(27, FW_AN).setTransferInfo(R.string.team_chiba, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(-1, GK_TAKAGI).setTransferInfo(R.string.team_chiba, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(-1, DF_FUKUMORI).setTransferInfo(R.string.team_sapporo, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(-1, DF_NAKAZAWA).setTransferInfo(R.string.team_cerezo, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(-1, DF_MORISHITA).setTransferInfo(R.string.team_iwata, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(-1, MF_KANI).setTransferInfo(R.string.team_shonan, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(-1, FW_MORISHIMA).setTransferInfo(R.string.team_iwata, context.getString(R.string.trans_date, 2016, 1, 31))
        )
        // All loan entries go into one group whose type is null, unlike the position and transfer
        // groups.
        return listOf(MemberList(null, list))
    }

    /**
     * Returns two groups, IN first and OUT second. Status text in inList comes from several
     * resources: trans_permanent_deal, trans_join, trans_universe, trans_top, or trans_date
     * formatted with 2016, 1, 1; outList also uses trans_expiration and the 2016, 1, 31 date. The
     * same MemberBase may appear in more than one list: DF_KAKUDA is number 3 in both groups here
     * and in loanMemberList, but each row is a separate MemberData, so its loanTeam differs per
     * list.
     */
    fun transferMemberList(context: Context): List<MemberList> {
        val inList = listOf(
                MemberData(1, GK_MATSUI).setTransferInfo(R.string.team_tokushima, context.getString(R.string.trans_permanent_deal)),
                MemberData(3, DF_KAKUDA).setTransferInfo(R.string.team_sendai, context.getString(R.string.trans_permanent_deal)),
                MemberData(18, DF_ELSINHO).setTransferInfo(R.string.team_mineiro, context.getString(R.string.trans_date, 2016, 1, 1)),
                MemberData(7, MF_HASHIMOTO).setTransferInfo(R.string.team_oomiya, context.getString(R.string.trans_permanent_deal)),
                MemberData(22, MF_NAKANO).setTransferInfo(R.string.team_tsukuba, context.getString(R.string.trans_join)),
                MemberData(35, MF_TASAKA).setTransferInfo(R.string.team_bochum, context.getString(R.string.trans_permanent_deal)),
                MemberData(9, FW_SUGIMOTO).setTransferInfo(R.string.team_cerezo, context.getString(R.string.trans_permanent_deal)),
                MemberData(10, FW_MAIA).setTransferInfo(R.string.team_vitoria, context.getString(R.string.trans_date, 2016, 1, 1)),
                MemberData(15, FW_FUNAYAMA).setTransferInfo(R.string.team_matsumoto, context.getString(R.string.trans_permanent_deal)),
                MemberData(20, DF_KURUMAYA).setTransferInfo(R.string.team_tsukuba, context.getString(R.string.trans_universe)),
                MemberData(28, DF_ITAKURA).setTransferInfo(R.string.team_u18, context.getString(R.string.trans_top)),
                MemberData(26, MF_MIYOSHI).setTransferInfo(R.string.team_u18, context.getString(R.string.trans_top)),
                MemberData(33, FW_HASEGAWA).setTransferInfo(R.string.team_jyuntendo, context.getString(R.string.trans_universe))
        )
        // Rows that repeat a loanMemberList entry use the same team and date arguments, so their
        // text matches, though several numbers differ: DF_NAKAZAWA is 7 here and -1 there,
        // DF_FUKUMORI is 22 here and -1 there.
        val outList = listOf(
                MemberData(1, GK_SUGIYAMA).setTransferInfo(R.string.team_tokushima, context.getString(R.string.trans_permanent_deal)),
                MemberData(3, DF_KAKUDA).setTransferInfo(R.string.team_shimizu, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(3, DF_TANAKA).setTransferInfo(R.string.team_wsw, context.getString(R.string.trans_permanent_deal)),
                MemberData(5, DF_JECI).setTransferInfo(R.string.team_coritiba, context.getString(R.string.trans_expiration)),
                MemberData(7, DF_NAKAZAWA).setTransferInfo(R.string.team_cerezo, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(22, DF_FUKUMORI).setTransferInfo(R.string.team_sapporo, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(20, MF_INAMOTO).setTransferInfo(R.string.team_sapporo, context.getString(R.string.trans_permanent_deal)),
                MemberData(18, MF_KANAKUBO).setTransferInfo(R.string.team_fukuoka, context.getString(R.string.trans_expiration)),
                MemberData(26, MF_KANI).setTransferInfo(R.string.team_shonan, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(34, MF_PAULINHO).setTransferInfo(R.string.team_tochigi, context.getString(R.string.trans_expiration)),
                MemberData(9, FW_MORISHIMA).setTransferInfo(R.string.team_iwata, context.getString(R.string.trans_date, 2016, 1, 31)),
                MemberData(10, FW_RENATO).setTransferInfo(R.string.team_guangzhou, context.getString(R.string.trans_permanent_deal)),
                MemberData(27, FW_AN).setTransferInfo(R.string.team_chiba, context.getString(R.string.trans_date, 2016, 1, 31))
        )
        return listOf(MemberList(MemberList.MemberType.IN, inList), MemberList(MemberList.MemberType.OUT, outList))
    }
}
