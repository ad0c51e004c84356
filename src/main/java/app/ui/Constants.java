/*
 * Holds the shared bill type codes and the category code tables that queries and screens use to
 * filter and label bills.
 */
package app.ui;

public class Constants {
    /**
     * Bill types as AccountModel.outIntype holds them. TYPE_ALL asks a query for both.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_EXPEND = 1;
    public static final int TYPE_INCOME = 2;

    /**
     * The category codes of each type; the names are at the same index in CategoryData and
     * IncomeCategoryData.
     */
    public static final int[] expendCategories = CategoryData.categoryIds;
    public static final int[] incomeCategories = IncomeCategoryData.incomeIds;
}
