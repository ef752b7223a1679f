/*
 * Lists seasons 2015 through 2022, each titled like "2015 Season". getStringArray returns those
 * titles in declaration order.
 */
package com.minerex.android.frontale.value

enum class Season(private val year: Int) {

    SEASON_2015(2015),
    SEASON_2016(2016),
    SEASON_2017(2017),
    SEASON_2018(2018),
    SEASON_2019(2019),
    SEASON_2020(2020),
    SEASON_2021(2021),
    SEASON_2022(2022);

    val title: String
        get() = "$year Season"

    companion object {
        fun getStringArray(): List<String> {
            return values().map { it.title }.toList()
        }
    }
}
