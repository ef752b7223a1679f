/*
 * Supplies one season's fixed roster data for display code, as lists of MemberList groups: a squad
 * grouped by position, a transfer list split into incoming and outgoing players, and a loan list.
 * Each function builds new lists on every call from MemberData entries that pair a number with a
 * MemberBase constant. The squad list needs no Context. The transfer and loan lists turn string
 * resources into text through the Context passed in. No state is shared between calls, but the
 * same players appear in several lists, so an edit to one player may need repeating elsewhere.
 */
package com.minerex.android.frontale.value.members

import android.content.Context

import com.minerex.android.frontale.R

/**
 * A stateless singleton. Callers read data only through its three functions, and the object holds
 * no fields.
 */
object Members2017 {
  /**
   * Returns four groups in the fixed order GK, DF, MF, FW. Within each group, entries are listed
   * in ascending squad number. The optional third argument tags a player with Option values, and
   * one entry (number 11) carries two of them. Players without the argument get the default
   * defined by MemberData.
   */
  fun memberList(): List<MemberList> {
    // The group comes from the enclosing MemberList, not from the prefix of the MemberBase
    // constant. For example, number 16 uses an FW_ constant but sits in the MF group, so moving a
    // player means moving the entry.
    return listOf(
        MemberList(
            memberType = MemberList.MemberType.GK,
            members = listOf(
                MemberData(1, MemberBase.GK_JUNG),
                MemberData(24, MemberBase.GK_ANDO),
                MemberData(30, MemberBase.GK_ARAI),
                MemberData(31, MemberBase.GK_POPP)
            )
        ),
        MemberList(
            memberType = MemberList.MemberType.DF,
            members = listOf(
                MemberData(2, MemberBase.DF_NOBORIZATO),
                MemberData(3, MemberBase.DF_NARA),
                MemberData(4, MemberBase.DF_IGAWA),
                MemberData(7, MemberBase.DF_KURUMAYA, listOf(MemberData.Option.BEST11)),
                MemberData(17, MemberBase.DF_TAKEOKA),
                MemberData(18, MemberBase.DF_ELSINHO, listOf(MemberData.Option.BEST11)),
                MemberData(23, MemberBase.DF_EDUALDO),
                MemberData(26, MemberBase.DF_JEF),
                MemberData(28, MemberBase.DF_ITAKURA),
                MemberData(29, MemberBase.DF_MICHAEL)
            )
        ),
        MemberList(
            memberType = MemberList.MemberType.MF,
            members = listOf(
                MemberData(5, MemberBase.MF_TANIGUCHI, listOf(MemberData.Option.AWARD)),
                MemberData(6, MemberBase.MF_TASAKA),
                MemberData(8, MemberBase.MF_ABE, listOf(MemberData.Option.AWARD)),
                MemberData(10, MemberBase.MF_OOSHIMA, listOf(MemberData.Option.AWARD)),
                MemberData(13, MemberBase.MF_MIYOSHI),
                MemberData(14, MemberBase.MF_NAKAMURA, listOf(MemberData.Option.BEST11)),
                MemberData(16, MemberBase.FW_HASEGAWA),
                MemberData(19, MemberBase.MF_MORIYA),
                MemberData(21, MemberBase.MF_NETO),
                MemberData(25, MemberBase.MF_KANO),
                MemberData(32, MemberBase.MF_TANAKA),
                MemberData(33, MemberBase.MF_WAKIZAKA),
                MemberData(34, MemberBase.MF_MORITA),
                MemberData(35, MemberBase.MF_MITOMA),
                MemberData(41, MemberBase.MF_IENAGA)
            )
        ),
        MemberList(
            memberType = MemberList.MemberType.FW,
            members = listOf(
                MemberData(9, MemberBase.FW_MORIMOTO),
                MemberData(
                    11, MemberBase.FW_KOBAYASHI,
                    listOf(MemberData.Option.MVP, MemberData.Option.SCORER)
                ),
                MemberData(20, MemberBase.FW_CHINEN),
                MemberData(22, MemberBase.FW_RHYNER),
                MemberData(27, MemberBase.FW_OOTSUKA)
            )
        )
    )
  }

