/*
 * Builds fixed squad data for one season as lists of MemberList, each tagged with a
 * MemberList.MemberType or with null. Every entry pairs a shirt number with a MemberBase constant.
 * memberList needs no Context. The two transfer functions take a Context because they resolve
 * string resources for each entry's note. The team, by contrast, is passed to setTransferInfo as a
 * raw resource id. No state is kept between calls.
 */
package com.minerex.android.frontale.value.members

import android.content.Context
import com.minerex.android.frontale.R

/**
 * The object holds no fields. Each function builds new lists on every call, so callers can change
 * what they receive without affecting later calls.
 */
object Members2022 {

    /**
     * Returns exactly four groups in the order GK, DF, MF, FW. Within each group, entries keep the
     * ascending shirt-number order written here. No shirt number appears in more than one group.
     */
    fun memberList(): List<MemberList> {

        // Nothing in this function sorts the lists, so the order written in these literals is the
        // order the caller gets.
        val gk = listOf(
            MemberData(1, MemberBase.GK_JUNG),
            MemberData(21, MemberBase.GK_ANDO),
            MemberData(22, MemberBase.GK_HAYASAKA),
            MemberData(27, MemberBase.GK_TANNO))

        val df = listOf(
            MemberData(2, MemberBase.DF_NOBORIZATO),
            MemberData(4, MemberBase.DF_JESIEL),
            MemberData(5, MemberBase.DF_TANIGUCHI),
            MemberData(7, MemberBase.DF_KURUMAYA),
            MemberData(13, MemberBase.DF_YAMANE),
            MemberData(15, MemberBase.DF_SASAKI),
            MemberData(30, MemberBase.DF_TANABE))

        val mf = listOf(
            MemberData(3, MemberBase.MF_TSUKAGAWA),
            MemberData(6, MemberBase.MF_SCHMIDT),
            MemberData(8, MemberBase.MF_TACHIBANADA),
            MemberData(10, MemberBase.MF_OOSHIMA),
            MemberData(14, MemberBase.MF_WAKIZAKA),
            MemberData(16, MemberBase.MF_SEKO),
            MemberData(17, MemberBase.MF_KOZUKA),
            MemberData(18, MemberBase.MF_CHANATHIP),
            MemberData(25, MemberBase.MF_MATSUI),
            MemberData(31, MemberBase.MF_YAMAMURA),
            MemberData(41, MemberBase.MF_IENAGA))

        val fw = listOf(
            MemberData(9, MemberBase.FW_DAMIAO),
            MemberData(11, MemberBase.FW_KOBAYASHI),
            MemberData(19, MemberBase.FW_TOONO),
            MemberData(20, MemberBase.FW_CHINEN),
            MemberData(23, MemberBase.FW_MARCINHO),
            MemberData(24, MemberBase.FW_MIYAGI),
            MemberData(26, MemberBase.FW_EINAGA),
            MemberData(28, MemberBase.FW_IGARASHI))

        return listOf(
            MemberList(MemberList.MemberType.GK, gk),
            MemberList(MemberList.MemberType.DF, df),
            MemberList(MemberList.MemberType.MF, mf),
            MemberList(MemberList.MemberType.FW, fw)
        )
    }

