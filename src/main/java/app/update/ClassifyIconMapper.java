/*
 * map first checks the two fixed grid codes, then walks the expense tables and then the income
 * tables, where each index pairs a primary code, its secondary code and an icon. isValidMoney is a
 * separate check of typed amounts.
 */
package app.update;

import com.jy.account.R;

import java.util.regex.Pattern;

import app.ui.CategoryData;
import app.ui.IncomeCategoryData;

/**
 * Maps a category code, as CategoryData and IncomeCategoryData give them and bills keep as picRes,
 * to its icon. A primary code gives the category's own coloured icon; its secondary code (primary +
 * 100000) gives the grey icon of an unselected cell.
 */
public class ClassifyIconMapper {

    /**
     * Same order as CategoryData.categoryNames.
     */
    private static final int[] EXPEND_ICONS = {
            R.mipmap.ic_classify_food, R.mipmap.ic_classify_travel, R.mipmap.ic_classify_shopping,
            R.mipmap.ic_classify_daily, R.mipmap.ic_classify_entertainment, R.mipmap.ic_classify_snack,
            R.mipmap.ic_classify_fruit, R.mipmap.ic_classify_tobacco, R.mipmap.ic_classify_utilities,
            R.mipmap.ic_classify_pet, R.mipmap.ic_classify_medical, R.mipmap.ic_classify_sport,
            R.mipmap.ic_classify_clothes, R.mipmap.ic_classify_education, R.mipmap.ic_classify_makeup,
            R.mipmap.ic_classify_baby, R.mipmap.ic_classify_vegetable, R.mipmap.ic_classify_phone,
            R.mipmap.ic_classify_housing, R.mipmap.ic_classify_child, R.mipmap.ic_classify_elder,
            R.mipmap.ic_classify_digital, R.mipmap.ic_classify_car, R.mipmap.ic_classify_express,
            R.mipmap.ic_classify_study, R.mipmap.ic_classify_gift_money, R.mipmap.ic_classify_gift,
            R.mipmap.ic_classify_repair, R.mipmap.ic_classify_donate, R.mipmap.ic_classify_lottery};

    /**
     * Same order as IncomeCategoryData.incomeNames.
     */
    private static final int[] INCOME_ICONS = {
            R.mipmap.ic_classify_salary, R.mipmap.ic_classify_bonus, R.mipmap.ic_classify_subsidy,
            R.mipmap.ic_classify_reimburse, R.mipmap.ic_classify_red_packet, R.mipmap.ic_classify_finance,
            R.mipmap.ic_classify_stock, R.mipmap.ic_classify_fund, R.mipmap.ic_classify_part_time,
            R.mipmap.ic_classify_income_gift, R.mipmap.ic_classify_refund};

    /**
     * Codes of the add-bill grid's last cell, which opens the category settings, and of the cell
     * that makes a category of the user's own.
     */
    public static final int SETTING = 900001;
    public static final int ADD = 900002;

    /**
     * Used on the whole string only: one or more digits, then optionally a point and one or two
     * digits. There is no sign, so a negative amount never matches.
     */
    private static final Pattern MONEY = Pattern.compile("\\d+(\\.\\d{1,2})?");

    /**
     * An unknown code throws IllegalArgumentException, which lets a caller fall back to an icon of
     * its own.
     */
    public static int map(int code) {
        if (code == SETTING) {
            return R.mipmap.ic_classify_setting;
        }
        if (code == ADD) {
            return R.mipmap.ic_classify_add;
        }
        // One pass tests both code tables at the same index, so the secondary table must be at
        // least as long as categoryIds, and EXPEND_ICONS must line up with it entry for entry.
        for (int i = 0; i < CategoryData.categoryIds.length; i++) {
            if (CategoryData.categoryIds[i] == code) {
                // Index i of the code table picks icon i: the code at categoryIds[2] gives the
                // shopping icon.
                return EXPEND_ICONS[i];
            }
            if (CategoryData.categoryIdsSecondary[i] == code) {
                // Every secondary code shares the one grey icon, whatever its category.
                return R.mipmap.ic_classify_gray;
            }
        }
        // Income codes are searched only when no expense code matched, so a code present in both
        // tables gets its expense icon.
        for (int i = 0; i < IncomeCategoryData.incomeIds.length; i++) {
            if (IncomeCategoryData.incomeIds[i] == code) {
                return INCOME_ICONS[i];
            }
            if (IncomeCategoryData.incomeIdsSecondary[i] == code) {
                return R.mipmap.ic_classify_gray;
            }
        }
        throw new IllegalArgumentException("no icon for category code " + code);
    }

    /**
     * Digits with at most two decimals, such as "100" or "99.5"; "12.", ".5" and "1.234" are not.
     */
    public static boolean isValidMoney(String text) {
        // matches needs the whole text to fit, so surrounding spaces fail; a null text makes
        // matcher throw NullPointerException.
        return MONEY.matcher(text).matches();
    }
}
