/*
 * Builds fixed squad data for one season as lists of MemberList groups: the full roster split into
 * GK, DF, MF and FW, loaned-out players as one untyped group, and transfers split into incoming
 * and outgoing. Each entry pairs a shirt number with a MemberBase constant, optionally with Option
 * flags or with a team resource and a status string. The loan and transfer builders format their
 * status strings through Context.getString, so they need a live Context, while memberList needs
 * none. Several players appear in more than one list, and nothing links the copies, so an edit to
 * one entry must be repeated by hand.
 */
package com.minerex.android.frontale.value.members

import android.content.Context
import com.minerex.android.frontale.R

/**
 * Holds no state, so every call builds and returns new lists.
 */
object Members2021 {
    /**
     * Groups are returned in the fixed order GK, DF, MF, FW, and entries inside each group are
     * ordered by shirt number. Options are passed either as one value or as a list, for example
     * the single AWARD for number 1 and the list of BEST11 and FARE for number 13.
     */
    fun memberList(): List<MemberList> {
        val gkList: List<MemberData> =  listOf(
            MemberData(1, MemberBase.GK_JUNG, MemberData.Option.AWARD), // award
            MemberData(21, MemberBase.GK_ANDO),
            MemberData(27, MemberBase.GK_TANNO),
            MemberData(32, MemberBase.GK_HAYASAKA, listOf(MemberData.Option.DESIGNATED)),
            MemberData(40, MemberBase.GK_LEE),
        )
        // Number 13 is the only defender given two options, so it uses the list form.
        val dfList = listOf(
            MemberData(2, MemberBase.DF_NOBORIZATO, MemberData.Option.AWARD), // award
            MemberData(4, MemberBase.DF_JESIEL, MemberData.Option.BEST11), // best 11
            MemberData(5, MemberBase.DF_TANIGUCHI, MemberData.Option.BEST11), // best 11
            MemberData(7, MemberBase.DF_KURUMAYA),
            MemberData(13, MemberBase.DF_YAMANE, listOf(MemberData.Option.BEST11, MemberData.Option.FARE)), // best 11
            MemberData(15, MemberBase.DF_ZAIN),
            MemberData(26, MemberBase.DF_KAMIYA),
            MemberData(30, MemberBase.DF_TANABE),
        )
        // The group a player shows under comes from the list the entry is in, not from the prefix
        // of the MemberBase constant, so FW_HASEGAWA at 16 is grouped as MF here.
        val mfList = listOf(
            MemberData(3, MemberBase.MF_TSUKAGAWA),
            MemberData(6, MemberBase.MF_SCHMIDT),
            MemberData(8, MemberBase.MF_WAKIZAKA, MemberData.Option.BEST11), // best 11
            MemberData(10, MemberBase.MF_OOSHIMA),
            MemberData(16, MemberBase.FW_HASEGAWA),
            MemberData(17, MemberBase.MF_KOZUKA),
            MemberData(18, MemberBase.MF_MITOMA),
            MemberData(22, MemberBase.MF_TACHIBANADA, MemberData.Option.AWARD), // award
            MemberData(25, MemberBase.MF_TANAKA),
            MemberData(28, MemberBase.MF_YAMAMURA),
            MemberData(31, MemberBase.MF_MATSUI, listOf(MemberData.Option.DESIGNATED)),
            MemberData(41, MemberBase.MF_IENAGA, MemberData.Option.BEST11), // best 11
        )
        // Number 9 carries both MVP and SCORER, given as one list.
        val fwList = listOf(
            MemberData(9, MemberBase.FW_DAMIAO, listOf(MemberData.Option.MVP, MemberData.Option.SCORER)), // mvp, scorer
            MemberData(11, MemberBase.FW_KOBAYASHI),
            MemberData(19, MemberBase.FW_TOONO),
            MemberData(20, MemberBase.FW_CHINEN),
            MemberData(23, MemberBase.FW_MARCINHO),
            MemberData(24, MemberBase.FW_MIYAGI),
            MemberData(47, MemberBase.FW_HATATE, MemberData.Option.BEST11), // best 11
        )

        return listOf(
            MemberList(MemberList.MemberType.GK, gkList),
            MemberList(MemberList.MemberType.DF, dfList),
            MemberList(MemberList.MemberType.MF, mfList),
            MemberList(MemberList.MemberType.FW, fwList),
        )
    }

    /**
     * Returns a single group whose entries carry a destination team and a date string instead of
     * season options.
     */
    fun loanMemberList(context: Context): List<MemberList> {
        // This year is local to this method; transferMemberList keeps its own copy, so changing
        // one does not change the other.
        val year = 2022
        // Each date is formatted from trans_date with year, month and day, for example year 2022,
        // month 1 and day 31 for the two entries in fwList.
        val dfList = listOf(
            MemberData(26, MemberBase.DF_MAGUINHO).setTransferInfo(
                R.string.team_yokohama_fc,
                context.getString(R.string.trans_date, year, 1, 1),
            ),
            MemberData(25, MemberBase.MF_TANAKA).setTransferInfo(
                R.string.team_fortuna,
                context.getString(R.string.trans_date, year, 6, 30),
            ),
        )

        // MF_HARADA sits in this forward list, so within the merged result it follows the
        // forwards' order, not the midfielders'.
        val fwList = listOf(
            MemberData(20, MemberBase.FW_MIYASHIRO).setTransferInfo(
                R.string.team_tokushima,
                context.getString(R.string.trans_date, year, 1, 31),
            ),
            MemberData(28, MemberBase.MF_HARADA).setTransferInfo(
                R.string.team_tottori,
                context.getString(R.string.trans_date, year, 1, 31),
            ),
        )
        // The group type is null and the two lists are joined with +, so the result holds the
        // dfList entries first and then the fwList entries, four in all.
        return listOf(
            MemberList(null, dfList + fwList),
        )
    }

