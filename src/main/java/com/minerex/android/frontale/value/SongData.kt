/*
 * Defines an immutable song record and the app's fixed song catalogue. Each SongData pairs a title
 * string-resource ID and a non-null YouTube key with a LyricsData and an optional
 * OriginalSongData. The LyricsData is built from title and lyrics resource IDs and sometimes a
 * description string. The OriginalSongData names the source artist, title and video.
 * defaultSongList in the companion object builds the whole catalogue from literals on every call.
 * The title field and most IDs passed inside are R.string integers, not text, so display code must
 * resolve them through a Context's getString. The Android build assigns these integers, so a
 * SongData serialized by one build of the app may resolve to other strings in another build.
 */
package com.minerex.android.frontale.value

import com.minerex.android.frontale.R

import java.io.Serializable

/**
 * 曲のデータクラス
 */
class SongData(
    val title: Int,
    val youtubeKey: String,
    val lyricsData: LyricsData,
    val originalSongData: OriginalSongData? = null
): Serializable {
    companion object {
        /**
         * Returns a read-only list of 26 entries in the written order. Adding, removing or moving
         * an entry therefore shifts the position of every later song for any caller that works by
         * index. Each call constructs fresh SongData objects. SongData is a plain class with no
         * equals override, so two entries for the same song from separate calls are not equal;
         * only reference identity matches. Eleven entries carry OriginalSongData and seven pass a
         * description. Artist and title there can reuse song resources: the song_vai_la entry's
         * artist is its own title resource, and its title is song_spfc.
         */
        fun defaultSongList(): List<SongData> {
            // The second argument of each SongData is the YouTube key of that song's video. The
            // list title can differ from the lyrics title: the song_love_me_tender and song_banzai
            // entries pass a "_2" string to SongData and the plain string to LyricsData. In
            // OriginalSongData, title often repeats the song's own title resource. Its youtubeKey
            // is null where no source video is given, as in the song_elvis and song_sunflowers
            // entries, so readers of that field must handle null. Entries that omit description
            // fall back to LyricsData's default. Entries without OriginalSongData get null from
            // the constructor default. Java serialization of a SongData also writes its LyricsData
            // and OriginalSongData, so both must stay Serializable; otherwise writing throws
            // NotSerializableException.
            return listOf(
                SongData(R.string.song_city_title, "Dh3o42nwhag", LyricsData(
                    title = R.string.song_city_title,
                    lyrics = R.string.song_city,
                    description = "選手入場前にタオルを掲げて歌います"
                )),
                SongData(R.string.song_love_me_tender_title_2, "QE0z9OelhPA", LyricsData(
                    title = R.string.song_love_me_tender_title,
                    lyrics = R.string.song_love_me_tender,
                    description = "選手入時にタオルを掲げて歌います"
                ), OriginalSongData(
                    artist = R.string.song_elvis,
                    title = R.string.song_love_me_tender_title,
                    youtubeKey = null
                )),
                SongData(R.string.song_vai_la_title, "NoUMaqBPb9s", LyricsData(
                    title = R.string.song_vai_la_title,
                    lyrics = R.string.song_vai_la,
                    description = "エウソン、ネット、エドゥーから是非歌ってほしい、とリクエストがあった曲です。2016.8.20の天王山・浦和戦で披露されました。原曲はサンパウロFCが優勝争いをしているときに歌うチャントだそうです。",
                ), OriginalSongData(
                    artist = R.string.song_vai_la_title,
                    title = R.string.song_spfc,
                    youtubeKey = "hSzIcd2pdKQ"
                )),
                SongData(R.string.song_tomorrow, "zGR5P9MQt3o", LyricsData(
                    title = R.string.song_tomorrow,
                    lyrics = R.string.song_tomorrow_too
                ), OriginalSongData(
                    artist = R.string.song_shishamo,
                    title = R.string.song_tomorrow,
                    youtubeKey = "zhCtzmDWsN0"
                )),
                SongData(R.string.song_queen_title, "b3nTBqlblDA", LyricsData(
                    title = R.string.song_queen_title,
                    lyrics = R.string.song_queen
                ), OriginalSongData(
                    artist = R.string.song_chromaniyonz,
                    title = R.string.song_queen_title,
                    youtubeKey = "tZVVP6vgT-E"
                )),
                SongData(R.string.song_no1_title, "j40bpJGae_A", LyricsData(
                    title = R.string.song_no1_title,
                    lyrics = R.string.song_no1
                ), OriginalSongData(
                    artist = R.string.song_chromaniyonz,
                    title = R.string.song_no1_title,
                    youtubeKey = "9D9Bb59j2Os"
                )),
                SongData(R.string.song_believe_title, "XrgeDWL5CHk", LyricsData(
                    title = R.string.song_believe_title,
                    lyrics = R.string.song_believe
                ), OriginalSongData(
                    artist = R.string.song_sunflowers,
                    title = R.string.song_believe_title,
                    youtubeKey = null
                )),
                SongData(R.string.song_frontale20000_title, "y3WpwTMIsIU", LyricsData(
                    title = R.string.song_frontale20000_title,
                    lyrics = R.string.song_frontale20000
                )),
                SongData(R.string.song_frontale2000_title, "3phoxGOUu5w", LyricsData(
                    title = R.string.song_frontale2000_title,
                    lyrics = R.string.song_frontale2000
                )),
                SongData(R.string.song_rabbit_title, "s-0Ro5e2lPQ", LyricsData(
                    title = R.string.song_rabbit_title,
                    lyrics = R.string.song_rabbit
                )),
                SongData(R.string.song_vamos_title, "tB-MWwU0xZ0", LyricsData(
                    title = R.string.song_vamos_title,
                    lyrics = R.string.song_vamos
                )),
                SongData(R.string.song_passion_title, "-yPa075mJzY", LyricsData(
                    title = R.string.song_passion_title,
                    lyrics = R.string.song_passion
                )),
                SongData(R.string.song_allez_title, "Uz2Co7GYn9k", LyricsData(
                    title = R.string.song_allez_title,
                    lyrics = R.string.song_allez
                ), OriginalSongData(
                    artist = R.string.song_france,
                    title = R.string.song_marseilaise,
                    youtubeKey = "4K1q9Ntcr5g"
                )),
                SongData(R.string.song_fro_title, "N7LyTZd54GE", LyricsData(
                    title = R.string.song_fro_title,
                    lyrics = R.string.song_fro
                )),
                SongData(R.string.song_froza_title, "j3pWRwNmJZ4", LyricsData(
                    title = R.string.song_froza_title,
                    lyrics = R.string.song_froza
                )),
                SongData(R.string.song_uma_title, "rfbtSYAcQlU", LyricsData(
                    title = R.string.song_uma_title,
                    lyrics = R.string.song_uma
                )),
                SongData(R.string.song_basket_case_title, "qg8GokNHkkU", LyricsData(
                    title = R.string.song_basket_case_title,
                    lyrics = R.string.song_basket_case,
                    description = "ゴールが決まった時にタオルを回しながら歌います"
                ), OriginalSongData(
                    artist = R.string.song_green_day,
                    title = R.string.song_basket_case_title,
                    youtubeKey = "NUTGr5t3MoY"
                )),
                SongData(R.string.song_avante_title, "QF97Qk-Zc_E", LyricsData(
                    title = R.string.song_avante_title,
                    lyrics = R.string.song_avante,
                    description = "勝利目前の時に歌います。振り付けもあります。"
                ), OriginalSongData(
                    artist = R.string.song_trf,
                    title = R.string.song_crazy_gonna_crazy,
                    youtubeKey = "Cq8k__yuAak"
                )),
                SongData(R.string.song_eight_beat_title, "kIh2F5Cg_DQ", LyricsData(
                    title = R.string.song_eight_beat_title,
                    lyrics = R.string.song_eight_beat
                ), OriginalSongData(
                    artist = R.string.song_chromaniyonz,
                    title = R.string.song_eight_beat_title,
                    youtubeKey = "EPeuGgvP5D8"
                )),
                SongData(R.string.song_top_of_the_world_title, "No2DJbHQMmY", LyricsData(
                    title = R.string.song_top_of_the_world_title,
                    lyrics = R.string.song_top_of_the_world
                )),
                SongData(R.string.song_x_title, "5h3JZecZvz8", LyricsData(
                    title = R.string.song_x_title,
                    lyrics = R.string.song_x
                ), OriginalSongData(
                    artist = R.string.song_x_japan,
                    title = R.string.song_kurenai,
                    youtubeKey = "3jtXEpMiEPw"
                )),
                SongData(R.string.song_200w_title, "9ejeZDu4xEg", LyricsData(
                    title = R.string.song_200w_title,
                    lyrics = R.string.song_200w
                )),
                SongData(R.string.song_2003_title, "hGwCAPHWl_s", LyricsData(
                    title = R.string.song_2003_title,
                    lyrics = R.string.song_2003,
                    description = "勝利後に歌います。"
                )),
                SongData(R.string.song_iron_title, "-acYPZqwmSg", LyricsData(
                    title = R.string.song_iron_title,
                    lyrics = R.string.song_iron
                )),
                SongData(R.string.song_f_special_title, "LEIT4M8u870", LyricsData(
                    title = R.string.song_f_special_title,
                    lyrics = R.string.song_f_special
                )),
                SongData(R.string.song_banzai_title_2, "31kCPIcyK1k", LyricsData(
                    title = R.string.song_banzai_title,
                    lyrics = R.string.song_banzai,
                    description = "ホーム勝利後にスタジアムで流れます。"
                ))
            )
        }
    }
}
