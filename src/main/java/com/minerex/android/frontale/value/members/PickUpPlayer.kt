/*
 * Holds a fixed catalogue of pickup articles, each built from a title, a year and an index, and
 * derives the article page and main image addresses from the year and index. Both addresses are
 * rebuilt on every read, so they always match the current year and index. The companion object
 * creates every instance and groups them into read-only lists of one or more entries.
 */
package com.minerex.android.frontale.value.members

import java.io.Serializable
import java.util.Locale

/**
 * The constructor is private, so only the companion object creates instances; title stays mutable,
 * while year and index are fixed at construction.
 */
class PickUpPlayer private constructor(
        var title: String,
        private val year: Int,
        private val index: Int)
    : Serializable {

    val url: String
        get() {
            // Pads the index to at least two digits: 7 becomes "07" and 14 stays "14".
            // Locale.JAPAN keeps the digits ASCII whatever the device locale is.
            val formattedNumber = String.format(Locale.JAPAN, "%02d", index)
            // Example: year 2016 with index 7 gives .../pickup/2016/07.html.
            return "http://www.frontale.co.jp/f_spot/pickup/$year/$formattedNumber.html"
        }

    val imageUrl: String
        get() {
            val formattedNumber = String.format(Locale.JAPAN, "%02d", index)
            // The braces are needed because an underscore right after the name would otherwise be
            // read as part of the identifier; index 7 in 2016 gives
            // .../2016/07_images/img_main.jpg.
            return "http://www.frontale.co.jp/f_spot/pickup/$year/${formattedNumber}_images/img_main.jpg"
        }

    override fun toString(): String {
        // Shows only the title and year, for example "HERO(2015)", so two entries from the same
        // year with the same title print alike.
        return "$title($year)"
    }

    companion object {

        /**
         * In the lists that hold several entries, entries run from the newest year down; within
         * one year, the higher index comes first.
         */
        val PU_ARAI = listOf(PickUpPlayer("約束の日", 2016, 14))
        val PU_JUNG = listOf(PickUpPlayer("頼れるコルキポ", 2016, 7))
        val PU_NISHIBE = listOf(PickUpPlayer("縁の下の力持ち", 2015, 5),
                PickUpPlayer("守護神の叫び", 2014, 17))
        val PU_SUGIYAMA = listOf(PickUpPlayer("継続はリキなり", 2014, 11))
        val PU_ANDO = listOf(PickUpPlayer("その時を迎えるために", 2014, 4))

        val PU_NOBORIZATO = listOf(PickUpPlayer("苦しんだ先にある笑顔", 2016, 10))
        val PU_EDUALDO = listOf(PickUpPlayer("寂しさや恋しさが力になる", 2016, 13))
        val PU_NARA = listOf(PickUpPlayer("キミ「なら」成し遂げられる", 2016, 6))
        val PU_SAHARA = listOf(PickUpPlayer("継承", 2016, 2))
        val PU_KURUMAYA = listOf(PickUpPlayer("勝利にこだわりぬく", 2015, 12))
        val PU_ELSINHO = listOf(PickUpPlayer("HERO", 2015, 9))
        val PU_KAKUDA = listOf(PickUpPlayer("それが運命だ", 2015, 4))
        val PU_KOMIYAMA = listOf(PickUpPlayer("冷静と情熱", 2015, 2))
        val PU_ITAKURA = listOf(PickUpPlayer("川崎で光り輝くために", 2014, 19))
        val PU_SANETO = listOf(PickUpPlayer("楽観を使い熟す", 2014, 16))
        val PU_TAKEOKA = listOf(PickUpPlayer("Where there is a will, there is a way", 2014, 9))
        val PU_IGAWA = listOf(PickUpPlayer("これが、イガワの生きる道", 2014, 3))

        val PU_HARAKAWA = listOf(PickUpPlayer("力むことなく", 2016, 15))
        val PU_HASEGAWA = listOf(PickUpPlayer("完璧を追い求めて。", 2016, 11))
        val PU_NETO = listOf(PickUpPlayer("決断と団結", 2016, 9))
        val PU_KANO = listOf(PickUpPlayer("やるしかないんだ。", 2016, 8))
        val PU_TANIGUCHI = listOf(PickUpPlayer("何かが変わり始めている", 2016, 5),
                PickUpPlayer("熱く、強く。", 2015, 3),
                PickUpPlayer("千日の稽古と鍛とし、万日の稽古を練とす", 2014, 12))
        /**
         * Its two 2015 entries differ only by index (6 and 1), so they resolve to different pages.
         */
        val PU_NAKAMURA = listOf(PickUpPlayer("CHALLENGE THE FUTURE", 2016, 3),
                PickUpPlayer("TALK SESSION(三田紀房)", 2015, 6),
                PickUpPlayer("リベンジ", 2015, 1))
        val PU_OOSHIMA = listOf(PickUpPlayer("自分が自分らしくあるために", 2016, 1),
                PickUpPlayer("進撃の小さな巨人", 2014, 6))
        val PU_HASHIMOTO = listOf(PickUpPlayer("ステイ・ハングリー", 2015, 10))
        val PU_NAKANO = listOf(PickUpPlayer("「確信」の実現へ", 2015, 8))
        val PU_TASAKA = listOf(PickUpPlayer("可能性の方程式", 2015, 7))
        val PU_MIYOSHI= listOf(PickUpPlayer("川崎で光り輝くために", 2014, 19))
        val PU_MORIYA = listOf(PickUpPlayer("タマシイレボリューション", 2014, 14))
        val PU_KANAKUBO = listOf(PickUpPlayer("プラスα", 2014, 10))
        val PU_PAULINHO = listOf(PickUpPlayer("God Bless You", 2014, 7))
        val PU_KANI = listOf(PickUpPlayer("不屈のサッカー小僧", 2014, 2))
        val PU_MORIMOTO = listOf(PickUpPlayer("ゴールで道は開ける", 2016, 16))
        val PU_KOBAYASHI = listOf(PickUpPlayer("フロンターレの顔になれ", 2017, 1),
                PickUpPlayer("進化の過程", 2014, 13))
        val PU_OOKUBO = listOf(PickUpPlayer("LAST MESSAGE", 2016, 18),
                PickUpPlayer("ナンバーワン野郎!", 2015, 13),
                PickUpPlayer("プレッシャーを楽しめ！", 2014, 1))
        val PU_OOTSUKA = listOf(PickUpPlayer("情熱を内に秘めながら", 2016, 12))
        val PU_SUGIMOTO = listOf(PickUpPlayer("期待される男", 2015, 11))
        val PU_MORISHIMA = listOf(PickUpPlayer("自分自身に打ち勝て", 2014, 5))
    }
}
