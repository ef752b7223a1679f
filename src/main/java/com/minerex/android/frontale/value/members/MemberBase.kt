/*
 * Defines a fixed catalogue of squad members: each MemberBase holds a position code, a string
 * resource id for the display name, a Wikipedia article address, a Google image-search address and
 * a list of PickUpPlayer entries. Both constructors are private, so every instance is one of the
 * companion constants below, each created once. The shape of each constant's arguments picks its
 * constructor. Position, resource id and search text alone, or followed by PickUpPlayer data, go
 * through the secondary constructor, which derives the Japanese Wikipedia address from the search
 * text. Passing an explicit address before the search text goes straight to the primary
 * constructor. Instances are java.io.Serializable, and since no equals is defined, a deserialized
 * copy is a new object that is neither == nor equals to its constant.
 */
package com.minerex.android.frontale.value.members

import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_ANDO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_ARAI
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_EDUALDO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_ELSINHO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_HARAKAWA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_HASEGAWA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_HASHIMOTO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_IGAWA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_ITAKURA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_JUNG
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_KAKUDA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_KANAKUBO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_KANI
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_KANO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_KOBAYASHI
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_KOMIYAMA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_KURUMAYA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_MIYOSHI
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_MORIMOTO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_MORISHIMA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_MORIYA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_NAKAMURA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_NAKANO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_NARA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_NETO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_NISHIBE
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_NOBORIZATO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_OOKUBO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_OOSHIMA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_OOTSUKA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_PAULINHO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_SANETO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_SUGIMOTO
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_SUGIYAMA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_TAKEOKA
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_TANIGUCHI
import com.minerex.android.frontale.value.members.PickUpPlayer.Companion.PU_TASAKA
import java.io.Serializable

/**
 * Primary constructor that takes the article address explicitly. searchText is a bare parameter
 * rather than a property, so only the nameSearchUrl initializer reads it and it cannot be read
 * back later. position, playerName and pickUpPlayerUrls are var on instances that are shared
 * constants, so assigning one of them changes what every holder of that constant sees. The default
 * list is built fresh on each call that omits it, and its declared type is the read-only List.
 */
