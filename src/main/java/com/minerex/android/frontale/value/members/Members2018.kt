/*
 * Builds fixed player lists as MemberList groups: the squad split by position, players out on
 * loan, and players who came in or left. Each entry is a MemberData that pairs a squad number with
 * a MemberBase constant, optionally with award options or with transfer details attached through
 * setTransferInfo. No state is kept between calls, and every call builds fresh lists. Only the
 * loan and transfer methods need a Context, because their text is resolved from string resources
 * when they run.
 */
package com.minerex.android.frontale.value.members

import android.content.Context
import com.minerex.android.frontale.R

/**
 * A stateless singleton, so its methods can be called in any order and any number of times.
 */
object Members2018 {
    /**
     * Returns four groups in the order GK, DF, MF, FW, with the members of each group listed in
     * ascending squad number.
     */
    fun memberList(): List<MemberList> {
        // One read-only list instance is shared by every entry that gets this option. Building it
        // once keeps those entries identical without repeating the literal.
        val best11Award = listOf(MemberData.Option.BEST11)

        // Entries given no option list are built with the two-argument form, so whatever
        // MemberData does by default applies to them.
        val gk = listOf(
                MemberData(1, MemberBase.GK_JUNG, best11Award),
                MemberData(24, MemberBase.GK_ANDO),
                MemberData(30, MemberBase.GK_ARAI),
                MemberData(31, MemberBase.GK_POPP))

        // Options other than the shared best-eleven list are written inline as single-element
        // lists, for example the AWARD entry for number 3.
        val df = listOf(
                MemberData(2, MemberBase.DF_NOBORIZATO),
                MemberData(3, MemberBase.DF_NARA, listOf(MemberData.Option.AWARD)),
                MemberData(7, MemberBase.DF_KURUMAYA, best11Award),
                MemberData(17, MemberBase.DF_TAKEOKA),
                MemberData(18, MemberBase.DF_ELSINHO, best11Award),
                MemberData(23, MemberBase.DF_EDUALDO),
                MemberData(26, MemberBase.DF_JEF),
                MemberData(29, MemberBase.DF_MICHAEL))

        // The largest group, at sixteen entries. Group membership comes only from which of these
        // lists an entry sits in, not from the prefix of the MemberBase constant.
        val mf = listOf(
                MemberData(5, MemberBase.MF_TANIGUCHI, best11Award),
                MemberData(6, MemberBase.MF_TASAKA),
                MemberData(8, MemberBase.MF_ABE),
                MemberData(10, MemberBase.MF_OOSHIMA, best11Award),
                MemberData(14, MemberBase.MF_NAKAMURA, best11Award),
                MemberData(16, MemberBase.FW_HASEGAWA),
                MemberData(19, MemberBase.MF_MORIYA),
                MemberData(22, MemberBase.MF_SHIMODA),
                MemberData(25, MemberBase.MF_MORITA, listOf(MemberData.Option.AWARD)),
                MemberData(27, MemberBase.MF_SUZUKI),
                MemberData(28, MemberBase.MF_WAKIZAKA),
                MemberData(32, MemberBase.MF_TANAKA),
                MemberData(34, MemberBase.MF_MITOMA),
                MemberData(37, MemberBase.MF_SAITO),
                MemberData(41, MemberBase.MF_IENAGA, listOf(MemberData.Option.MVP)),
                MemberData(44, MemberBase.MF_CAIO))

        // The last position group. Its entries get no best-eleven option, only a single AWARD for
        // number 11.
        val fw = listOf(
                MemberData(9, MemberBase.FW_AKASAKI),
                MemberData(11, MemberBase.FW_KOBAYASHI, listOf(MemberData.Option.AWARD)),
                MemberData(20, MemberBase.FW_CHINEN),
                MemberData(33, MemberBase.FW_MIYASHIRO),
                MemberData(35, MemberBase.FW_HATATE))

        // Each MemberType is paired with the matching local list. Swapping an argument here would
        // label a group with the wrong type without any compile error.
        return listOf(MemberList(MemberList.MemberType.GK, gk),
                MemberList(MemberList.MemberType.DF, df),
                MemberList(MemberList.MemberType.MF, mf),
                MemberList(MemberList.MemberType.FW, fw))
    }

