/*
 * Builds a fixed squad roster as lists of MemberList groups, each pairing a MemberType (or null)
 * with MemberData entries made from MemberBase constants. memberList groups the squad by position,
 * transferMemberList splits arrivals and departures into IN and OUT groups, and loanMemberList
 * returns one untyped group. The transfer and loan entries are passed through setTransferInfo,
 * which takes a team string resource id and a text already resolved through the supplied Context.
 * Nothing is cached or shared between calls, so each call builds new lists, and the Context-based
 * text reflects the resources visible to that Context at call time.
 */
package com.minerex.android.frontale.value.members

import android.content.Context
import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.members.MemberList.MemberType

/**
 * Declared as a Kotlin object, so there is one instance, and it holds no fields; all data lives in
 * the literals inside the three functions.
 */
object Members2019 {

    /**
     * Needs no Context because no entry here carries transfer text. Returns four groups in the
     * order GK, DF, MF, FW, holding 5, 8, 16 and 5 entries, 34 in all, and within each group the
     * entries are listed in ascending order of their first constructor argument, for example 1,
     * 21, 23, 24, 36 for GK. Entries that take a third argument pass a list of MemberData.Option
     * values (AWARD, YOUNG or DESIGNATED); the others use the two-argument form and so whatever
     * MemberData gives by default. Any screen showing these groups follows this list order.
     */
    fun memberList(): List<MemberList> {
        // Built with listOf, so callers get a read-only List view. A fresh list is made on every
        // call, so a caller that wants to reuse the result has to keep it.
        return listOf(
            MemberList(
                MemberType.GK, listOf(
                    MemberData(1,
                        MemberBase.GK_JUNG
                    ),
                    MemberData(21,
                        MemberBase.GK_ARAI
                    ),
                    MemberData(23,
                        MemberBase.GK_FUJISHIMA
                    ),
                    MemberData(24,
                        MemberBase.GK_ANDO
                    ),
                    MemberData(36,
                        MemberBase.GK_MAWATARI
                    )
                )
            ),
            MemberList(
                MemberType.DF, listOf(
                    MemberData(2,
                        MemberBase.DF_NOBORIZATO
                    ),
                    MemberData(3,
                        MemberBase.DF_NARA
                    ),
                    MemberData(4,
                        MemberBase.DF_JESIEL
                    ),
                    MemberData(5,
                        MemberBase.DF_TANIGUCHI,
                        listOf(MemberData.Option.AWARD)
                    ),
                    MemberData(7,
                        MemberBase.DF_KURUMAYA
                    ),
                    MemberData(17,
                        MemberBase.DF_MAWATARI
                    ),
                    MemberData(26,
                        MemberBase.DF_MAGUINHO
                    ),
                    MemberData(29,
                        MemberBase.DF_MICHAEL
                    )
                )
            ),
            MemberList(
                MemberType.MF, listOf(
                    MemberData(6,
                        MemberBase.MF_MORITA
                    ),
                    MemberData(8,
                        MemberBase.MF_ABE
                    ),
                    MemberData(10,
                        MemberBase.MF_OOSHIMA,
                        listOf(MemberData.Option.AWARD)
                    ),
                    MemberData(14,
                        MemberBase.MF_NAKAMURA,
                        listOf(MemberData.Option.AWARD)
                    ),
                    MemberData(16,
                        MemberBase.FW_HASEGAWA
                    ),
                    MemberData(19,
                        MemberBase.MF_SAITO
                    ),
                    MemberData(22,
                        MemberBase.MF_SHIMODA
                    ),
                    MemberData(25,
                        MemberBase.MF_TANAKA,
                        listOf(MemberData.Option.YOUNG)
                    ),
                    MemberData(27,
                        MemberBase.MF_SUZUKI
                    ),
                    MemberData(28,
                        MemberBase.MF_WAKIZAKA
                    ),
                    MemberData(31,
                        MemberBase.MF_HARADA
                    ),
                    MemberData(32,
                        MemberBase.MF_MITOMA,
                        listOf(MemberData.Option.DESIGNATED)
                    ),
                    MemberData(34,
                        MemberBase.MF_YAMAMURA
                    ),
                    MemberData(35,
                        MemberBase.MF_ZAIN,
                        listOf(MemberData.Option.DESIGNATED)
                    ),
                    MemberData(41,
                        MemberBase.MF_IENAGA,
                        listOf(MemberData.Option.AWARD)
                    ),
                    MemberData(44,
                        MemberBase.MF_CAIO
                    )
                )
            ),
            MemberList(
                MemberType.FW, listOf(
                    MemberData(9,
                        MemberBase.FW_DAMIAO
                    ),
                    MemberData(11,
                        MemberBase.FW_KOBAYASHI
                    ),
                    MemberData(20,
                        MemberBase.FW_CHINEN
                    ),
                    MemberData(30,
                        MemberBase.FW_MIYASHIRO
                    ),
                    MemberData(33,
                        MemberBase.FW_HATATE,
                        listOf(MemberData.Option.DESIGNATED)
                    )
                )
            )
        )
    }

