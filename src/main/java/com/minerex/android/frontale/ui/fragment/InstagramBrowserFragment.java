/*
 * Shows an Instagram feed in the base fragment's web view and lets the user switch feeds through
 * an action bar spinner. onCreateView loads the URL of the feed type saved in preferences, fills
 * the spinner with every enum display name in declaration order and preselects the saved one.
 * Choosing an entry maps its name back to an enum constant, loads that URL, saves the choice and
 * records an analytics event. The nested enum pairs each display name with a page URL built from
 * an account name, or with the hashtag feed.
 */
package com.minerex.android.frontale.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minerex.android.frontale.R;
import com.minerex.android.frontale.application.MyApplication;
import com.minerex.android.frontale.value.DrawerId;

import java.util.ArrayList;

import app.prefs.PreferenceStore;

public class InstagramBrowserFragment extends BaseFragment {

    public static InstagramBrowserFragment newInstance() {
        return new InstagramBrowserFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_instagram_browser;
    }

    @Override
    protected int getVersionUpDialogTitleResId() {
        return R.string.instagram_version_up_title;
    }

    @Override
    protected int getVersionUpDialogMessageResId() {
        return R.string.instagram_version_up_message;
    }

    @Override
    public DrawerId getDrawerItemId() {
        return DrawerId.INSTAGRAM_BROWSER;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        final InstagramBrowserType instagramBrowserType = PreferenceStore.getInstagramBrowserType(getActivity());
        showWebView(instagramBrowserType.getUrl());

        // The spinner entries come from values(), so reordering the enum constants reorders the
        // spinner.
        ArrayList<String> instagramHeaderList = new ArrayList<>();
        InstagramBrowserType type = PreferenceStore.getInstagramBrowserType(getActivity());
        int position = 0;

        for (InstagramBrowserType browserType : InstagramBrowserType.values()) {
            instagramHeaderList.add(browserType.getName());
            if (type == browserType) {
                // position is the list size right after the matching name is added, which is its
                // index plus one. TAGS, declared first, gives 1 and the second constant gives 2,
                // while a saved type matching no constant leaves it at 0.
                position = instagramHeaderList.size();
            }
        }

        setUpActionBarSpinner(getResources().getString(R.string.instagram_spinner_header),
                instagramHeaderList, position);

        return view;
    }

    @Override
    protected void onExploreSpinnerSelected(int position, String name) {
        // getType falls back to TAGS for an unknown name, so an unmatched selection loads the
        // hashtag feed and stores TAGS.
        InstagramBrowserType instagramBrowserType = InstagramBrowserType.getType(name);
        if (instagramBrowserType != null) {
            showWebView(instagramBrowserType.getUrl());
            // Saving the choice makes the next onCreateView load this feed and preselect it in the
            // spinner.
            PreferenceStore.setInstagramBrowserType(getActivity(), instagramBrowserType);
            MyApplication.trackEvent(getActivity(), MyApplication.gaCategory.instagram, MyApplication.gaAction.instagramType,
                    instagramBrowserType.getName());
        }
    }

    /**
     * Instagramの種類一覧
     */
    public enum InstagramBrowserType {
        /**
         * TAGS passes no account name, so its URL is the hashtag feed. It is also the fallback of
         * getType and the first spinner entry.
         */
        TAGS         ("みんなの投稿",null             , null),
        KABURERA     ("川崎フロンターレ(カブレラ)", "kawasaki_frontale", "1460199996"),
        CHONG        ("チョン ソンリョン", "jung.sung.ryong", "1546721609"),
        FUJISHIMA    ("藤嶋栄介", "e.fujishima_official",""),
        NOBORI       ("登里亨平", "noborizato_kyohei2",""),
        JEJIEL       ("ジェジエウ", "jesiel_miranda94", ""),
        TANIGUCHI    ("谷口彰悟", "shogo_taniguchi_5","2357033478"),
        YAMANE       ("山根視来", "yamanemiki13", ""),
        KAMIYA       ("神谷凱士", "kaito.kamiya26", ""),
        SAITO        ("齋藤学"  , "manabu011", "2148422799"),
        HASEGAWA     ("長谷川竜也", "mfhmmt16",""),
        WAKIZAKA     ("脇坂泰斗", "yasuto_wakizaka", ""),
        MORITA       ("守田英正", "mrt_510",""),
        AO           ("田中碧", "tnk_0910",""),
        MITOMA       ("三笘薫", "kaoru.m.0520",""),
        HARADA       ("原田虹輝", "harakooooooo",""),
        KOBAYASHI    ("小林悠", "kobayashiyu11",""),
        HATATE       ("旗手怜央", "reo__1121",""),
        DAMIO        ("レアンドロダミアン", "leandrodamiaoo",""),
        MIYASHIRO    ("宮代大聖", "taisei_miyashiro", ""),
        NAKANISHI    ("中西哲生", "tetsuonakanishi",""),
        KIM          ("金明豪", "myonghomeigou",""),
        GON          ("中山和也", "rei_leao1978",""),
        NIKAIDO      ("二階堂悠", "yunikaido",""),
        AI           ("阿井莉沙", "ai_risa910",""),
        TAKASHINA    ("高階亜理沙", "arisa_takashina",""),