    /**
     * Returns two groups, IN first and OUT second. The note text is resolved here through
     * context.getString, so it follows the Context's locale at call time, not when it is
     * displayed.
     */
    fun transferMemberList(context: Context): List<MemberList> {

        // Every incoming entry uses the same shirt number and MemberBase constant it has in
        // memberList.
        val inList = listOf(
            MemberData(22, MemberBase.GK_HAYASAKA)
                .setTransferInfo(R.string.team_toin, context.getString(R.string.trans_join)),
            MemberData(15, MemberBase.DF_SASAKI)
                .setTransferInfo(R.string.team_ryutsukeizai, context.getString(R.string.trans_join)),
            MemberData(25, MemberBase.MF_MATSUI)
                .setTransferInfo(R.string.team_hosei, context.getString(R.string.trans_join)),
            MemberData(16, MemberBase.MF_SEKO)
                .setTransferInfo(R.string.team_yokohama_fc, context.getString(R.string.trans_permanent_deal)),
            MemberData(18, MemberBase.MF_CHANATHIP)
                .setTransferInfo(R.string.team_sapporo, context.getString(R.string.trans_permanent_deal)),
            MemberData(26, MemberBase.FW_EINAGA)
                .setTransferInfo(R.string.team_kokoku, context.getString(R.string.trans_join)),
            MemberData(28, MemberBase.FW_IGARASHI)
                .setTransferInfo(R.string.team_u18, context.getString(R.string.trans_top))
        )

        // Departing entries carry the number the player wore before leaving. Several of these
        // numbers (15, 16, 20, 25, 26, 28) appear in memberList under other MemberBase constants,
        // so a shirt number alone does not identify a player across these lists. Entries formatted
        // with trans_date pass three integers as format arguments to that string resource.
        val outList = listOf(
            MemberData(40, MemberBase.GK_LEE)
                .setTransferInfo(R.string.team_gimhae, context.getString(R.string.trans_permanent_deal)),
            MemberData(15, MemberBase.DF_ZAIN)
                .setTransferInfo(R.string.team_yokohama_fc, context.getString(R.string.trans_date, 2023, 1, 31)),
            MemberData(26, MemberBase.DF_KAMIYA)
                .setTransferInfo(R.string.team_fujieda, context.getString(R.string.trans_date, 2023, 1, 31)),
            MemberData(25, MemberBase.MF_TANAKA)
                .setTransferInfo(R.string.team_fortuna, context.getString(R.string.trans_date, 2022, 6, 30)),
            MemberData(28, MemberBase.MF_HARADA)
                .setTransferInfo(R.string.team_nagano, context.getString(R.string.trans_date, 2023, 1, 31)),
            MemberData(16, MemberBase.FW_HASEGAWA)
                .setTransferInfo(R.string.team_yokohama_fc, context.getString(R.string.trans_permanent_deal)),
            MemberData(20, MemberBase.FW_MIYASHIRO)
                .setTransferInfo(R.string.team_tosu, context.getString(R.string.trans_date, 2023, 1, 31)),
            MemberData(47, MemberBase.FW_HATATE)
                .setTransferInfo(R.string.team_celtic, context.getString(R.string.trans_permanent_deal))
        )

        return listOf(
            MemberList(MemberList.MemberType.IN, inList),
            MemberList(MemberList.MemberType.OUT, outList)
        )
    }

    /**
     * Repeats the five OUT entries that use trans_date, with identical numbers, teams and
     * arguments. An edit to one of these entries must be copied into the other list, or the two
     * screens will disagree.
     */
    fun loanMemberList(context: Context): List<MemberList> {

        val loanList = listOf(
            MemberData(15, MemberBase.DF_ZAIN)
                .setTransferInfo(R.string.team_yokohama_fc, context.getString(R.string.trans_date, 2023, 1, 31)),
            MemberData(26, MemberBase.DF_KAMIYA)
                .setTransferInfo(R.string.team_fujieda, context.getString(R.string.trans_date, 2023, 1, 31)),
            MemberData(25, MemberBase.MF_TANAKA)
                .setTransferInfo(R.string.team_fortuna, context.getString(R.string.trans_date, 2022, 6, 30)),
            MemberData(28, MemberBase.MF_HARADA)
                .setTransferInfo(R.string.team_nagano, context.getString(R.string.trans_date, 2023, 1, 31)),
            MemberData(20, MemberBase.FW_MIYASHIRO)
                .setTransferInfo(R.string.team_tosu, context.getString(R.string.trans_date, 2023, 1, 31))
        )

        // Passing null as the type gives the caller a single group with no GK/DF/MF/FW or IN/OUT
        // tag. Any code that reads this list's type must handle null.
        return listOf(MemberList(null, loanList))
    }
}