    /**
     * Splits the season's moves into an incoming group and an outgoing group, each entry carrying
     * a team resource and a status string.
     */
    fun transferMemberList(context: Context): List<MemberList> {
        val year = 2022
        // Most status strings here are plain resources with no arguments (trans_join,
        // trans_permanent_deal, trans_return, trans_universe), and only the first entry uses the
        // formatted trans_date.
        val inList = listOf(
            MemberData(40, MemberBase.GK_LEE).setTransferInfo(
                R.string.team_okayama,
                context.getString(R.string.trans_date, year, 1, 1),
            ),

            MemberData(30, MemberBase.DF_TANABE).setTransferInfo(
                R.string.team_shizugaku,
                context.getString(R.string.trans_join),
            ),

            MemberData(3, MemberBase.MF_TSUKAGAWA).setTransferInfo(
                R.string.team_matsumoto,
                context.getString(R.string.trans_permanent_deal),
            ),
            MemberData(6, MemberBase.MF_SCHMIDT).setTransferInfo(
                R.string.team_nagoya,
                context.getString(R.string.trans_permanent_deal),
            ),
            MemberData(17, MemberBase.MF_KOZUKA).setTransferInfo(
                R.string.team_ooita,
                context.getString(R.string.trans_permanent_deal),
            ),
            MemberData(22, MemberBase.MF_TACHIBANADA).setTransferInfo(
                R.string.team_toin,
                context.getString(R.string.trans_join),
            ),

            MemberData(19, MemberBase.FW_TOONO).setTransferInfo(
                R.string.team_fukuoka,
                context.getString(R.string.trans_return),
            ),
            MemberData(20, MemberBase.FW_CHINEN).setTransferInfo(
                R.string.team_ooita,
                context.getString(R.string.trans_return),
            ),
            MemberData(24, MemberBase.FW_MIYAGI).setTransferInfo(
                R.string.team_toyama,
                context.getString(R.string.trans_return),
            ),

            MemberData(31, MemberBase.MF_MATSUI).setTransferInfo(
                R.string.team_hosei,
                context.getString(R.string.trans_universe),
            ),
            MemberData(32, MemberBase.GK_HAYASAKA).setTransferInfo(
                R.string.team_toin,
                context.getString(R.string.trans_universe),
            ),

            MemberData(23, MemberBase.FW_MARCINHO).setTransferInfo(
                R.string.team_chongqing,
                context.getString(R.string.trans_permanent_deal),
            ),
        )

        // Shirt numbers here are independent of the other lists, so 6 belongs to MF_MORITA here
        // while memberList gives 6 to MF_SCHMIDT. Several entries pass -1 as the number, and any
        // handling of that value happens in MemberData.
        val outList = listOf(
            MemberData(-1, MemberBase.GK_POPP).setTransferInfo(
                R.string.team_ooita,
                context.getString(R.string.trans_permanent_deal),
            ),

            MemberData(17, MemberBase.DF_DIOGO).setTransferInfo(
                R.string.team_coritiba,
                context.getString(R.string.trans_expiration),
            ),
            MemberData(-1, MemberBase.DF_JEF).setTransferInfo(
                R.string.team_mito,
                context.getString(R.string.trans_permanent_deal),
            ),
            MemberData(-1, MemberBase.DF_MAWATARI).setTransferInfo(
                R.string.team_oomiya,
                context.getString(R.string.trans_permanent_deal),
            ),

            MemberData(-1, MemberBase.MF_SUZUKI).setTransferInfo(
                R.string.team_iwata,
                context.getString(R.string.trans_permanent_deal),
            ),
            MemberData(-1, MemberBase.MF_CAIO).setTransferInfo(
                R.string.team_nagasaki,
                context.getString(R.string.trans_permanent_deal),
            ),
            MemberData(6, MemberBase.MF_MORITA).setTransferInfo(
                R.string.team_santa,
                context.getString(R.string.trans_permanent_deal),
            ),
            MemberData(14, MemberBase.MF_NAKAMURA).setTransferInfo(
                R.string.team_none,
                context.getString(R.string.trans_retired),
            ),
            MemberData(19, MemberBase.MF_SAITO).setTransferInfo(
                R.string.team_nagoya,
                context.getString(R.string.trans_permanent_deal),
            ),
            MemberData(22, MemberBase.MF_SHIMODA).setTransferInfo(
                R.string.team_ooita,
                context.getString(R.string.trans_permanent_deal),
            ),

            MemberData(28, MemberBase.MF_HARADA).setTransferInfo(
                R.string.team_tottori,
                context.getString(R.string.trans_date, year, 1, 31),
            ),
            MemberData(20, MemberBase.FW_MIYASHIRO).setTransferInfo(
                R.string.team_tokushima,
                context.getString(R.string.trans_date, year, 1, 31),
            ),
            MemberData(25, MemberBase.MF_TANAKA).setTransferInfo(
                R.string.team_fortuna,
                context.getString(R.string.trans_date, year, 6, 30),
            ),

            MemberData(18, MemberBase.MF_MITOMA).setTransferInfo(
                R.string.team_union,
                context.getString(R.string.trans_permanent_deal),
            ),
        )

        // IN is returned before OUT, and the members argument is passed by name.
        return listOf(
            MemberList(MemberList.MemberType.IN, members = inList),
            MemberList(MemberList.MemberType.OUT, members = outList),
        )
    }
}
