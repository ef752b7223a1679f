/*
 * Holds a fixed catalogue of supporter chants as ChantData objects and hands it out through two
 * companion factory functions. Each ChantData is one of two row kinds, told apart by its type: a
 * CHANT row carries a squad number, a position, a player-name string resource, a video key, lyrics
 * and optional source-song details, while a TITLE row carries only a header string.
 * latestChantList() returns chant rows only. pastChantList() puts TITLE rows in as section
 * headers, each followed by the chant rows of that section. Both lists are rebuilt from scratch on
 * every call, and the class is Serializable so instances can pass through Java serialization.
 */
package com.minerex.android.frontale.value

import androidx.annotation.StringRes
import com.minerex.android.frontale.R
import java.io.Serializable

/**
 * An immutable record with two shapes. Every property is a val that one of the two private
 * constructors sets once, so code outside this class cannot create an instance, and the only
 * instances are those built in the companion lists. Because it implements java.io.Serializable,
 * serializing an instance also serializes its lyrics and originalSongData objects. That step
 * throws NotSerializableException if LyricsData or OriginalSongData is not Serializable itself. No
 * serialVersionUID is declared, so the JVM computes one from the class structure, and changing the
 * properties changes that value. equals and hashCode are not overridden, so instances compare by
 * reference.
 */
class ChantData : Serializable {

    /**
     * Tells a reader which half of the properties is meaningful. CHANT rows fill position,
     * playerName, lyrics and youtubeKey, may fill number and originalSongData, and leave title
     * null. TITLE rows fill only title. Code that renders a mixed list should branch on type
     * before it touches any nullable field. For a TITLE row every property except type and title
     * is null, and for a CHANT row title is null, so reading the wrong half yields nulls rather
     * than an error at the point of access.
     */
    enum class ChantDataType {
        /**
         * Java serialization writes enum constants by name, so renaming CHANT or TITLE stops
         * previously serialized instances from being read back, while reordering them only changes
         * ordinal(). Only the two constructors assign type, one constant each. A third row shape
         * would therefore need a new constant and a constructor that sets it, and every branch on
         * type would need to handle the new case.
         */
        CHANT, TITLE
    }

    // common
    val type: ChantDataType
    /**
     * Header text for a TITLE row. Although it sits under the common heading, it is non-null only
     * for TITLE rows: the chant constructor always stores null here, and the title constructor
     * always stores its non-null argument. It is a literal String, not a string resource id like
     * playerName, so no Resources lookup happens and no translation applies. The text appears
     * exactly as written in pastChantList. A null check on title gives the same answer as checking
     * type only because both constructors keep that pairing.
     */
    val title: String?

    // chant data
    val number: Int?
    val position: String?
    @StringRes
    val playerName: Int?

    // lyrics data
    val lyrics: LyricsData?

    // original song data
    val originalSongData: OriginalSongData?

    // video data
    val youtubeKey: String?

    // constructor for chant
    private constructor(
        number: Int?,
        position: String,
        @StringRes playerName: Int,
        youtubeKey: String,
        lyrics: LyricsData,
        originalSongData: OriginalSongData? = null
    ) {
        // The constructor that runs fixes the type, so it is never passed in and a chant row
        // cannot be labelled as a title. Kotlin requires every val to be assigned exactly once on
        // every constructor path. That is why all eight properties are set here and again in the
        // title constructor. Adding a property means assigning it in both constructors, or the
        // class will not compile.
        this.type = ChantDataType.CHANT
        // A chant row never carries header text, so any code that displays title must do so only
        // for TITLE rows, or it will show nothing for chants.
        this.title = null
        // number is nullable even for chant rows: the last entry of latestChantList passes null.
        // It is also not unique. Number 20 appears in both lists, and one section of pastChantList
        // holds two entries with number 10. So it cannot serve as a key for lookup, de-duplication
        // or list diffing, and any sort by number must decide where null goes.
        this.number = number
        // The position String is stored as given and never checked. The lists use the codes GK,
        // DF, MF and FW, and the last entry of latestChantList passes an empty string. Code that
        // maps positions to labels, icons or colours therefore needs a fallback for the empty
        // value as well as for any unexpected code. This constructor never stores null here,
        // unlike the title constructor.
        this.position = position
        // playerName holds an Android string resource id, as @StringRes marks, not display text.
        // It has to be turned into a String with Context.getString or Resources.getString when
        // shown, and that lookup picks the translation for the current configuration. Resource ids
        // are generated at build time, so a serialized ChantData holds an id that only makes sense
        // to the same build. Most entries pass the same id here and as LyricsData.name, but the
        // last entry of latestChantList passes different ids to the two.
        this.playerName = playerName
        // lyrics is present on every chant row because the constructor parameter is non-nullable.
        // A reader that has already checked type == CHANT can rely on it, even though the property
        // type is nullable. Each LyricsData gets a name id and a chant id, both given as string
        // resource ids in the lists below.
        this.lyrics = lyrics
        // originalSongData is the only constructor argument with a default, and that default is
        // null. Every latestChantList entry supplies it, but several pastChantList entries leave
        // it out, for example the first entries of some older sections. Code that shows
        // source-song details must handle null for chant rows as well as for title rows.
        this.originalSongData = originalSongData
        // youtubeKey is required for every chant row and stored as given, with no format check
        // here. It is separate from the optional youtubeKey argument some entries pass to
        // OriginalSongData for the source song. One chant row can therefore point at two different
        // videos, and code choosing which one to open must read the right object.
        this.youtubeKey = youtubeKey
    }

