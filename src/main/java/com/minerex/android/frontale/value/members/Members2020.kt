/*
 * Supplies fixed roster data for one season as lists of MemberList groups, built fresh on every
 * call and never cached. memberList groups entries by position, transferMemberList splits them
 * into IN and OUT groups, and loanMemberList returns a single group with no type. The two transfer
 * methods need an Android Context because each entry's transfer note is resolved through getString
 * while the list is built, whereas the team stays an unresolved string resource id. Entries that
 * appear in more than one method are separate literals, so editing one list does not change the
 * others.
 */
package com.minerex.android.frontale.value.members

import android.content.Context

import com.minerex.android.frontale.R

/**
 * A stateless singleton, so no call order matters: each method builds new MemberData and
 * MemberList objects, and results from one call share none of those objects with another call's
 * results.
 */
object Members2020 {
    /**
     * Within each group, entries are written in ascending order of their leading integer, for
     * example 1, 24, 27, 40 for goalkeepers. Nothing here sorts them, so a new entry must be
     * inserted in place to keep that order.
     */
    fun memberList(): List<MemberList> {
        // Each group pairs one MemberList.MemberType with the entries listed under it.
        val goalkeeper = MemberList(
            MemberList.MemberType.GK,
            listOf(
                MemberData(1, MemberBase.GK_JUNG, MemberData.Option.BEST11),
                MemberData(24, MemberBase.GK_ANDO),
                MemberData(27, MemberBase.GK_TANNO),
                MemberData(40, MemberBase.GK_LEE)
            )
        )

        val defender = MemberList(
            MemberList.MemberType.DF,
            listOf(
                MemberData(2, MemberBase.DF_NOBORIZATO, MemberData.Option.BEST11),
                MemberData(4, MemberBase.DF_JESIEL, MemberData.Option.BEST11),
                MemberData(5, MemberBase.DF_TANIGUCHI, MemberData.Option.BEST11),
                MemberData(7, MemberBase.DF_KURUMAYA),
                MemberData(13, MemberBase.DF_YAMANE, MemberData.Option.BEST11),
                MemberData(15, MemberBase.DF_ZAIN),
                MemberData(17, MemberBase.DF_DIOGO),
                MemberData(26, MemberBase.DF_KAMIYA)
            )
        )

        // Entries take no option, a single MemberData.Option such as BEST11 or AWARD, or a List of
        // Option as for the entry numbered 31. MemberData therefore accepts both the single and
        // the list form, and any new marker can use either.
        val midfield = MemberList(
            MemberList.MemberType.MF,
            listOf(
                MemberData(6, MemberBase.MF_MORITA, MemberData.Option.BEST11),
                MemberData(8, MemberBase.MF_WAKIZAKA, MemberData.Option.AWARD),
                MemberData(10, MemberBase.MF_OOSHIMA, MemberData.Option.AWARD),
                MemberData(14, MemberBase.MF_NAKAMURA),
                MemberData(16, MemberBase.FW_HASEGAWA),
                MemberData(18, MemberBase.MF_MITOMA, MemberData.Option.BEST11),
                MemberData(19, MemberBase.MF_SAITO),
                MemberData(22, MemberBase.MF_SHIMODA),
                MemberData(25, MemberBase.MF_TANAKA, MemberData.Option.BEST11),
                MemberData(28, MemberBase.MF_HARADA),
                MemberData(31, MemberBase.MF_TACHIBANADA, listOf(MemberData.Option.DESIGNATED)),
                MemberData(34, MemberBase.MF_YAMAMURA),
                MemberData(41, MemberBase.MF_IENAGA, MemberData.Option.BEST11)
            )
        )

        val forward = MemberList(
            MemberList.MemberType.FW,
            listOf(
                MemberData(9, MemberBase.FW_DAMIAO, MemberData.Option.AWARD),
                MemberData(11, MemberBase.FW_KOBAYASHI, MemberData.Option.AWARD),
                MemberData(20, MemberBase.FW_MIYASHIRO),
                MemberData(30, MemberBase.FW_HATATE)
            )
        )

        // Groups are returned in the fixed order GK, DF, MF, FW, so callers that index or display
        // them in sequence get that order without sorting.
        return listOf(
            goalkeeper,
            defender,
            midfield,
            forward
        )
    }