    /**
     * Returns two groups, IN with 9 entries and OUT with 7. These entries follow no numeric order,
     * so their display order is just the order written here. Each entry is the value returned by
     * setTransferInfo, so that call's result is what lands in the list. IN entries pass team and
     * date by name, while OUT entries pass them by position in the same order, first the team
     * resource id and then the text. The date text comes either from trans_date, formatted with
     * three integer arguments, or from a fixed string resource such as trans_permanent_deal,
     * trans_in or trans_universe.
     */
    fun transferMemberList(context: Context): List<MemberList> {
        // Every context.getString call in this list runs eagerly while the list is built, so the
        // Context must be usable at this point. For the trans_date calls, the resource's format
        // placeholders must accept the three integers passed after the id, because
        // Context.getString with arguments applies String.format-style substitution.
        return listOf(
            MemberList(
                MemberType.IN, listOf(
                    MemberData(23,
                        MemberBase.GK_FUJISHIMA
                    ).setTransferInfo(team = R.string.team_yamaguchi, date = context.getString(R.string.trans_date, 2020, 1, 31)),
                    MemberData(36,
                        MemberBase.GK_MAWATARI
                    ).setTransferInfo(team = R.string.team_ehime, date = context.getString(R.string.trans_date, 2020, 1, 31)),
                    MemberData(4,
                        MemberBase.DF_JESIEL
                    ).setTransferInfo(team = R.string.team_parana, date = context.getString(R.string.trans_date, 2020, 1, 1)),
                    MemberData(17,
                        MemberBase.DF_MAWATARI
                    ).setTransferInfo(team = R.string.team_hiroshima, date = context.getString(R.string.trans_permanent_deal)),
                    MemberData(26,
                        MemberBase.DF_MAGUINHO
                    ).setTransferInfo(team = R.string.team_nova, date = context.getString(R.string.trans_permanent_deal)),
                    MemberData(31,
                        MemberBase.MF_HARADA
                    ).setTransferInfo(team = R.string.team_shohei, date = context.getString(R.string.trans_in)),
                    MemberData(34,
                        MemberBase.MF_YAMAMURA
                    ).setTransferInfo(team = R.string.team_cerezo, date = context.getString(R.string.trans_permanent_deal)),
                    MemberData(9,
                        MemberBase.FW_DAMIAO
                    ).setTransferInfo(team = R.string.team_internacional, date = context.getString(R.string.trans_permanent_deal)),
                    MemberData(35,
                        MemberBase.MF_ZAIN
                    ).setTransferInfo(team = R.string.team_toin, date = context.getString(R.string.trans_universe))
                )
            ),
            MemberList(
                MemberType.OUT, listOf(
                    MemberData(17,
                        MemberBase.DF_TAKEOKA
                    ).setTransferInfo(R.string.team_kofu, context.getString(R.string.trans_permanent_deal)),
                    MemberData(18,
                        MemberBase.DF_ELSINHO
                    ).setTransferInfo(R.string.team_shimizu, context.getString(R.string.trans_permanent_deal)),
                    MemberData(23,
                        MemberBase.DF_EDUALDO
                    ).setTransferInfo(R.string.team_matsumoto, context.getString(R.string.trans_permanent_deal)),
                    MemberData(29,
                        MemberBase.DF_MICHAEL
                    ).setTransferInfo(R.string.team_niigata, context.getString(R.string.trans_permanent_deal)),
                    MemberData(-1,
                        MemberBase.DF_ITAKURA
                    ).setTransferInfo(R.string.team_manchester_city, context.getString(R.string.trans_permanent_deal)),
                    MemberData(6,
                        MemberBase.MF_TASAKA
                    ).setTransferInfo(R.string.team_chiba, context.getString(R.string.trans_permanent_deal)),
                    MemberData(19,
                        MemberBase.MF_MORIYA
                    ).setTransferInfo(R.string.team_iwata, context.getString(R.string.trans_permanent_deal))
                )
            )
        )
    }

    /**
     * Returns one group whose MemberType is null, passed by position, with the entries passed by
     * the named members argument. Code that reads this group by its type must handle null, unlike
     * the two functions above where every group has a type. All 7 entries take their text from the
     * trans_date resource with three integer arguments, so none uses a fixed status string.
     */
    fun loanMemberList(context: Context): List<MemberList> {
        // The outer list always has exactly one element, so callers that iterate over groups see a
        // single untyped group.
        return listOf(
            MemberList(
                null,
                members = listOf(
                    MemberData(31,
                        MemberBase.GK_POPP
                    ).setTransferInfo(team = R.string.team_ooita,
                        date = context.getString(R.string.trans_date,2020,1,31)),
                    MemberData(26,
                        MemberBase.DF_JEF
                    ).setTransferInfo(team = R.string.team_gifu,
                        date = context.getString(R.string.trans_date,2020,1,31)),
                    MemberData(-1,
                        MemberBase.MF_MIYOSHI
                    ).setTransferInfo(team = R.string.team_antwerp,
                        date = context.getString(R.string.trans_date,2020,6,30)),
                    MemberData(44,
                        MemberBase.MF_CAIO
                    ).setTransferInfo(team = R.string.team_nagasaki,
                        date = context.getString(R.string.trans_date,2020,1,1)),
                    MemberData(27,
                        MemberBase.MF_SUZUKI
                    ).setTransferInfo(team = R.string.team_gamba,
                        date = context.getString(R.string.trans_date,2020,1,31)),
                    MemberData(9,
                        MemberBase.FW_AKASAKI
                    ).setTransferInfo(team = R.string.team_nagoya,
                        date = context.getString(R.string.trans_date,2020,1,31)),
                    MemberData(30,
                        MemberBase.FW_MIYASHIRO
                    ).setTransferInfo(team = R.string.team_yamaguchi,
                        date = context.getString(R.string.trans_date,2020,1,31))
                )
            )
        )
    }

}