  /**
   * Returns an IN group followed by an OUT group. Each entry chains setTransferInfo with a team
   * string resource id and a note string that is already resolved. The note is either a plain
   * resource such as trans_permanent_deal or trans_date formatted with the arguments 2018, 1, 31,
   * so its wording depends on the resources of the context passed in.
   */
  fun transferMemberList(context: Context): List<MemberList> {
    // Squad numbers are not unique across groups. OUT reuses 29, 8 and 22, which are also numbers
    // of IN entries. Three OUT entries carry -1 instead of a squad number, so display code must
    // handle that value.
    return listOf(
        MemberList(
            memberType = MemberList.MemberType.IN,
            members = listOf(
                MemberData(31, MemberBase.GK_POPP)
                    .setTransferInfo(
                        R.string.team_tokyo_v,
                        context.getString(R.string.trans_date, 2018, 1, 31)
                    ),
                MemberData(26, MemberBase.DF_JEF)
                        .setTransferInfo(
                            R.string.team_toko,
                            context.getString(R.string.trans_in)
                        ),
                MemberData(29, MemberBase.DF_MICHAEL)
                    .setTransferInfo(
                        R.string.team_niigata,
                        context.getString(R.string.trans_permanent_deal)
                    ),
                MemberData(8, MemberBase.MF_ABE)
                    .setTransferInfo(
                        R.string.team_gamba,
                        context.getString(R.string.trans_permanent_deal)
                    ),
                MemberData(32, MemberBase.MF_TANAKA)
                    .setTransferInfo(
                        R.string.team_u18,
                        context.getString(R.string.trans_top)
                    ),
                MemberData(41, MemberBase.MF_IENAGA)
                    .setTransferInfo(
                        R.string.team_oomiya,
                        context.getString(R.string.trans_permanent_deal)
                    ),
                MemberData(20, MemberBase.FW_CHINEN)
                    .setTransferInfo(
                        R.string.team_aichi_uni,
                        context.getString(R.string.trans_in)
                    ),
                MemberData(22, MemberBase.FW_RHYNER)
                    .setTransferInfo(
                        R.string.team_ponte,
                        context.getString(R.string.trans_date, 2018, 1, 31)
                    ),
                MemberData(33, MemberBase.MF_WAKIZAKA)
                    .setTransferInfo(
                        R.string.team_hannan,
                        context.getString(R.string.trans_universe)
                    ),
                MemberData(34, MemberBase.MF_MORITA)
                    .setTransferInfo(
                        R.string.team_ryutsukeizai,
                        context.getString(R.string.trans_universe)
                    ),
                MemberData(35, MemberBase.MF_MITOMA)
                    .setTransferInfo(
                        R.string.team_tsukuba,
                        context.getString(R.string.trans_universe)
                    )
            )
        ),
        MemberList(
            memberType = MemberList.MemberType.OUT,
            members = listOf(
                MemberData(29, MemberBase.GK_TAKAGI)
                    .setTransferInfo(
                        R.string.team_ooita,
                        context.getString(R.string.trans_permanent_deal)
                    ),
                MemberData(8, MemberBase.DF_KOMIYAMA)
                    .setTransferInfo(
                        R.string.team_yokohama_fc,
                        context.getString(R.string.trans_permanent_deal)
                    ),
                MemberData(-1, MemberBase.DF_FUKUMORI)
                    .setTransferInfo(
                        R.string.team_sapporo,
                        context.getString(R.string.trans_permanent_deal)
                    ),
                MemberData(7, MemberBase.MF_HASHIMOTO)
                    .setTransferInfo(
                        R.string.team_mito,
                        context.getString(R.string.trans_permanent_deal)
                    ),
                MemberData(15, MemberBase.MF_HARAKAWA)
                    .setTransferInfo(
                        R.string.team_tosu,
                        context.getString(R.string.trans_date, 2018, 1, 31)
                    ),
                MemberData(22, MemberBase.MF_NAKANO)
                    .setTransferInfo(
                        R.string.team_sendai,
                        context.getString(R.string.trans_date, 2018, 1, 31)
                    ),
                MemberData(-1, MemberBase.MF_KANI)
                    .setTransferInfo(
                        R.string.team_imabari,
                        context.getString(R.string.trans_date, 2018, 1, 31)
                    ),
                MemberData(13, MemberBase.FW_OOKUBO)
                    .setTransferInfo(
                        R.string.team_tokyo,
                        context.getString(R.string.trans_permanent_deal)
                    ),
                MemberData(-1, MemberBase.FW_AN)
                    .setTransferInfo(
                        R.string.team_kumamoto,
                        context.getString(R.string.trans_permanent_deal)
                    )
            )
        )
    )
  }

  /**
   * Returns a single group whose memberType is null. Unlike the other two functions, it produces
   * no IN, OUT or position grouping, and any code reading memberType must accept null here.
   */
  fun loanMemberList(context: Context): List<MemberList> {
    // These three players also appear in the OUT list of transferMemberList with the same team
    // resource and the same formatted date. Here they carry -1 instead of their numbers 15 and 22,
    // and the entry for MF_KANI already uses -1 in both lists. A change to a team or date must be
    // made in both functions to keep them consistent.
    return listOf(MemberList(
        memberType = null,
        members = listOf(
            MemberData(-1, MemberBase.MF_HARAKAWA)
                .setTransferInfo(
                    R.string.team_tosu,
                    context.getString(R.string.trans_date, 2018, 1, 31)
                ),
            MemberData(-1, MemberBase.MF_NAKANO)
                .setTransferInfo(
                    R.string.team_sendai,
                    context.getString(R.string.trans_date, 2018, 1, 31)
                ),
            MemberData(-1, MemberBase.MF_KANI)
                .setTransferInfo(
                    R.string.team_imabari,
                    context.getString(R.string.trans_date, 2018, 1, 31)
                )
        )))
  }
}