    /**
     * Each entry chains setTransferInfo, which takes the team as a resource id and the note as an
     * already formatted String, and returns the MemberData stored in the list. Because getString
     * runs here, the note follows the Context's configuration at call time, so after a locale
     * change the list must be built again to show the new text.
     */
    fun transferMemberList(context: Context): List<MemberList> {

        // The leading integer can be -1 here, so code that displays or compares it must allow a
        // negative value. The trans_date calls pass three Int arguments, so that resource needs
        // matching format specifiers, or getString throws while formatting.
        val inTransferList = listOf(
            MemberData(21, MemberBase.GK_MAWATARI)
                .setTransferInfo(R.string.team_ehime, context.getString(R.string.trans_permanent_deal)),
            MemberData(23, MemberBase.GK_FUJISHIMA)
                .setTransferInfo(R.string.team_yamaguchi, context.getString(R.string.trans_permanent_deal)),
            MemberData(27, MemberBase.GK_TANNO)
                .setTransferInfo(R.string.team_cerezo, context.getString(R.string.trans_permanent_deal)),
            MemberData(4, MemberBase.DF_JESIEL)
                .setTransferInfo(R.string.team_parana, context.getString(R.string.trans_permanent_deal)),
            MemberData(13, MemberBase.DF_YAMANE)
                .setTransferInfo(R.string.team_shonan, context.getString(R.string.trans_permanent_deal)),
            MemberData(17, MemberBase.DF_DIOGO)
                .setTransferInfo(R.string.team_coritiba, context.getString(R.string.trans_date, 2021, 1, 1)),
            MemberData(26, MemberBase.DF_KAMIYA)
                .setTransferInfo(R.string.team_tokai, context.getString(R.string.trans_join)),
            MemberData(31, MemberBase.MF_TACHIBANADA)
                .setTransferInfo(R.string.team_jyuntendo, context.getString(R.string.trans_universe)),
            MemberData(15, MemberBase.DF_ZAIN)
                .setTransferInfo(R.string.team_toin, context.getString(R.string.trans_join)),
            MemberData(18, MemberBase.MF_MITOMA)
                .setTransferInfo(R.string.team_tsukuba, context.getString(R.string.trans_join)),
            MemberData(30, MemberBase.FW_HATATE)
                .setTransferInfo(R.string.team_jyuntendo, context.getString(R.string.trans_join)),
            MemberData(-1, MemberBase.FW_TOONO)
                .setTransferInfo(R.string.team_honda, context.getString(R.string.trans_permanent_deal)),
            MemberData(-1, MemberBase.FW_MIYAGI)
                .setTransferInfo(R.string.team_u18, context.getString(R.string.trans_top))
        )

        // Nothing deduplicates across the two groups: the same MemberBase can sit in both IN and
        // OUT with different teams. Leading integers also repeat inside this list, for example 21
        // and 26 appear twice each, so that integer cannot serve as a unique key.
        val outTransferList = listOf(
            MemberData(21, MemberBase.GK_ARAI)
                .setTransferInfo(R.string.team_chiba, context.getString(R.string.trans_permanent_deal)),
            MemberData(21, MemberBase.GK_MAWATARI)
                .setTransferInfo(R.string.team_okayama, context.getString(R.string.trans_permanent_deal)),
            MemberData(-1, MemberBase.GK_POPP)
                .setTransferInfo(R.string.team_okayama, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(23, MemberBase.GK_FUJISHIMA)
                .setTransferInfo(R.string.team_yamagata, context.getString(R.string.trans_permanent_deal)),
            MemberData(3, MemberBase.DF_NARA)
                .setTransferInfo(R.string.team_kashima, context.getString(R.string.trans_permanent_deal)),
            MemberData(17, MemberBase.DF_MAWATARI)
                .setTransferInfo(R.string.team_shonan, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(26, MemberBase.DF_MAGUINHO)
                .setTransferInfo(R.string.team_yokohama_fc, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(26, MemberBase.DF_JEF)
                .setTransferInfo(R.string.team_gamba, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(8, MemberBase.MF_ABE)
                .setTransferInfo(R.string.team_nagoya, context.getString(R.string.trans_permanent_deal)),
            MemberData(-1, MemberBase.MF_MIYOSHI)
                .setTransferInfo(R.string.team_antwerp, context.getString(R.string.trans_permanent_deal)),
            MemberData(27, MemberBase.MF_SUZUKI)
                .setTransferInfo(R.string.team_matsumoto, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(44, MemberBase.MF_CAIO)
                .setTransferInfo(R.string.team_nagasaki, context.getString(R.string.trans_date, 2021, 1, 1)),
            MemberData(-1, MemberBase.FW_AKASAKI)
                .setTransferInfo(R.string.team_sendai, context.getString(R.string.trans_permanent_deal)),
            MemberData(-1, MemberBase.FW_TOONO)
                .setTransferInfo(R.string.team_fukuoka, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(20, MemberBase.FW_CHINEN)
                .setTransferInfo(R.string.team_ooita, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(-1, MemberBase.FW_MIYAGI)
                .setTransferInfo(R.string.team_toyama, context.getString(R.string.trans_date, 2021, 1, 31))
        )

        // IN comes first and OUT second; callers that index the result by position depend on this
        // order.
        return listOf(
            MemberList(MemberList.MemberType.IN, inTransferList), MemberList(MemberList.MemberType.OUT, outTransferList)
        )
    }


    /**
     * Returns one group whose type is null, so MemberList's type is nullable and any consumer of
     * this result must handle a missing type instead of reading a position or direction from it.
     */
    fun loanMemberList(context: Context): List<MemberList> {

        // These entries mirror departures from outTransferList but are written out separately
        // rather than derived from it, so a change to a loan entry there must also be made here.
        // Every entry's note comes from trans_date with three Int arguments.
        val loanTransferList = listOf(
            MemberData(-1, MemberBase.GK_POPP)
                .setTransferInfo(R.string.team_okayama, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(17, MemberBase.DF_MAWATARI)
                .setTransferInfo(R.string.team_shonan, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(26, MemberBase.DF_MAGUINHO)
                .setTransferInfo(R.string.team_yokohama_fc, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(-1, MemberBase.DF_JEF)
                .setTransferInfo(R.string.team_gamba, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(27, MemberBase.MF_SUZUKI)
                .setTransferInfo(R.string.team_matsumoto, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(44, MemberBase.MF_CAIO)
                .setTransferInfo(R.string.team_nagasaki, context.getString(R.string.trans_date, 2021, 1, 1)),
            MemberData(20, MemberBase.FW_CHINEN)
                .setTransferInfo(R.string.team_ooita, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(-1, MemberBase.FW_MIYAGI)
                .setTransferInfo(R.string.team_toyama, context.getString(R.string.trans_date, 2021, 1, 31)),
            MemberData(-1, MemberBase.FW_TOONO)
                .setTransferInfo(R.string.team_fukuoka, context.getString(R.string.trans_date, 2021, 1, 31))
        )

        // The single group is still wrapped in a list, so callers can treat this result the same
        // way as the other two methods' results.
        return listOf(
            MemberList(null, loanTransferList)
        )
    }
}
