/*
 * Parallel tables of expense category names and numeric ids: categoryNames[i] matches
 * categoryIds[i] and categoryIdsSecondary[i]. Each full array holds 30 entries, and the Top10
 * arrays repeat the first ten ids of their full array.
 */
package app.ui;

public class CategoryData {
    public static String categoryNames[] = {"餐饮", "出行", "购物", "日用", "娱乐",
            "零食", "水果", "烟酒", "水电", "宠物", "就医", "运动",
            "衣物", "教育", "美妆", "育婴", "蔬菜", "通讯", "住房",
            "孩子", "长辈", "数码", "汽车", "快递", "学习", "礼金", "礼物", "维修", "捐赠", "彩票"};

    public static int[] categoryIds = {100001, 100002, 100003, 100004, 100005, 100006, 100007, 100008, 100009, 100010,
            100011, 100012, 100013, 100014, 100015, 100016, 100017, 100018, 100019, 100020,
            100021, 100022, 100023, 100024, 100025, 100026, 100027, 100028, 100029, 100030};

    /**
     * Each secondary id is the primary id at the same index plus 100000, for example 100030 pairs
     * with 200030.
     */
    public static int[] categoryIdsSecondary = {200001, 200002, 200003, 200004, 200005, 200006, 200007, 200008, 200009, 200010,
            200011, 200012, 200013, 200014, 200015, 200016, 200017, 200018, 200019, 200020,
            200021, 200022, 200023, 200024, 200025, 200026, 200027, 200028, 200029, 200030};

    public static int[] categoryIdsTop10 = {100001, 100002, 100003, 100004, 100005, 100006, 100007, 100008, 100009, 100010};
    public static int[] categoryIdsSecondaryTop10 = {200001, 200002, 200003, 200004, 200005, 200006, 200007, 200008, 200009, 200010};
}
