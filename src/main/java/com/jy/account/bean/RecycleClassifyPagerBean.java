/*
 * Plain category entry carrying a name, two numeric codes and a checked flag; listOf builds one
 * entry per code of a category list.
 */
package com.jy.account.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A category in the add-bill grid, stored as JSON lists by PreferenceStore. iconRes is the category
 * code (CategoryData / IncomeCategoryData) that ClassifyIconMapper turns into an icon, iconResGray
 * its secondary code for the unselected look; checked marks the icon picked on the user-define
 * screen.
 */
public class RecycleClassifyPagerBean {
    public String name;
    public int iconRes;
    public int iconResGray;
    public boolean checked;

    /**
     * Sets no checked state, so new entries start unchecked.
     */
    public RecycleClassifyPagerBean(String name, int iconRes, int iconResGray) {
        this.name = name;
        this.iconRes = iconRes;
        this.iconResGray = iconResGray;
    }

    /**
     * The categories of one type's codes (Constants.expendCategories or incomeCategories), named by
     * the same index of CategoryData or IncomeCategoryData; a grey code is its code + 100000.
     */
    public static List<RecycleClassifyPagerBean> listOf(int[] codes, String[] names) {
        // Returns an empty list for an empty codes array.
        List<RecycleClassifyPagerBean> beans = new ArrayList<>();
        // Pairs codes and names by index, so names must be at least as long as codes or the read
        // throws ArrayIndexOutOfBoundsException; codes {3, 7} give grey codes 100003 and 100007.
        for (int i = 0; i < codes.length; i++) {
            beans.add(new RecycleClassifyPagerBean(names[i], codes[i], codes[i] + 100000));
        }
        return beans;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconResGray() {
        return iconResGray;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