    /**
     * Needs a Context because the transfer text is formatted from string resources at call time,
     * so it follows the current locale.
     */
    fun loanMemberList(context: Context): List<MemberList> {
        // Returns a single group with a null type, so callers must handle a MemberList without a
        // MemberType. Both entries pass -1 where the squad lists pass a number. Their team and
        // date text match the entries for the same MemberBase constants in the OUT group of
        // transferMemberList, but the numbers differ (-1 here, 28 and 13 there).
        return listOf(
                MemberList(null, listOf(

                        MemberData(-1, MemberBase.DF_ITAKURA).setTransferInfo(
                                R.string.team_sendai,
                                context.getString(R.string.trans_date, 2019, 1, 31)
                        ),

                        MemberData(-1, MemberBase.MF_MIYOSHI).setTransferInfo(
                                R.string.team_sapporo,
                                context.getString(R.string.trans_date, 2019, 1, 31)
                        )

                ))
        )
    }

    /**
     * Returns two groups, IN followed by OUT. Each entry's transfer text is picked from a string
     * resource, and only the date-style entries pass format arguments.
     */
    fun transferMemberList(context: Context): List<MemberList> {
        // Numbers in the IN group match the squad lists for the same constants, for example 31 for
        // GK_POPP. These are separate MemberData objects, so setting transfer info here does not
        // touch the entries returned by memberList.
        return listOf(
                MemberList(MemberList.MemberType.IN, listOf(

                        MemberData(31, MemberBase.GK_POPP).setTransferInfo(
                                R.string.team_tokyo_v,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(22, MemberBase.MF_SHIMODA).setTransferInfo(
                                R.string.team_shonan,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(25, MemberBase.MF_MORITA).setTransferInfo(
                                R.string.team_ryutsukeizai,
                                context.getString(R.string.trans_in)
                        ),

                        MemberData(27, MemberBase.MF_SUZUKI).setTransferInfo(
                                R.string.team_yamagata,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(28, MemberBase.MF_WAKIZAKA).setTransferInfo(
                                R.string.team_hannan,
                                context.getString(R.string.trans_in)
                        ),

                        MemberData(37, MemberBase.MF_SAITO).setTransferInfo(
                                R.string.team_yokohama_fm,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(4, MemberBase.FW_OOKUBO).setTransferInfo(
                                R.string.team_tokyo,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(9, MemberBase.FW_AKASAKI).setTransferInfo(
                                R.string.team_kashima,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(33, MemberBase.FW_MIYASHIRO).setTransferInfo(
                                R.string.team_u18,
                                context.getString(R.string.trans_top)
                        ),

                        MemberData(35, MemberBase.FW_HATATE).setTransferInfo(
                                R.string.team_jyuntendo,
                                context.getString(R.string.trans_universe)
                        )

                )),

                MemberList(MemberList.MemberType.OUT, listOf(
                        MemberData(4, MemberBase.DF_IGAWA).setTransferInfo(
                                R.string.team_eastern_sc,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(28, MemberBase.DF_ITAKURA).setTransferInfo(
                                R.string.team_sendai,
                                context.getString(R.string.trans_date, 2019, 1, 31)
                        ),

                        MemberData(13, MemberBase.MF_MIYOSHI).setTransferInfo(
                                R.string.team_sapporo,
                                context.getString(R.string.trans_date, 2019, 1, 31)
                        ),

                        MemberData(25, MemberBase.MF_KANO).setTransferInfo(
                                R.string.team_tokushima,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(-1, MemberBase.MF_HARAKAWA).setTransferInfo(
                                R.string.team_tosu,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(-1, MemberBase.MF_NAKANO).setTransferInfo(
                                R.string.team_sendai,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(-1, MemberBase.MF_KANI).setTransferInfo(
                                R.string.team_tottori, context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(9, MemberBase.FW_MORIMOTO).setTransferInfo(
                                R.string.team_fukuoka,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(22, MemberBase.FW_RHYNER).setTransferInfo(
                                R.string.team_ponte,
                                context.getString(R.string.trans_expiration)
                        ),

                        MemberData(27, MemberBase.FW_OOTSUKA).setTransferInfo(
                                R.string.team_sagamihara,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(21, MemberBase.MF_NETO).setTransferInfo(
                                R.string.team_nagoya,
                                context.getString(R.string.trans_permanent_deal)
                        ),

                        MemberData(4, MemberBase.FW_OOKUBO).setTransferInfo(
                                R.string.team_iwata,
                                context.getString(R.string.trans_permanent_deal)
                        )
                ))
        )
    }
}
