/*
 * Pairs a display name with pinyin computed once at construction, and orders entries by plain
 * String comparison of that pinyin.
 */
package com.zenvitor.cxbjal.bean;

import com.zenvitor.cxbjal.util.PinYinUtils;

public class HaoHan implements Comparable<HaoHan> {
    public String name;
    public String pinyin;

    public HaoHan(String name) {
        this.name = name;
        this.pinyin = PinYinUtils.getPinyin(name);
    }

    @Override
    public int compareTo(HaoHan another) {
        return pinyin.compareTo(another.pinyin);
    }

}