class MemberBase private constructor(
    var position: String,
    var playerName: Int,
    val wikiUrl: String,
    searchText: String,
    var pickUpPlayerUrls: List<PickUpPlayer> = mutableListOf()
) : Serializable {
    /**
     * Used when no explicit address is given. It appends searchText unchanged to the Japanese
     * Wikipedia article path and delegates, so the same encoded text serves as both the article
     * title and the image-search query. Three-argument calls choose it. So do four-argument calls
     * whose last argument is PickUpPlayer data rather than a String, because the primary
     * constructor's fourth parameter is a String.
     */
    private constructor(
        position: String,
        playerName: Int,
        searchText: String,
        pickUpPlayerUrls: List<PickUpPlayer> = mutableListOf()
    ) : this(position, playerName, "https://ja.wikipedia.org/wiki/$searchText", searchText, pickUpPlayerUrls)

    /**
     * Built once during construction from the searchText parameter. The string template does no
     * encoding, so the text must already be URL-safe. For example, MF_NETO passes Eduardo%20Neto
     * and the query becomes q=Eduardo%20Neto, while FW_RHYNER's plus-separated words go in as
     * written. The fixed parameters after the query ask for image results with safe search active.
     */
    val nameSearchUrl: String = "https://www.google.co.jp/search?q=$searchText&safe=active&rls=en&source=lnms&tbm=isch"

    /**
     * All constants are initialized eagerly, in declaration order, as part of loading MemberBase.
     * They are grouped as GK, DF, MF, FW, but the position string is passed by hand each time, so
     * nothing in the code ties a constant's prefix to its position value.
     */
    companion object {
        /**
         * With only three arguments this goes through the secondary constructor, so wikiUrl is
         * derived from the search text and pickUpPlayerUrls is a new empty list.
         */
        val GK_MATSUI = MemberBase("GK", R.string.gk_matsui, "%E6%9D%BE%E4%BA%95%E8%AC%99%E5%BC%A5")
        /**
         * The PickUpPlayer constant in fourth position fills the whole pickUpPlayerUrls parameter,
         * which selects the derived-wiki-link constructor.
         */
        val GK_NISHIBE = MemberBase("GK", R.string.gk_nishibe, "%E8%A5%BF%E9%83%A8%E6%B4%8B%E5%B9%B3", PU_NISHIBE)
        /**
         * Five arguments select the primary constructor. The article address is given outright,
         * and the separate search text feeds only nameSearchUrl, so the two can differ in both
         * content and encoding.
         */
        val GK_ANDO = MemberBase("GK", R.string.gk_ando, "https://ja.wikipedia.org/wiki/%E5%AE%89%E8%97%A4%E9%A7%BF%E4%BB%8B", "%88%c0%93%a1%8fx%89%ee%20%83t%83%8d%83%93%83%5e%81%5b%83%8c", PU_ANDO)
        val GK_ARAI = MemberBase("GK", R.string.gk_arai, "%E6%96%B0%E4%BA%95%E7%AB%A0%E5%A4%AA", PU_ARAI)
        val GK_TAKAGI = MemberBase("GK", R.string.gk_takagi, "%e9%ab%98%e6%9c%a8%e9%a7%bf")
        val GK_SUGIYAMA = MemberBase(
            "GK", R.string.gk_sugiyama, "%e6%9d%89%e5%b1%b1%e5%8a%9b%e8%a3%95", PU_SUGIYAMA)
        val GK_JUNG = MemberBase(
            "GK", R.string.gk_jung, "https://ja.wikipedia.org/wiki/%e9%84%ad%e6%88%90%e9%be%8d", "%e3%83%81%e3%83%a7%e3%83%b3%20%e3%82%bd%e3%83%b3%e3%83%aa%e3%83%a7%e3%83%b3", PU_JUNG)
        val GK_POPP = MemberBase("GK", R.string.gk_popp, "%E3%83%9D%E3%83%BC%E3%83%97%E3%83%BB%E3%82%A6%E3%82%A3%E3%83%AA%E3%82%A2%E3%83%A0")
        val GK_FUJISHIMA = MemberBase("GK", R.string.gk_fujishima, "%e8%97%a4%e5%b6%8b%e6%a0%84%e4%bb%8b")
        val GK_MAWATARI = MemberBase("GK", R.string.gk_mawatari, "%E9%A6%AC%E6%B8%A1%E6%B4%8B%E6%A8%B9")
        val GK_TANNO = MemberBase("GK", R.string.gk_tanno, "%E4%B8%B9%E9%87%8E%E7%A0%94%E5%A4%AA")
        val GK_LEE = MemberBase("GK", R.string.gk_lee, "%E6%9D%8E%E4%BA%AC%E6%B3%B0")
        val GK_HAYASAKA = MemberBase("GK", R.string.gk_hayasaka, "%E6%97%A9%E5%9D%82%E5%8B%87%E5%B8%8C")

        val DF_SANETO = MemberBase("DF", R.string.df_saneto, "%E5%AF%A6%E8%97%A4%E5%8F%8B%E7%B4%80", PU_SANETO)
        val DF_IGAWA = MemberBase("DF", R.string.df_igawa, "%E4%BA%95%E5%B7%9D%E7%A5%90%E8%BC%94", PU_IGAWA)
        val DF_KOMIYAMA =
            MemberBase("DF", R.string.df_komiyama, "%E5%B0%8F%E5%AE%AE%E5%B1%B1%E5%B0%8A%E4%BF%A1", PU_KOMIYAMA)
        val DF_TAKEOKA = MemberBase("DF", R.string.df_takeoka, "%E6%AD%A6%E5%B2%A1%E5%84%AA%E6%96%97", PU_TAKEOKA)
        /**
         * Primary constructor with PickUpPlayer data. The article address and the image query come
         * from different strings, and only nameSearchUrl is derived.
         */
        val DF_ELSINHO = MemberBase("DF", R.string.df_elsinho, "https://ja.wikipedia.org/wiki/%E3%82%A8%E3%83%AB%E3%82%BD%E3%83%B3%E3%83%BB%E3%83%95%E3%82%A7%E3%83%AC%E3%82%A4%E3%83%A9%E3%83%BB%E3%83%87%E3%83%BB%E3%82%BD%E3%82%A6%E3%82%B6", "%83G%83E%83V%81%5b%83j%83%87", PU_ELSINHO)
        val DF_KURUMAYA =
            MemberBase("DF", R.string.df_kurumaya, "%E8%BB%8A%E5%B1%8B%E7%B4%B3%E5%A4%AA%E9%83%8E", PU_KURUMAYA)
        val DF_NOBORIZATO = MemberBase(
            "DF", R.string.df_noborizato, "%E7%99%BB%E9%87%8C%E4%BA%AB%E5%B9%B3", PU_NOBORIZATO)
        val DF_YAMAGOSHI = MemberBase("DF", R.string.df_yamagoshi, "%E5%B1%B1%E8%B6%8A%E4%BA%AB%E5%A4%AA%E9%83%8E")
        val DF_ITAKURA = MemberBase("DF", R.string.df_itakura, "%E6%9D%BF%E5%80%89%E6%BB%89", PU_ITAKURA)
        val DF_KAKUDA = MemberBase("DF", R.string.df_kakuda, "%E8%A7%92%E7%94%B0%E8%AA%A0", PU_KAKUDA)
        val DF_FUKUMORI = MemberBase("DF", R.string.df_fukumori, "%e7%a6%8f%e6%a3%ae%e6%99%83%e6%96%97")
        val DF_NAKAZAWA = MemberBase("DF", R.string.df_nakazawa, "%e4%b8%ad%e6%be%a4%e8%81%a1%e5%a4%aa")
        val DF_MORISHITA = MemberBase("DF", R.string.df_morishita, "%e6%a3%ae%e4%b8%8b%e4%bf%8a")
        val DF_TANAKA = MemberBase("DF", R.string.df_tanaka, "%e7%94%b0%e4%b8%ad%e8%a3%95%e4%bb%8b")
        /**
         * Four String arguments also select the primary constructor, but with no PickUpPlayer
         * argument, so pickUpPlayerUrls falls back to a new empty list.
         */
        val DF_JECI = MemberBase("DF", R.string.df_jeci, "https://ja.wikipedia.org/wiki/%e3%82%b8%e3%82%a7%e3%82%b7%e3%83%9e%e3%82%a6%e3%83%ad%e3%83%bb%e3%82%b8%e3%83%a7%e3%82%bc%e3%83%bb%e3%83%9c%e3%83%ab%e3%82%b2%e3%82%b9", "%e3%82%b8%e3%82%a7%e3%82%b7")
        val DF_NARA = MemberBase("DF", R.string.df_nara, "%e5%a5%88%e8%89%af%e7%ab%9c%e6%a8%b9", PU_NARA)
        val DF_EDUALDO = MemberBase("DF", R.string.df_edualdo, "%E3%82%AB%E3%83%AB%E3%83%AD%E3%82%B9%E3%83%BB%E3%82%A8%E3%83%89%E3%82%A5%E3%82%A2%E3%83%AB%E3%83%89%E3%83%BB%E3%83%99%E3%83%B3%E3%83%87%E3%82%A3%E3%83%8B%E3%83%BB%E3%82%B8%E3%83%A5%E3%82%B9%E3%83%86%E3%82%A3", PU_EDUALDO)
        val DF_JEF = MemberBase("DF", R.string.df_jef, "%E3%82%BF%E3%83%93%E3%83%8A%E3%82%B9%E3%83%BB%E3%82%B8%E3%82%A7%E3%83%95%E3%82%A1%E3%83%BC%E3%82%BD%E3%83%B3")
        val DF_MICHAEL = MemberBase("DF", R.string.df_michael, "%E8%88%9E%E8%A1%8C%E9%BE%8D%E3%82%B8%E3%82%A7%E3%83%BC%E3%83%A0%E3%82%BA")
        val DF_MAGUINHO = MemberBase("DF", R.string.df_maguinho, "%e3%83%9e%e3%82%b0%e3%83%8e%e3%83%bb%e3%82%b8%e3%83%a7%e3%82%bc%e3%83%bb%e3%83%80%e3%83%bb%e3%82%b7%e3%83%ab%e3%83%90")
        val DF_JESIEL = MemberBase("DF", R.string.df_jesiel, "%e3%82%b8%e3%82%a7%e3%82%b8%e3%82%a8%e3%82%a6%e3%83%bb%e3%82%ab%e3%83%ab%e3%83%89%e3%82%bd%e3%83%bb%e3%83%9f%e3%83%a9%e3%83%b3%e3%83%80")
        val DF_MAWATARI = MemberBase("DF", R.string.df_mawatari, "%e9%a6%ac%e6%b8%a1%e5%92%8c%e5%bd%b0")
        /**
         * Shares its name resource, its search text and the same PickUpPlayer reference with
         * MF_TANIGUCHI, yet it is a separate object with a different position code. Under identity
         * equality, a lookup for one never matches the other.
         */
        val DF_TANIGUCHI = MemberBase("DF", R.string.mf_taniguchi, "%E8%B0%B7%E5%8F%A3%E5%BD%B0%E6%82%9F", PU_TANIGUCHI)
        val DF_YAMANE = MemberBase("DF", R.string.df_yamane, "%E5%B1%B1%E6%A0%B9%E8%A6%96%E6%9D%A5")
        val DF_DIOGO = MemberBase("DF", R.string.df_diogo, "%E3%82%B8%E3%82%AA%E3%82%B4%E3%83%9E%E3%83%86%E3%82%A6%E3%82%B9")
        val DF_KAMIYA = MemberBase("DF", R.string.df_kamiya, "%E7%A5%9E%E8%B0%B7%E5%87%B1%E5%A3%AB")
        /**
         * DF_ZAIN and MF_ZAIN follow the same pattern: identical resource id and search text, but
         * two distinct instances that differ only in position.
         */
        val DF_ZAIN = MemberBase("DF", R.string.mf_zain, "%E3%82%A4%E3%82%B5%E3%82%AB%E3%82%BC%E3%82%A4%E3%83%B3")
        val DF_TANABE = MemberBase("DF", R.string.mf_tanabe, "%E7%94%B0%E9%82%89%E7%A7%80%E6%96%97")
        val DF_SASAKI = MemberBase("DF", R.string.mf_sasaski, "%E4%BD%90%E3%80%85%E6%9C%A8%E6%97%AD")

        /**
         * Like the other groups, this one mixes entries with and without PickUpPlayer data.
         * Entries without it carry an empty list, which any code reading pickUpPlayerUrls has to
         * handle.
         */
        val MF_TANIGUCHI = MemberBase("MF", R.string.mf_taniguchi, "%E8%B0%B7%E5%8F%A3%E5%BD%B0%E6%82%9F", PU_TANIGUCHI)
        val MF_YAMAMOTO = MemberBase("MF", R.string.mf_yamamoto, "%E5%B1%B1%E6%9C%AC%E7%9C%9F%E5%B8%8C")
        val MF_HASHIMOTO = MemberBase("MF", R.string.mf_hashimoto, "%E6%A9%8B%E6%9C%AC%E6%99%83%E5%8F%B8", PU_HASHIMOTO)
        val MF_NAKAMURA = MemberBase("MF", R.string.mf_nakamura, "%E4%B8%AD%E6%9D%91%E6%86%B2%E5%89%9B", PU_NAKAMURA)
        val MF_OOSHIMA = MemberBase("MF", R.string.mf_ooshima, "%E5%A4%A7%E5%B3%B6%E5%83%9A%E5%A4%AA", PU_OOSHIMA)
        val MF_MORIYA = MemberBase("MF", R.string.mf_moriya, "%E6%A3%AE%E8%B0%B7%E8%B3%A2%E5%A4%AA%E9%83%8E", PU_MORIYA)
        val MF_NAKANO = MemberBase("MF", R.string.mf_nakano, "%E4%B8%AD%E9%87%8E%E5%98%89%E5%A4%A7", PU_NAKANO)
        val MF_MIYOSHI = MemberBase("MF", R.string.mf_miyoshi, "%E4%B8%89%E5%A5%BD%E5%BA%B7%E5%85%90", PU_MIYOSHI)
        val MF_TASAKA = MemberBase("MF", R.string.mf_tasaka, "%E7%94%B0%E5%9D%82%E7%A5%90%E4%BB%8B", PU_TASAKA)
        val MF_KANI = MemberBase("MF", R.string.mf_kani, "%e5%8f%af%e5%85%90%e5%a3%ae%e9%9a%86", PU_KANI)
        val MF_INAMOTO = MemberBase("MF", R.string.mf_inamoto, "%e7%a8%b2%e6%9c%ac%e6%bd%a4%e4%b8%80")
        val MF_KANAKUBO = MemberBase("MF", R.string.mf_kanakubo, "%e9%87%91%e4%b9%85%e4%bf%9d%e9%a0%86", PU_KANAKUBO)
        /**
         * Both an explicit address and PickUpPlayer data are supplied, so the primary constructor
         * derives nothing except nameSearchUrl.
         */
        val MF_PAULINHO = MemberBase("MF", R.string.mf_paulinho, "https://ja.wikipedia.org/wiki/%e3%83%91%e3%82%a6%e3%83%ad%e3%83%bb%e3%83%ad%e3%83%99%e3%83%ab%e3%83%88%e3%83%bb%e3%82%b4%e3%83%b3%e3%82%b5%e3%82%ac", "%e3%83%91%e3%82%a6%e3%83%aa%e3%83%bc%e3%83%8b%e3%83%a7%20%e5%b7%9d%e5%b4%8e", PU_PAULINHO)
        val MF_HARAKAWA = MemberBase("MF", R.string.mf_harakawa, "%e5%8e%9f%e5%b7%9d%e5%8a%9b", PU_HARAKAWA)
        /**
         * The explicit address points outside the Japanese edition. Only the primary constructor
         * allows this, because the secondary one always prefixes the Japanese article path.
         */
        val MF_NETO = MemberBase("MF", R.string.mf_neto, "https://en.wikipedia.org/wiki/Eduardo_da_Silva_Nascimento_Neto", "Eduardo%20Neto", PU_NETO)
        val MF_KANO = MemberBase("MF", R.string.mf_kano, "%e7%8b%a9%e9%87%8e%e5%81%a5%e5%a4%aa", PU_KANO)
        val MF_TANAKA = MemberBase("MF", R.string.mf_ao, "%E7%94%B0%E4%B8%AD%E7%A2%A7")
        val MF_CARLOS = MemberBase("MF", R.string.mf_carlos, "%E3%83%87%E3%83%A5%E3%83%BC%E3%82%AF%E3%82%AB%E3%83%AB%E3%83%AD%E3%82%B9")
        val MF_ABE = MemberBase("MF", R.string.mf_abe, "%E9%98%BF%E9%83%A8%E6%B5%A9%E4%B9%8B")
        val MF_IENAGA = MemberBase("MF", R.string.mf_ienaga, "%E5%AE%B6%E9%95%B7%E6%98%AD%E5%8D%9A")
        val MF_WAKIZAKA = MemberBase("MF", R.string.mf_wakizaka, "%E8%84%87%E5%9D%82%E6%B3%B0%E6%96%97")
        val MF_MORITA = MemberBase("MF", R.string.mf_morita, "%E5%AE%88%E7%94%B0%E8%8B%B1%E6%AD%A3")
        val MF_MITOMA = MemberBase("MF", R.string.mf_mitoma, "%E4%B8%89%E7%AC%98%E8%96%AB")
        val MF_SHIMODA = MemberBase("MF", R.string.mf_shimoda, "%e4%b8%8b%e7%94%b0%e5%8c%97%e6%96%97")
        val MF_SUZUKI = MemberBase("MF", R.string.mf_suzuki, "%e9%88%b4%e6%9c%a8%e9%9b%84%e6%96%97")
        val MF_SAITO = MemberBase("MF", R.string.mf_saito, "%e9%bd%8b%e8%97%a4%e5%ad%a6")
        val MF_CAIO = MemberBase("MF", R.string.mf_caio, "%e3%82%ab%e3%82%a4%e3%82%aa%e3%83%bb%e3%82%bb%e3%82%b6%e3%83%bc%e3%83%ab%e3%83%bb%e3%83%80%e3%83%bb%e3%82%b7%e3%82%a6%e3%83%b4%e3%82%a1%e3%83%bb%e3%82%b7%e3%82%a6%e3%83%b4%e3%82%a7%e3%82%a4%e3%83%a9")
        val MF_HARADA = MemberBase("MF", R.string.mf_harada, "%e5%8e%9f%e7%94%b0%e8%99%b9%e8%bc%9d")
        val MF_YAMAMURA = MemberBase("MF", R.string.mf_yamamura, "%e5%b1%b1%e6%9d%91%e5%92%8c%e4%b9%9f")
        val MF_ZAIN = MemberBase("MF", R.string.mf_zain, "%E3%82%A4%E3%82%B5%E3%82%AB%E3%82%BC%E3%82%A4%E3%83%B3")
        val MF_TACHIBANADA = MemberBase("MF", R.string.mf_tachibanada, "%E6%A9%98%E7%94%B0%E5%81%A5%E4%BA%BA")
        val MF_SCHMIDT = MemberBase("MF", R.string.mf_schmidt, "%E3%82%B8%E3%83%A7%E3%82%A2%E3%83%B3%E3%83%BB%E3%83%95%E3%82%A7%E3%83%AA%E3%83%94%E3%83%BB%E3%82%B7%E3%83%A5%E3%83%9F%E3%83%83%E3%83%88%E3%83%BB%E3%82%A6%E3%83%AB%E3%83%90%E3%83%8E")
        val MF_TSUKAGAWA = MemberBase("MF", R.string.mf_tsukagawa, "%E5%A1%9A%E5%B7%9D%E5%AD%9D%E8%BC%9D")
        val MF_KOZUKA = MemberBase("MF", R.string.mf_kozuka, "%E5%B0%8F%E5%A1%9A%E5%92%8C%E5%AD%A3")
        val MF_MATSUI = MemberBase("MF", R.string.mf_matsui, "%E6%9D%BE%E4%BA%95%E8%93%AE%E4%B9%8B")
        val MF_CHANATHIP = MemberBase("MF", R.string.mf_chanathip, "%E3%83%81%E3%83%A3%E3%83%8A%E3%83%86%E3%82%A3%E3%83%83%E3%83%97")
        val MF_SEKO = MemberBase("MF", R.string.mf_seko, "%E7%80%AC%E5%8F%A4%E6%A8%B9")

        /**
         * In this group, the entries given an explicit article address, such as FW_MAIA and
         * FW_KOBAYASHI, are the only ones whose wikiUrl is not simply the Japanese path plus the
         * search text.
         */
        val FW_SUGIMOTO = MemberBase("FW", R.string.fw_sugimoto, "%E6%9D%89%E6%9C%AC%E5%81%A5%E5%8B%87", PU_SUGIMOTO)
        /**
         * Four String arguments with no PickUpPlayer data: the primary constructor stores an
         * address on another language edition and an empty pickup list.
         */
        val FW_MAIA = MemberBase("FW", R.string.fw_maia, "https://pt.wikipedia.org/wiki/Arthur_Maia_(futebolista)", "%83A%83%8b%83g%83D%81%5b%83%8b%83%7d%83C%83A")
        val FW_KOBAYASHI = MemberBase("FW", R.string.fw_kobayashi, "https://ja.wikipedia.org/wiki/%E5%B0%8F%E6%9E%97%E6%82%A0_%28%E3%82%B5%E3%83%83%E3%82%AB%E3%83%BC%E9%81%B8%E6%89%8B%29", "%8f%ac%97%d1%97I%81%40%83T%83b%83J%81%5b%91I%8e%e8", PU_KOBAYASHI)
        val FW_OOKUBO = MemberBase("FW", R.string.fw_ookubo, "%E5%A4%A7%E4%B9%85%E4%BF%9D%E5%98%89%E4%BA%BA", PU_OOKUBO)
        val FW_FUNAYAMA = MemberBase("FW", R.string.fw_funayama, "%E8%88%B9%E5%B1%B1%E8%B2%B4%E4%B9%8B")
        val FW_HASEGAWA = MemberBase("FW", R.string.mf_hasegawa, "%e9%95%b7%e8%b0%b7%e5%b7%9d%e7%ab%9c%e4%b9%9f", PU_HASEGAWA)
        val FW_AN = MemberBase("FW", R.string.fw_an, "%E5%AE%89%E6%9F%84%E4%BF%8A")
        val FW_MORISHIMA = MemberBase("FW", R.string.fw_morishima, "%e6%a3%ae%e5%b3%b6%e5%ba%b7%e4%bb%81", PU_MORISHIMA)
        val FW_RENATO = MemberBase("FW", R.string.fw_renato, "https://ja.wikipedia.org/wiki/%E3%83%AC%E3%83%8A%E3%83%88%E3%83%BB%E3%83%AA%E3%83%99%E3%82%A4%E3%83%AD%E3%83%BB%E3%82%AB%E3%83%AA%E3%82%B9%E3%83%88", "%83%8c%83i%83g")
        val FW_MORIMOTO = MemberBase("FW", R.string.fw_morimoto, "%e6%a3%ae%e6%9c%ac%e8%b2%b4%e5%b9%b8", PU_MORIMOTO)
        val FW_OOTSUKA = MemberBase("FW", R.string.fw_ootsuka, "%e5%a4%a7%e5%a1%9a%e7%bf%94%e5%b9%b3", PU_OOTSUKA)
        /**
         * Two strings after the resource id select the primary constructor again. The first is
         * stored as wikiUrl exactly as written, and only the second reaches the image-search
         * address.
         */
        val FW_CHINEN = MemberBase("FW", R.string.fw_chinen, "", "%E7%9F%A5%E5%BF%B5%E6%85%B6")
        /**
         * The search text separates words with plus signs instead of percent escapes, and it goes
         * into the q parameter of nameSearchUrl unchanged.
         */
        val FW_RHYNER = MemberBase("FW", R.string.fw_rhayner, "", "Rhayner+Santos+Nascimento")
        val FW_AKASAKI = MemberBase("FW", R.string.fw_akasaki, "%e8%b5%a4%ef%a8%91%e7%a7%80%e5%b9%b3")
        val FW_MIYASHIRO = MemberBase("FW", R.string.fw_miyashiro, "%e5%ae%ae%e4%bb%a3%e5%a4%a7%e8%81%96")
        val FW_HATATE = MemberBase("FW", R.string.fw_hatate, "%e6%97%97%e6%89%8b%e6%80%9c%e5%a4%ae")
        val FW_DAMIAO = MemberBase("FW", R.string.fw_damiao, "%e3%83%ac%e3%82%a2%e3%83%b3%e3%83%89%e3%83%ad%e3%83%bb%e3%83%80%e3%83%9f%e3%82%a2%e3%83%b3%e3%83%bb%e3%83%80%e3%83%bb%e3%82%b7%e3%82%a6%e3%83%90%e3%83%bb%e3%83%89%e3%82%b9%e3%83%bb%e3%82%b5%e3%83%b3%e3%83%88%e3%82%b9")
        val FW_MIYAGI = MemberBase("FW", R.string.fw_miyagi, "%E5%AE%AE%E5%9F%8E%E5%A4%A9")
        val FW_TOONO = MemberBase("FW", R.string.fw_toono, "%E9%81%A0%E9%87%8E%E5%A4%A7%E5%BC%A5")
        val FW_MARCINHO = MemberBase("FW", R.string.fw_marcinho, "%E3%83%9E%E3%83%AB%E3%82%B7%E3%82%AA%E3%83%BB%E3%82%A2%E3%82%A6%E3%82%B0%E3%82%B9%E3%83%88%E3%83%BB%E3%83%80%E3%83%BB%E3%82%B7%E3%83%AB%E3%83%90%E3%83%BB%E3%83%90%E3%83%AB%E3%83%9C%E3%82%B5")
        val FW_EINAGA = MemberBase("FW", R.string.fw_einaga, "%E6%B0%B8%E9%95%B7%E9%B7%B9%E8%99%8E")
        /**
         * To add a member, add a line here. The argument shape alone decides which constructor
         * runs and whether the Wikipedia address is derived or taken as given.
         */
        val FW_IGARASHI = MemberBase("FW", R.string.fw_igarashi, "%E4%BA%94%E5%8D%81%E5%B5%90%E5%A4%AA%E9%99%BD")
    }
}
