package com.jy.account.bean;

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

    public RecycleClassifyPagerBean(String name, int iconRes, int iconResGray) {
        this.name = name;
        this.iconRes = iconRes;
        this.iconResGray = iconResGray;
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
