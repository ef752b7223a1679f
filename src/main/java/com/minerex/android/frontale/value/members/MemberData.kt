/*
 * Describes one squad entry: a number, player details taken from a MemberBase, option labels, and
 * optional transfer team and status text. The companion object routes each Season to that season's
 * hard-coded roster object, which builds MemberData values and groups them into MemberList
 * instances. getName turns the stored string resource ids into display text through a Context, and
 * setTransferInfo fills the transfer fields after construction.
 */
package com.minerex.android.frontale.value.members

import android.content.Context
import android.text.TextUtils
import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.Season
import java.io.Serializable

/**
 * base is a plain constructor parameter: its fields are read once into the properties below, and
 * no reference to base is kept as a property.
 */
class MemberData(
    var number: Int,
    base: MemberBase,
    private val options: List<Option> = arrayListOf()
) : Serializable {

    constructor(number: Int, base: MemberBase, option: Option) : this(number, base, listOf(option))

    companion object {
        // Each when names every Season constant and is used as an expression, so adding a Season
        // entry stops compilation until a branch is added to all three functions.
        fun loanMemberList(context: Context, season: Season): List<MemberList> = when (season) {
            Season.SEASON_2015 -> Members2015.loanMemberList(context)
            Season.SEASON_2016 -> Members2016.loanMemberList(context)
            Season.SEASON_2017 -> Members2017.loanMemberList(context)
            Season.SEASON_2018 -> Members2018.loanMemberList(context)
            Season.SEASON_2019 -> Members2019.loanMemberList(context)
            Season.SEASON_2020 -> Members2020.loanMemberList(context)
            Season.SEASON_2021 -> Members2021.loanMemberList(context)
            Season.SEASON_2022 -> Members2022.loanMemberList(context)
        }

        // Unlike the loan and transfer lookups, this one passes no Context, matching the season
        // objects' memberList signatures.
        fun memberList(season: Season): List<MemberList> = when (season) {
            Season.SEASON_2015 -> Members2015.memberList()
            Season.SEASON_2016 -> Members2016.memberList()
            Season.SEASON_2017 -> Members2017.memberList()
            Season.SEASON_2018 -> Members2018.memberList()
            Season.SEASON_2019 -> Members2019.memberList()
            Season.SEASON_2020 -> Members2020.memberList()
            Season.SEASON_2021 -> Members2021.memberList()
            Season.SEASON_2022 -> Members2022.memberList()
        }

        fun transferMemberList(context: Context, season: Season): List<MemberList> = when (season) {
            Season.SEASON_2015 -> Members2015.transferMemberList(context)
            Season.SEASON_2016 -> Members2016.transferMemberList(context)
            Season.SEASON_2017 -> Members2017.transferMemberList(context)
            Season.SEASON_2018 -> Members2018.transferMemberList(context)
            Season.SEASON_2019 -> Members2019.transferMemberList(context)
            Season.SEASON_2020 -> Members2020.transferMemberList(context)
            Season.SEASON_2021 -> Members2021.transferMemberList(context)
            Season.SEASON_2022 -> Members2022.transferMemberList(context)
        }
    }

    enum class Option(internal val stringId: Int) {
        AWARD(R.string.option_award),
        BEST11(R.string.option_best11),
        MVP(R.string.option_mvp),
        SCORER(R.string.option_top_scorer),
        FARE(R.string.option_fare),
        YOUNG(R.string.option_young),
        DESIGNATED(R.string.option_designated),
        YOUTH(R.string.option_designated),
        NONE(0)
    }

    var position = base.position
    val wikiUrl = base.wikiUrl
    val nameSearchUrl = base.nameSearchUrl
    val pickUpPlayerUrls = base.pickUpPlayerUrls
    private val playerName = base.playerName
    var loanLimit: String? = null
    var loanTeam: Int? = null

    /**
     * Resolves the name resource and then each option's resource in list order, joined by line
     * breaks, so an entry with SCORER and BEST11 gives three lines: the name, the SCORER text,
     * then the BEST11 text.
     */
    fun getName(context: Context): String {
        val list = ArrayList<String>()
        list.add(context.getString(playerName))
        options.forEach { list.add(context.getString(it.stringId)) }
        return TextUtils.join("\n", list)
    }

    /**
     * This changes this instance and returns it, so the call can be chained inside listOf. team
     * is a string resource id, and date is text that is already formatted.
     */
    internal fun setTransferInfo(team: Int, date: String): MemberData {
        loanTeam = team
        loanLimit = date
        return this
    }

}
