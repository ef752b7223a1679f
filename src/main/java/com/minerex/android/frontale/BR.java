package com.minerex.android.frontale;

/**
 * Data-binding variable ids, as the bindings and row models use them (numbered in name order).
 */
public class BR {
  public static final int _all = 0;

  public static final int appIcon = 1;

  public static final int author = 2;

  public static final int delegate = 3;

  public static final int imageUrl = 4;

  public static final int item = 5;

  public static final int link = 6;

  public static final int listener = 7;

  public static final int parameter = 8;

  public static final int pubDate = 9;

  public static final int showImage = 10;

  public static final int text = 11;

  public static final int tikTok = 12;

  public static final int videoUrl = 13;

  public static final int viewModel = 14;
}