    // constructor for title
    private constructor(title: String) {
        // Callers pick this constructor by naming the argument. ChantData(title = ...) matches
        // only this overload, because the chant constructor has no title parameter and also needs
        // position, playerName, youtubeKey and lyrics. Passing a single positional String would
        // also resolve here, since no other constructor takes exactly one String.
        this.type = ChantDataType.TITLE
        // The header string is stored as passed, with no trimming, formatting or resource lookup.
        // What pastChantList writes is exactly what a consumer gets.
        this.title = title
        // Header rows have no squad number. The latest list also holds a chant with a null number,
        // so number == null alone does not identify a title row.
        this.number = null
        // position is null only on this path. The chant constructor never stores null, but it may
        // store an empty string, so a null check and an emptiness check give different results and
        // neither replaces checking type.
        this.position = null
        // No resource id here. A non-null assertion on playerName for a header row throws
        // NullPointerException, so resolve it with getString only after checking that type is
        // CHANT.
        this.playerName = null
        // A header row has no video. Any play action should therefore be offered only for CHANT
        // rows, or it would receive a null key.
        this.youtubeKey = null
        // originalSongData is null for every title row, and it is also null for the chant rows
        // that omit it. A null check on this property alone cannot tell the two kinds apart.
        this.originalSongData = null
        // lyrics is null only for title rows, because the chant constructor needs a value. The
        // order of these assignments does not matter, since no property is read before all eight
        // are set.
        this.lyrics = null
    }

