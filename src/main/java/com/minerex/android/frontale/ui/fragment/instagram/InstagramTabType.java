/*
 * Fixed set of Instagram tabs, each pairing a lowercase key with an uppercase display title; for
 * example Rental carries key "rental" and title "OVERSEA/LOAN".
 */
package com.minerex.android.frontale.ui.fragment.instagram;

public enum InstagramTabType {
    Player("player", "PLAYER"),
    Official("staff", "OFFICIAL"),
    Rental("rental", "OVERSEA/LOAN");

    private final String key;
    private final String title;

    InstagramTabType(String key, String title) {
        this.key = key;
        this.title = title;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }
}
