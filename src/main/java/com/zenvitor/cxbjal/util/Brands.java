package com.zenvitor.cxbjal.util;

/**
 * The brands of each remote category, in the category order of the home page: 空调, 电视, 音响,
 * 风扇, 机顶盒, 热水器.
 */
public class Brands {
    public static final String[] AIRS = {"格力", "美的", "海尔", "奥克斯", "志高", "格兰仕", "海信",
            "扬子", "TCL", "科龙", "春兰", "大金", "三菱", "松下", "日立"};
    public static final String[] MOVIES = {"海信", "TCL", "创维", "酷开", "康佳", "小米", "夏普",
            "索尼", "三星", "LG", "飞利浦", "海尔", "乐视", "松下"};
    public static final String[] SOUNDS = {"漫步者", "JBL", "Bose", "索尼", "雅马哈", "飞利浦",
            "惠威", "天龙", "哈曼卡顿", "先锋", "三星", "小米", "联想"};
    public static final String[] FANS = {"美的", "艾美特", "格力", "先锋", "奥克斯", "钻石", "戴森",
            "小米", "荣事达", "志高", "海尔", "骆驼", "康佳"};
    public static final String[] STBS = {"华为", "中兴", "创维", "小米", "天猫魔盒", "海信", "魔百和",
            "九联", "烽火", "同洲", "当贝", "泰捷", "乐视"};
    public static final String[] HOTWATERS = {"海尔", "美的", "A.O.史密斯", "万和", "万家乐", "阿里斯顿",
            "能率", "林内", "樱花", "方太", "西门子", "华帝", "帅康"};
}