    companion object {

        /**
         * Returns the current list: fifteen CHANT rows and no TITLE rows, ordered by squad number
         * from 1 up to 41, with the one null-number entry last. Every entry here has
         * originalSongData. Five of them pass a youtubeKey to OriginalSongData, and two of those
         * also pass youtubeStartAt, with values 77 and 607. The rest rely on the defaults for
         * those omitted arguments. With no headers in it, a consumer rendering this list never
         * reaches the TITLE branch from this source.
         */
        fun latestChantList(): List<ChantData> {
            // listOf builds a new read-only List on each call, and every ChantData, LyricsData and
            // OriginalSongData in it is a new object. Equality is by reference, so an entry from
            // one call never equals the matching entry from another. Callers that compare or diff
            // rows should keep one returned list rather than calling again. The list index is the
            // only position information: index 0 is the number 1 chant and index 14 is the
            // null-number chant.
            return listOf(
                ChantData(
                    number = 1,
                    position = "GK",
                    playerName = R.string.gk_jung,
                    youtubeKey = "V0p8JOD4YuY",
                    lyrics = LyricsData(
                        name = R.string.gk_jung,
                        chant = R.string.chant_chon
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_koyote,
                        title = R.string.song_ahja
                    )
                ),
                ChantData(
                    number = 2,
                    position = "DF",
                    playerName = R.string.df_noborizato,
                    youtubeKey = "dNiHD6u9kKU",
                    lyrics = LyricsData(
                        name = R.string.df_noborizato,
                        chant = R.string.chant_noborizato
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_kano,
                        title = R.string.song_perfect_love
                    )
                ),
                ChantData(
                    number = 4,
                    position = "DF",
                    playerName = R.string.df_jesiel,
                    youtubeKey = "_jEn28ZEHcI",
                    lyrics = LyricsData(
                        name = R.string.df_jesiel,
                        chant = R.string.chant_jesiel
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_ricky,
                        title = R.string.song_cup_of_life,
                        youtubeKey = "dZDj2CnG5dE",
                        youtubeStartAt = 77
                    )
                ),
                ChantData(
                    number = 5,
                    position = "DF",
                    playerName = R.string.mf_taniguchi,
                    youtubeKey = "YQnjgExZjH0",
                    lyrics = LyricsData(
                        name = R.string.mf_taniguchi,
                        chant = R.string.chant_taniguchi
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_ulfuls,
                        title = R.string.song_samurai_soul,
                        youtubeKey = "unYdvA_8RgU"
                    )
                ),
                ChantData(
                    number = 7,
                    position = "DF",
                    playerName = R.string.df_kurumaya,
                    youtubeKey = "spOUPdKwtAA",
                    lyrics = LyricsData(
                        name = R.string.df_kurumaya,
                        chant = R.string.chant_kurumaya
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_chromaniyonz,
                        title = R.string.song_car
                    )
                ),
                ChantData(
                    number = 8,
                    position = "MF",
                    playerName = R.string.mf_wakizaka,
                    youtubeKey = "lmWy7phkXIE",
                    lyrics = LyricsData(
                        name = R.string.mf_wakizaka,
                        chant = R.string.chant_wakizaka
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_white_stripes,
                        title = R.string.song_seven_nation_army,
                        youtubeKey = "0J2QdDbelmY"
                    )
                ),
                ChantData(
                    number = 9,
                    position = "FW",
                    playerName = R.string.fw_damiao,
                    youtubeKey = "v9c6XlycCXs",
                    lyrics = LyricsData(
                        name = R.string.fw_damiao,
                        chant = R.string.chant_damiao
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_smith,
                        title = R.string.song_buffalo,
                        youtubeKey = "-Bmi8Q7YgpM",
                        youtubeStartAt = 607
                    )
                ),
                ChantData(
                    number = 10,
                    position = "MF",
                    playerName = R.string.mf_ooshima,
                    youtubeKey = "DpKslM1UknI",
                    lyrics = LyricsData(
                        name = R.string.mf_ooshima,
                        chant = R.string.chant_ooshima_2
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_mashima,
                        title = R.string.song_faster
                    )
                ),
                ChantData(
                    number = 11,
                    position = "FW",
                    playerName = R.string.fw_kobayashi,
                    youtubeKey = "_GFO3T9tf1w",
                    lyrics = LyricsData(
                        name = R.string.fw_kobayashi,
                        chant = R.string.chant_kobayashi
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_anpanman,
                        title = R.string.song_anpanman_march
                    )
                ),
                ChantData(
                    number = 13,
                    position = "MF",
                    playerName = R.string.df_yamane,
                    youtubeKey = "ABpRri_WwpA",
                    lyrics = LyricsData(
                        name = R.string.df_yamane,
                        chant = R.string.chant_yamane
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_akiko_wada,
                        title = R.string.song_old_diary
                    )
                ),
                ChantData(
                    number = 20,
                    position = "FW",
                    playerName = R.string.fw_chinen,
                    youtubeKey = "3SZh0uFNEUQ",
                    lyrics = LyricsData(
                        name = R.string.fw_chinen,
                        chant = R.string.chant_chinen
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_inoki,
                        title = R.string.song_fighter
                    )
                ),
                ChantData(
                    number = 21,
                    position = "GK",
                    playerName = R.string.gk_ando,
                    youtubeKey = "S8RQ6u4zdUE",
                    lyrics = LyricsData(name = R.string.gk_ando,
                        chant = R.string.chant_ando
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_kenta_sato,
                        title = R.string.song_jyurenja
                    )
                ),
                ChantData(
                    number = 28,
                    position = "MF",
                    playerName = R.string.mf_yamamura,
                    youtubeKey = "Ydnyq0_ARdk",
                    lyrics = LyricsData(
                        name = R.string.mf_yamamura,
                        chant = R.string.chant_yamamura_v2
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_inazuma,
                        title = R.string.song_jiro
                    )
                ),
                ChantData(
                    number = 41,
                    position = "MF",
                    playerName = R.string.mf_ienaga,
                    youtubeKey = "OWkWRG7BDYw",
                    lyrics = LyricsData(
                        name = R.string.mf_ienaga,
                        chant = R.string.chant_ienaga
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_unknown,
                        title = R.string.song_train,
                        youtubeKey = "nwoZwFEAcq0"
                    )
                ),
                ChantData(
                    number = null,
                    position = "",
                    playerName = R.string.unknown,
                    youtubeKey = "lt_McdqFDYU",
                    lyrics = LyricsData(
                        name = R.string.akko,
                        chant = R.string.chant_akko
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_akko,
                        title = R.string.song_suki_suki
                    )
                )
            )
        }



        /**
         * Returns the archive as one flat sequence of sections, each a TITLE row followed by the
         * CHANT rows it heads. There are fourteen such sections; the first element is a TITLE row
         * and the last is a chant. Within each section, entries are listed in non-decreasing squad
         * number. Every chant here has a non-null number, but numbers repeat across sections and
         * once inside a section, and some player ids appear in several sections. Entries carry no
         * section field, so grouping means walking the list in order and starting a new group at
         * each TITLE row.
         */
        fun pastChantList(): List<ChantData> {
            // As in latestChantList, every call builds a new list of new objects, and argument
            // order alone sets where the headers fall. Moving a TITLE row changes which chants
            // belong to it. For example, index 0 is the first header, indices 1 to 4 are its four
            // chants (numbers 16, 18, 25 and 47), and index 5 is the next header. A section
            // therefore runs from one TITLE index up to, but not including, the next, and the last
            // section runs to the end of the list.
            return listOf(
                ChantData(
                    title = "〜2021シーズン"
                ),
                ChantData(
                    number = 16,
                    position = "MF",
                    playerName = R.string.mf_hasegawa,
                    youtubeKey = "LGa2fy_bMUo",
                    lyrics = LyricsData(
                        name = R.string.mf_hasegawa,
                        chant = R.string.chant_hasegawa
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_hoshino,
                        title = R.string.song_koi,
                        youtubeKey = "jhOVibLEDhA"
                    )
                ),
                ChantData(
                    number = 18,
                    position = "MF",
                    playerName = R.string.mf_mitoma,
                    youtubeKey = "5b1aahVJa-c",
                    lyrics = LyricsData(
                        name = R.string.mf_mitoma,
                        chant = R.string.chant_mitoma
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_nursery,
                        title = R.string.song_itomaki
                    )
                ),
                ChantData(
                    number = 25,
                    position = "MF",
                    playerName = R.string.mf_ao,
                    youtubeKey = "-db3e2qAfyA",
                    lyrics = LyricsData(
                        name = R.string.mf_ao,
                        chant = R.string.chant_tanaka_ao
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_ayu,
                        title = R.string.song_blue_bird,
                        youtubeKey = "YwIORcNmZy8"
                    )
                ),
                ChantData(
                    number = 47,
                    position = "FW",
                    playerName = R.string.fw_hatate,
                    youtubeKey = "VBJGGhGj4i8",
                    lyrics = LyricsData(
                        name = R.string.fw_hatate,
                        chant = R.string.chant_leo
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_manatsu_ryu,
                        title = R.string.song_ultraman_leo
                    )
                ),
                ChantData(
                    title = "〜2020シーズン"
                ),
                ChantData(
                    number = 6,
                    position = "MF",
                    playerName = R.string.mf_morita,
                    youtubeKey = "MPXxtBkrazU",
                    lyrics = LyricsData(
                        name = R.string.mf_morita,
                        chant = R.string.chant_morita
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_hikaru,
                        title = R.string.song_yuki_100
                    )
                ),
                ChantData(
                    number = 14,
                    position = "MF",
                    playerName = R.string.mf_nakamura,
                    youtubeKey = "RvBvY50NTNs",
                    lyrics = LyricsData(
                        name = R.string.mf_nakamura,
                        chant = R.string.chant_nakamura
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_tunnels,
                        title = R.string.song_escargot
                    )
                ),
                ChantData(
                    number = 17,
                    position = "DF",
                    playerName = R.string.df_diogo,
                    youtubeKey = "Ic8U8UFiJCw",
                    lyrics = LyricsData(
                        name = R.string.df_diogo,
                        chant = R.string.chant_diogo
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_keropons,
                        title = R.string.song_ebikani,
                        youtubeKey = "vfxyZPFVjW8"
                    )
                ),
                ChantData(
                    number = 19,
                    position = "MF",
                    playerName = R.string.mf_saito,
                    youtubeKey = "PFUbIwzvsPI",
                    lyrics = LyricsData(
                        name = R.string.mf_saito,
                        chant = R.string.chant_saito
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_shishamo,
                        title = R.string.song_ryousan,
                        youtubeKey = "GgYgruGKuUA"
                    )
                ),
                ChantData(
                    number = 20,
                    position = "FW",
                    playerName = R.string.fw_miyashiro,
                    youtubeKey = "k9KYib-LT6I",
                    lyrics = LyricsData(
                        name = R.string.fw_miyashiro,
                        chant = R.string.chant_miyashiro
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_lindberg,
                        title = R.string.song_little_wing
                    )
                ),
                ChantData(
                    number = 22,
                    position = "MF",
                    playerName = R.string.mf_shimoda,
                    youtubeKey = "Aw17pfTvnvs",
                    lyrics = LyricsData(
                        name = R.string.mf_shimoda,
                        chant = R.string.chant_shimoda
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_good4,
                        title = R.string.song_stomping,
                        youtubeKey = "Zke00kuAO2Y"
                    )
                ),

                ChantData(
                    title = "〜2019シーズン"
                ),

                ChantData(
                    number = 3,
                    position = "DF",
                    playerName = R.string.df_nara,
                    youtubeKey = "LT6fuEtalp4",
                    lyrics = LyricsData(
                        name = R.string.df_nara,
                        chant = R.string.chant_nara
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_maximum,
                        title = R.string.song_patrol_car
                    )
                ),
                ChantData(
                    number = 8,
                    position = "MF",
                    playerName = R.string.mf_abe,
                    youtubeKey = "bd24cgg1Ehk",
                    lyrics = LyricsData(
                        name = R.string.mf_abe,
                        chant = R.string.chant_abe
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_secret_7_line,
                        title = R.string.song_your_song,
                        youtubeKey = "xoC27xAG0-s"
                    )
                ),
                ChantData(
                    number = 17,
                    position = "DF",
                    playerName = R.string.df_mawatari,
                    youtubeKey = "2uTFqq8spDc",
                    lyrics = LyricsData(
                        name = R.string.df_mawatari,
                        chant = R.string.chant_mawatari
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_tamurapan,
                        title = R.string.song_sonnakotonara
                    )
                ),
                ChantData(
                    number = 21,
                    position = "GK",
                    playerName = R.string.gk_arai,
                    youtubeKey = "Ow5IGU4NqgY",
                    lyrics = LyricsData(
                        name = R.string.gk_arai,
                        chant = R.string.chant_arai
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_yazawa,
                        title = R.string.song_non_stop
                    )
                ),
                ChantData(
                    number = 26,
                    position = "DF",
                    playerName = R.string.df_maguinho,
                    youtubeKey = "x4heG-oZLA4",
                    lyrics = LyricsData(
                        name = R.string.df_maguinho,
                        chant = R.string.chant_maguinho
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_blue_hearts,
                        title = R.string.song_tabibito
                    )
                ),
                ChantData(
                    number = 27,
                    position = "MF",
                    playerName = R.string.mf_suzuki,
                    youtubeKey = "kpSGwK5_vPY",
                    lyrics = LyricsData(
                        name = R.string.mf_suzuki,
                        chant = R.string.chant_suzuki
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_kyary,
                        title = R.string.song_pon,
                        youtubeKey = "yzC4hFK5P3g"
                    )
                ),
                ChantData(
                    number = 29,
                    position = "DF",
                    playerName = R.string.df_michael,
                    youtubeKey = "uSwXx6mZb3I",
                    lyrics = LyricsData(
                        name = R.string.df_michael,
                        chant = R.string.chant_michael
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_michael,
                        title = R.string.song_beat_it,
                        youtubeKey = "oRdxUFDoQe0"
                    )
                ),
                ChantData(
                    number = 34,
                    position = "MF",
                    playerName = R.string.mf_yamamura,
                    youtubeKey = "t2AkqP_qXXc",
                    lyrics = LyricsData(
                        name = R.string.mf_yamamura,
                        chant = R.string.chant_yamamura
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_inazuma,
                        title = R.string.song_jiro
                    )
                ),
                ChantData(
                    number = 44,
                    position = "MF",
                    playerName = R.string.mf_caio,
                    youtubeKey = "ZISIZPdNC3Q",
                    lyrics = LyricsData(
                        name = R.string.mf_caio,
                        chant = R.string.chant_caio
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_rats_and_star,
                        title = R.string.song_megumi
                    )
                ),

                ChantData(
                    title = "〜2018シーズン"
                ),

                ChantData(
                    number = 4,
                    position = "FW",
                    playerName = R.string.fw_ookubo,
                    youtubeKey = "XzQYikOYecs",
                    lyrics = LyricsData(
                        name = R.string.fw_ookubo,
                        chant = R.string.chant_ookubo
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_chorus,
                        title = R.string.song_pegasus,
                        youtubeKey = "30LCbroMbrk"
                    )
                ),
                ChantData(
                    number = 6,
                    position = "MF",
                    playerName = R.string.mf_tasaka,
                    youtubeKey = "mJN6W9HNCEc",
                    lyrics = LyricsData(
                        name = R.string.mf_tasaka,
                        chant = R.string.chant_tasaka
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_syonan,
                        title = R.string.song_suirenka,
                        youtubeKey = "PjGbnPYwt1g"
                    )
                ),
                ChantData(
                    number = 9,
                    position = "FW",
                    playerName = R.string.fw_akasaki,
                    youtubeKey = "ddxbJdQ756Y",
                    lyrics = LyricsData(
                        name = R.string.fw_akasaki,
                        chant = R.string.chant_akasaki
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_marc,
                        title = R.string.song_vivir,
                        youtubeKey = "YXnjy5YlDwk"
                    )
                ),
                ChantData(
                    number = 17,
                    position = "DF",
                    playerName = R.string.df_takeoka,
                    youtubeKey = "Dwv3o4rPGao",
                    lyrics = LyricsData(
                        name = R.string.df_takeoka,
                        chant = R.string.chant_takeoka
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_dustbox,
                        title = R.string.song_riot,
                        youtubeKey = "4QPeX5fxQgE"
                    )
                ),
                ChantData(
                    number = 18,
                    position = "DF",
                    playerName = R.string.df_elsinho,
                    youtubeKey = "-0FS9MgCy6s",
                    lyrics = LyricsData(
                        name = R.string.df_elsinho,
                        chant = R.string.chant_els
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_dora,
                        title = R.string.song_im_dora
                    )
                ),
                ChantData(
                    number = 19,
                    position = "MF",
                    playerName = R.string.mf_moriya,
                    youtubeKey = "iGHhhDtJcQk",
                    lyrics = LyricsData(
                        name = R.string.mf_moriya,
                        chant = R.string.chant_moriya
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_x_japan,
                        title = R.string.song_rusty_nail,
                        youtubeKey = "_me2yfR7Jfk"
                    )
                ),
                ChantData(
                    number = 21,
                    position = "MF",
                    playerName = R.string.mf_neto,
                    youtubeKey = "NJ6pbuVdMF4",
                    lyrics = LyricsData(
                        name = R.string.mf_neto,
                        chant = R.string.chant_net
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_dvorak,
                        title = R.string.song_new_world
                    )
                ),
                ChantData(
                    number = 23,
                    position = "DF",
                    playerName = R.string.df_edualdo,
                    youtubeKey = "BBkP3Nfw-LE",
                    lyrics = LyricsData(
                        name = R.string.df_edualdo,
                        chant = R.string.chant_edo
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_juliana,
                        title = R.string.song_unknown
                    )
                ),

                ChantData(
                    title = "〜2017シーズン"
                ),

                ChantData(
                    number = 4,
                    position = "DF",
                    playerName = R.string.df_igawa,
                    youtubeKey = "55T5vJpYw2U",
                    lyrics = LyricsData(
                        name = R.string.df_igawa,
                        chant = R.string.chant_igawa
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_oginome,
                        title = R.string.song_dancing,
                        youtubeKey = "hf4kyTBbbH4"
                    )
                ),
                ChantData(
                    number = 9,
                    position = "FW",
                    playerName = R.string.fw_morimoto,
                    youtubeKey = "LOj8KHLPUOY",
                    lyrics = LyricsData(
                        name = R.string.fw_morimoto,
                        chant = R.string.chant_morimoto
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_naoto,
                        title = R.string.song_naoto_carnival
                    )
                ),
                ChantData(
                    number = 10,
                    position = "MF",
                    playerName = R.string.mf_ooshima,
                    youtubeKey = "hSOsYsVrTcA",
                    lyrics = LyricsData(
                        name = R.string.mf_ooshima,
                        chant = R.string.chant_ooshima
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_high_lows,
                        title = R.string.song_youth
                    )
                ),
                ChantData(
                    number = 13,
                    position = "MF",
                    playerName = R.string.mf_miyoshi,
                    youtubeKey = "GI-nQQ0ljY8",
                    lyrics = LyricsData(
                        name = R.string.mf_miyoshi,
                        chant = R.string.chant_miyoshi
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_mexico,
                        title = R.string.song_la_cucaracha,
                        youtubeKey = "l_Er2ic3Was"
                    )
                ),
                ChantData(
                    number = 22,
                    position = "FW",
                    playerName = R.string.fw_rhayner,
                    youtubeKey = "NjqZElSoj_Y",
                    lyrics = LyricsData(
                        name = R.string.fw_rhayner,
                        chant = R.string.chant_rhayner
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_owl_city,
                        title = R.string.song_good_time,
                        youtubeKey = "H7HmzwI67ec"
                    )
                ),
                ChantData(
                    number = 25,
                    position = "MF",
                    playerName = R.string.mf_kano,
                    youtubeKey = "G1y7sB65dAM",
                    lyrics = LyricsData(
                        name = R.string.mf_kano,
                        chant = R.string.chant_kanou
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_good4,
                        title = R.string.song_stick
                    )
                ),
                ChantData(
                    number = 27,
                    position = "FW",
                    playerName = R.string.fw_ootsuka,
                    youtubeKey = "IpJd_F1z67U",
                    lyrics = LyricsData(
                        name = R.string.fw_ootsuka,
                        chant = R.string.chant_ootsuka
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_hiromi_go,
                        title = R.string.song_24000
                    )
                ),
                ChantData(
                    number = 28,
                    position = "DF",
                    playerName = R.string.df_itakura,
                    youtubeKey = "JLXSwTYqLvM",
                    lyrics = LyricsData(
                        name = R.string.df_itakura,
                        chant = R.string.chant_itakura
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_karen_girl,
                        title = R.string.song_over_the_future
                    )
                ),

                ChantData(
                    title = "〜2016シーズン"
                ),

                ChantData(
                    number = 7,
                    position = "MF",
                    playerName = R.string.mf_hashimoto,
                    youtubeKey = "EmQulVWNO2o",
                    lyrics = LyricsData(
                        name = R.string.mf_hashimoto,
                        chant = R.string.chant_hashimoto
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_babymetal,
                        title = R.string.song_morning,
                        youtubeKey = "cirhQ8iLdbw"
                    )
                ),
                ChantData(
                    number = 8,
                    position = "DF",
                    playerName = R.string.df_komiyama,
                    youtubeKey = "Kha0kvWChSM",
                    lyrics = LyricsData(
                        name = R.string.df_komiyama,
                        chant = R.string.chant_komiyama
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_def_tech,
                        title = R.string.song_power_in_music,
                        youtubeKey = "GwpRUWQKabY"
                    )
                ),
                ChantData(
                    number = 13,
                    position = "FW",
                    playerName = R.string.fw_ookubo,
                    youtubeKey = "WN5aB48Rses",
                    lyrics = LyricsData(
                        name = R.string.fw_ookubo,
                        chant = R.string.chant_ookubo
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_chorus,
                        title = R.string.song_pegasus,
                        youtubeKey = "30LCbroMbrk"
                    )
                ),
                ChantData(
                    number = 15,
                    position = "MF",
                    playerName = R.string.mf_harakawa,
                    youtubeKey = "5B7xY8CP7ls",
                    lyrics = LyricsData(
                        name = R.string.mf_harakawa,
                        chant = R.string.chant_harakawa
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_joe,
                        title = R.string.song_synchronized
                    )
                ),
                ChantData(
                    number = 22,
                    position = "MF",
                    playerName = R.string.mf_nakano,
                    youtubeKey = "QbXg1iO_ZPY",
                    lyrics = LyricsData(
                        name = R.string.mf_nakano,
                        chant = R.string.chant_nakano
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_sid,
                        title = R.string.song_liar,
                        youtubeKey = "y0Y9969-Avo"
                    )
                ),

                ChantData(
                    title = "〜2015シーズン"
                ),

                ChantData(
                    number = 2,
                    position = "DF",
                    playerName = R.string.df_saneto,
                    youtubeKey = "jjCfITh3STQ",
                    lyrics = LyricsData(
                        name = R.string.df_saneto,
                        chant = R.string.chant_saneto
                    )
                ),
                ChantData(
                    number = 3,
                    position = "DF",
                    playerName = R.string.df_kakuda,
                    youtubeKey = "aAqH8s3gGEM",
                    lyrics = LyricsData(
                        name = R.string.df_kakuda,
                        chant = R.string.chant_kakuda
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_unknown,
                        title = R.string.song_otoko
                    )
                ),
                ChantData(
                    number = 6,
                    position = "MF",
                    playerName = R.string.mf_yamamoto,
                    youtubeKey = "VRNVWvz7mGI",
                    lyrics = LyricsData(
                        name = R.string.mf_yamamoto,
                        chant = R.string.chant_yamamoto
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_totalfat,
                        title = R.string.song_all_for_you
                    )
                ),
                ChantData(
                    number = 9,
                    position = "FW",
                    playerName = R.string.fw_sugimoto,
                    youtubeKey = "9e1H3epmbBo",
                    lyrics = LyricsData(
                        name = R.string.fw_sugimoto,
                        chant = R.string.chant_sugimoto
                    )
                ),
                ChantData(
                    number = 10,
                    position = "FW",
                    playerName = R.string.fw_renato,
                    youtubeKey = "GOq5DJgqCvA",
                    lyrics = LyricsData(
                        name = R.string.fw_renato,
                        chant = R.string.chant_renato
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_bellini,
                        title = R.string.song_samba,
                        youtubeKey = "kk4uddaHdDE"
                    )
                ),
                ChantData(
                    number = 10,
                    position = "FW",
                    playerName = R.string.fw_maia,
                    youtubeKey = "KOHxhbDxMd4",
                    lyrics = LyricsData(
                        name = R.string.fw_maia,
                        chant = R.string.chant_maia
                    )
                ),
                ChantData(
                    number = 15,
                    position = "FW",
                    playerName = R.string.fw_funayama,
                    youtubeKey = "f3iVDl5InHA",
                    lyrics = LyricsData(
                        name = R.string.fw_funayama,
                        chant = R.string.chant_funayama
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_nico,
                        title = R.string.song_clap_hands,
                        youtubeKey = "MTcqIgVBfuk"
                    )
                ),
                ChantData(
                    number = 21,
                    position = "GK",
                    playerName = R.string.gk_nishibe,
                    youtubeKey = "ywos2HVfz5I",
                    lyrics = LyricsData(
                        name = R.string.gk_nishibe,
                        chant = R.string.chant_nishibe
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_cobra,
                        title = R.string.song_la_highway
                    )
                ),
                ChantData(
                    number = 27,
                    position = "FW",
                    playerName = R.string.fw_an,
                    youtubeKey = "UNMWUXVmGhc",
                    lyrics = LyricsData(
                        name = R.string.fw_an,
                        chant = R.string.chant_an
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_dong,
                        title = R.string.song_miracle_shopping
                    )
                ),

                ChantData(
                    title = "〜2014シーズン"
                ),

                ChantData(
                    number = 1,
                    position = "GK",
                    playerName = R.string.gk_sugiyama,
                    youtubeKey = "7Rqhhgun7Xk",
                    lyrics = LyricsData(
                        name = R.string.gk_sugiyama,
                        chant = R.string.chant_sugiyama
                    )
                ),
                ChantData(
                    number = 3,
                    position = "DF",
                    playerName = R.string.df_tanaka,
                    youtubeKey = "WK6QOoDa0pw",
                    lyrics = LyricsData(
                        name = R.string.df_tanaka,
                        chant = R.string.chant_tanaka
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_unknown,
                        title = R.string.song_cold_rain
                    )
                ),
                ChantData(
                    number = 5,
                    position = "DF",
                    playerName = R.string.df_jeci,
                    youtubeKey = "AmlQfMgIrrs",
                    lyrics = LyricsData(
                        name = R.string.df_jeci,
                        chant = R.string.chant_jeci
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_regain,
                        title = R.string.song_unknown
                    )
                ),
                ChantData(
                    number = 9,
                    position = "FW",
                    playerName = R.string.fw_morishima,
                    youtubeKey = "kZg3Di2Mo_Q",
                    lyrics = LyricsData(
                        name = R.string.fw_morishima,
                        chant = R.string.chant_morishima
                    )
                ),
                ChantData(
                    number = 18,
                    position = "MF",
                    playerName = R.string.mf_kanakubo,
                    youtubeKey = "XVuB-mr4k_Y",
                    lyrics = LyricsData(
                        name = R.string.mf_kanakubo,
                        chant = R.string.chant_kanakubo
                    )
                ),
                ChantData(
                    number = 20,
                    position = "DF",
                    playerName = R.string.mf_inamoto,
                    youtubeKey = "gkn6Jm3UXVU",
                    lyrics = LyricsData(
                        name = R.string.mf_inamoto,
                        chant = R.string.chant_inamoto
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_skall,
                        title = R.string.song_kidz
                    )
                ),
                ChantData(
                    number = 34,
                    position = "MF",
                    playerName = R.string.mf_paulinho,
                    youtubeKey = "lz5LuBxiti4",
                    lyrics = LyricsData(
                        name = R.string.mf_paulinho,
                        chant = R.string.chant_pau
                    )
                ),

                ChantData(
                    title = "〜2013シーズン"
                ),

                ChantData(
                    number = 2,
                    position = "DF",
                    playerName = R.string.df_ito,
                    youtubeKey = "Njxr6ddm1yo",
                    lyrics = LyricsData(
                        name = R.string.df_ito,
                        chant = R.string.chant_ito
                    )
                ),
                ChantData(
                    number = 7,
                    position = "DF",
                    playerName = R.string.df_nakazawa,
                    youtubeKey = "bPJh9nLdn88",
                    lyrics = LyricsData(
                        name = R.string.df_nakazawa,
                        chant = R.string.chant_nakazawa
                    )
                ),
                ChantData(
                    number = 9,
                    position = "FW",
                    playerName = R.string.fw_yajima,
                    youtubeKey = "Vq6XNnwoTxg",
                    lyrics = LyricsData(
                        name = R.string.fw_yajima,
                        chant = R.string.chant_yajima
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_favorite_la,
                        title = R.string.song_cobra
                    )
                ),
                ChantData(
                    number = 18,
                    position = "FW",
                    playerName = R.string.fw_patric,
                    youtubeKey = "bm4iMot3MSY",
                    lyrics = LyricsData(
                        name = R.string.fw_patric,
                        chant = R.string.chant_patolic
                    )
                ),

                ChantData(
                    title = "〜2012シーズン"
                ),

                ChantData(
                    number = 7,
                    position = "FW",
                    playerName = R.string.fw_kurotsu,
                    youtubeKey = "R2OLPOPo-YY",
                    lyrics = LyricsData(
                        name = R.string.fw_kurotsu,
                        chant = R.string.chant_kurotsu
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_pre_cure,
                        title = R.string.song_unknown
                    )
                ),
                ChantData(
                    number = 16,
                    position = "MF",
                    playerName = R.string.mf_kusukami,
                    youtubeKey = "lPdZwx36D-4",
                    lyrics = LyricsData(
                        name = R.string.mf_kusukami,
                        chant = R.string.chant_kusukami
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_akiko_wada,
                        title = R.string.song_gong
                    )
                ),
                ChantData(
                    number = 17,
                    position = "FW",
                    playerName = R.string.fw_komatsu,
                    youtubeKey = "LXweXYd_2so",
                    lyrics = LyricsData(
                        name = R.string.fw_komatsu,
                        chant = R.string.chant_komatsu
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_maximum,
                        title = R.string.song_tsume
                    )
                ),
                ChantData(
                    number = 19,
                    position = "MF",
                    playerName = R.string.mf_shibasaki,
                    youtubeKey = "bopjg2JvnuU",
                    lyrics = LyricsData(
                        name = R.string.mf_shibasaki,
                        chant = R.string.chant_shibasaki
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_lindberg,
                        title = R.string.song_little_wing
                    )
                ),
                ChantData(
                    number = 25,
                    position = "MF",
                    playerName = R.string.mf_rene_santos,
                    youtubeKey = "SzYhsrqcNqE",
                    lyrics = LyricsData(
                        name = R.string.mf_rene_santos,
                        chant = R.string.chant_renesantos
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_dragon_ash,
                        title = R.string.song_amploud
                    )
                ),
                ChantData(
                    number = 33,
                    position = "DF",
                    playerName = R.string.df_morishita,
                    youtubeKey = "UNdxlZp2JbI",
                    lyrics = LyricsData(
                        name = R.string.df_morishita,
                        chant = R.string.chant_morishita
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_seiyu,
                        title = R.string.song_unknown
                    )
                ),

                ChantData(
                    title = "〜2011シーズン"
                ),

                ChantData(
                    number = 1,
                    position = "GK",
                    playerName = R.string.gk_aizawa,
                    youtubeKey = "AyTgFIEs9EA",
                    lyrics = LyricsData(
                        name = R.string.gk_aizawa,
                        chant = R.string.chant_aizawa
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_hitomi_ishikawa,
                        title = R.string.song_hachi,
                        youtubeKey = "1Ss97eG8ZXE"
                    )
                ),
                ChantData(
                    number = 10,
                    position = "FW",
                    playerName = R.string.fw_juninho,
                    youtubeKey = "en823FrOmms",
                    lyrics = LyricsData(
                        name = R.string.fw_juninho,
                        chant = R.string.chant_juninho
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_michel_fortunati,
                        title = R.string.song_give_me_up
                    )
                ),
                ChantData(
                    number = 13,
                    position = "MF",
                    playerName = R.string.mf_yamase,
                    youtubeKey = "kB45MHibpWI",
                    lyrics = LyricsData(
                        name = R.string.mf_yamase,
                        chant = R.string.chant_yamase
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_funky_monkey_babys,
                        title = R.string.song_hope_song
                    )
                ),
                ChantData(
                    number = 17,
                    position = "DF",
                    playerName = R.string.df_kikuchi,
                    youtubeKey = "8OSriGQ8lOM",
                    lyrics = LyricsData(
                        name = R.string.df_kikuchi,
                        chant = R.string.chant_kikuchi
                    )
                ),
                ChantData(
                    number = 29,
                    position = "MF",
                    playerName = R.string.mf_kukino,
                    youtubeKey = "yvJQwyNylH4",
                    lyrics = LyricsData(
                        name = R.string.mf_kukino,
                        chant = R.string.chant_kunoki
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_maximum,
                        title = R.string.song_nitro_bb
                    )
                ),

                ChantData(
                    title = "〜2010シーズン"
                ),

                ChantData(
                    number = 1,
                    position = "GK",
                    playerName = R.string.gk_kawashima,
                    youtubeKey = "hPBflNEIyCY",
                    lyrics = LyricsData(
                        name = R.string.gk_kawashima,
                        chant = R.string.chant_kawashima
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_sun_anthem,
                        title = R.string.song_unknown
                    )
                ),
                ChantData(
                    number = 3,
                    position = "DF",
                    playerName = R.string.df_sahara,
                    youtubeKey = "apqeSwihFkk",
                    lyrics = LyricsData(
                        name = R.string.df_sahara,
                        chant = R.string.chant_sahara
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_tanimoto,
                        title = R.string.song_iron_leagua
                    )
                ),
                ChantData(
                    number = 9,
                    position = "FW",
                    playerName = R.string.fw_jong,
                    youtubeKey = "AWDB-uS2ZIk",
                    lyrics = LyricsData(
                        name = R.string.fw_jong,
                        chant = R.string.chant_chontese
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_blue_hearts,
                        title = R.string.song_train_train
                    )
                ),
                ChantData(
                    number = 11,
                    position = "MF",
                    playerName = R.string.mf_vitor,
                    youtubeKey = "VbMpzq-0TEA",
                    lyrics = LyricsData(
                        name = R.string.mf_vitor,
                        chant = R.string.chant_vito
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_ruis,
                        title = R.string.song_mujo
                    )
                ),
                ChantData(
                    number = 19,
                    position = "MF",
                    playerName = R.string.mf_mori,
                    youtubeKey = "Gmic2QNmUwk",
                    lyrics = LyricsData(
                        name = R.string.mf_mori,
                        chant = R.string.chant_mori
                    )
                ),
                ChantData(
                    number = 29,
                    position = "MF",
                    playerName = R.string.mf_taniguchi_hiroyuki,
                    youtubeKey = "L5tle_i9e8E",
                    lyrics = LyricsData(
                        name = R.string.mf_taniguchi_hiroyuki,
                        chant = R.string.chant_taniguchi_hiroyuki
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_popeye,
                        title = R.string.song_unknown
                    )
                ),
                ChantData(
                    number = 34,
                    position = "FW",
                    playerName = R.string.fw_renachinyo,
                    youtubeKey = "cekL711KGY4",
                    lyrics = LyricsData(
                        name = R.string.fw_renachinyo,
                        chant = R.string.chant_renatinho
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_nozomi_ohashi,
                        title = R.string.song_ponyo
                    )
                ),

                ChantData(
                    title = "〜2009シーズン"
                ),

                ChantData(
                    number = 8,
                    position = "MF",
                    playerName = R.string.mf_yamagishi,
                    youtubeKey = "_deGIKd84Q8",
                    lyrics = LyricsData(
                        name = R.string.mf_yamagishi,
                        chant = R.string.chant_yamagishi
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_nyanko,
                        title = R.string.song_endless_summer_vacation
                    )
                ),
                ChantData(
                    number = 13,
                    position = "DF",
                    playerName = R.string.df_terada,
                    youtubeKey = "nEtrPlr6VOI",
                    lyrics = LyricsData(
                        name = R.string.df_terada,
                        chant = R.string.chant_terada
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_abarenbo,
                        title = R.string.song_unknown
                    )
                ),
                ChantData(
                    number = 20,
                    position = "MF",
                    playerName = R.string.mf_yabu,
                    youtubeKey = "tcVFmWu5zS8",
                    lyrics = LyricsData(
                        name = R.string.mf_yabu,
                        chant = R.string.chant_yabu
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_maximum,
                        title = R.string.song_falling_jimmy
                    )
                ),
                ChantData(
                    number = 26,
                    position = "MF",
                    playerName = R.string.mf_murakami,
                    youtubeKey = "O6MJap-m294",
                    lyrics = LyricsData(
                        name = R.string.mf_murakami,
                        chant = R.string.chant_murakami
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_hiromi_go,
                        title = R.string.song_24000
                    )
                ),

                ChantData(
                    title = "〜2008シーズン"
                ),

                ChantData(
                    number = 9,
                    position = "FW",
                    playerName = R.string.fw_ganaha,
                    youtubeKey = "5wjiB6tkc7s",
                    lyrics = LyricsData(
                        name = R.string.fw_ganaha,
                        chant = R.string.chant_ganaha
                    ),
                    originalSongData = OriginalSongData(
                        artist = R.string.song_inoki,
                        title = R.string.song_fighter
                    )
                ),
                ChantData(
                    number = 21,
                    position = "GK",
                    playerName = R.string.gk_yoshihara,
                    youtubeKey = "Wfgks36Ftck",
                    lyrics = LyricsData(
                        name = R.string.gk_yoshihara,
                        chant = R.string.chant_yoshihara
                    )
                ),
                ChantData(
                    number = 24,
                    position = "MF",
                    playerName = R.string.mf_oohashi,
                    youtubeKey = "Mij9NV983dI",
                    lyrics = LyricsData(
                        name = R.string.mf_oohashi,
                        chant = R.string.chant_oohashi
                    )
                )
            )
        }
    }
}
