package com.zenvitor.cxbjal.ad.util;

/**
 * Keys of the values kept in SharedPreUtils.
 */
public class Constants {
    /** true once the user has agreed to the policy dialog */
    public static final String IS_FIRST_START = "is_first_start";
    /** the settings' 振动提醒 box */
    public static final String IS_VIBRATION = "is_vibration";
    /** where the news are asked for, and the key sent with each request */
    public static final String NEWS_URL = "news_url";
    public static final String NEWS_KEY = "news_key";
}
