/*
 * Income counterpart of CategoryData: 11 names, each with the id at the same index. Each secondary
 * id is the primary id plus 100000.
 */
package app.ui;

public class IncomeCategoryData {
    public static String[] incomeNames = {"薪资", "奖金", "补助", "报销", "红包", "理财", "股票", "基金", "兼职", "礼物", "退款"};

    public static int[] incomeIds = {300000, 300001, 300002, 300003, 300004, 300005, 300006, 300007, 300008, 300009, 300010};
    public static int[] incomeIdsSecondary = {400000, 400001, 400002, 400003, 400004, 400005, 400006, 400007, 400008, 400009, 400010};


    /**
     * Both Top10 arrays hold all 11 ids, ending with 300010 and 400010.
     */
    public static int[] incomeIdsTop10 = {300000, 300001, 300002, 300003, 300004, 300005, 300006, 300007, 300008, 300009,  300010};

    public static int[] incomeIdsSecondaryTop10 = {400000, 400001, 400002, 400003, 400004, 400005, 400006, 400007, 400008, 400009,  400010};
}