        /** 選手の家族 **/
        CHUNG_MRS    ("ソンリョン夫人", "sample_family_01", ""),

        SUKIFURO     ("スキフロ", "sukisukifrontale", ""),
        TAMAGAWA     ("多摩川クラシコ", "tamagawa_classico", ""),
        IGOFRO       ("イゴフロ", "rf_fro", ""),
        KUSHIMA      ("九島克成", "1997katsu", ""),
        HARASHIMA    ("原島亨太", "harakyo147", ""),
        DUKE         ("デュークカルロス", "carlosdejesusduke", ""),
        ARAI         ("新井章太", "shotarai30",""),
        POPP         ("ポープウィリアム", "ppppppoooppp",""),
        TAKAGI       ("高木駿", "shun_takagi_1",""),
        KAWASHIMA    ("川島永嗣", "eijikawashima01",""),
        NARA         ("奈良竜樹", "tnmn1020", "2174727849"),
        ITAKURA      ("板倉滉", "kouitakura",""),
        MICHEAL      ("舞行龍ジェームズ", "michaeljamesofficial19880917",""),
        MAWATARI     ("馬渡和彰","kazuaki_mawatari",""),
        MAGUINHO     ("マギーニョ", "maguinho02oficial",""),
        TAKEOKA      ("武岡優斗", "yuto_takeoka17", "1608638408"),
        ELSINHO      ("エウシーニョ", "elsinhoajj", "264860663"),
        EDUARDO      ("エドゥアルド", "eduardo.jp23",""),
        IGAWA        ("井川祐輔", "yusukeigawa_4",""),
        TANIGUCHI_HIROYUKI("谷口博之", "hiroyukitaniguchi29",""),
        SANE("實藤友紀", "yuki_saneto05",""),

        /** 関係者アカウント **/
        KOMIYAMA     ("小宮山尊信", "takanobu_komiyama","3126543176"),
        TANAKA_YUSUKE("田中裕介", "yusuketanaka_official",""),
        NAKAZAWA_SOTA("中澤聡太", "sota_nakazawa",""),
        FUKUMORI     ("福森晃斗", "akito.f",""),
        CAIO         ("カイオセザール", "caiocesarsilva10",""),
        ABE          ("阿部浩之", "abe_hiroyuki_official", ""),
        MORIYA       ("森谷賢太郎", "moriyakentaro", ""),
        KANO         ("狩野健太", "kanoken_14", "2148422799"),
        HASHIMOTO    ("橋本晃司", "kojihashimoto0422",""),
        INAMOTO      ("稲本潤一", "junichi_inamoto17",""),
        KUSUKAMI     ("楠神順平", "jumpeikusukami",""),
        KANI         ("可児壮隆", "kani041807",""),
        MIYOSHI      ("三好康児", "kojimiyoshi_official",""),
        CHINEN       ("知念慶", "keichinen",""),
        YOSHITO      ("大久保嘉人", "yoshito13", "491140618"),
        MORIMOTO     ("森本貴幸", "morimototakayuki9",""),
        RHAYNER      ("ハイネル", "90rhayner",""),
        TESE         ("鄭大世", "chong_tese",""),
        TOKURA       ("都倉賢", "tokuraken", ""),
        KENYU        ("杉本健勇", "kenyusugimoto_official", ""),

        /** 選手の家族 **/
        ARAI_MRS     ("山田花子", "sample_family_02", ""),
        IGAWA_MRS    ("佐藤美咲", "sample_family_03", ""),
        RHAYNER_MRS  ("ハイネル夫人", "sample_family_04", ""),
        NARA_MRS     ("鈴木陽子", "sample_family_05", ""),
        KOMACHI_AKARI("橋本朱理", "hashimoto_akarisu", ""),
        KOMACHI_MOMO ("宮内桃子", "_momomiya_", "");

        /**
         * The display name is both the spinner label and the key getType matches on.
         */
        private String name;
        private String id;
        private String url;

        /**
         * The third argument is stored as id, while the second only shapes the URL and is not
         * kept.
         */
        InstagramBrowserType(String name, String userName, String id) {
            this.name = name;
            this.id = id;
            // no account name means the hashtag feed
            if (userName == null) {
                this.url = "https://www.instagram.com/explore/tags/frontale/";
            } else {
                // Every other constant gets its profile page, with the account name as the single
                // path segment followed by a trailing slash.
                this.url = "https://www.instagram.com/" + userName + "/";
            }
        }

        /**
         * A linear search returning the first constant whose display name equals the argument. A
         * null or unknown name matches nothing and falls through to TAGS, so callers never receive
         * null.
         */
        public static InstagramBrowserType getType(String name) {
            for (InstagramBrowserType type : InstagramBrowserType.values()) {
                if (type.getName().equals(name)) {
                    return type;
                }
            }
            return TAGS;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
