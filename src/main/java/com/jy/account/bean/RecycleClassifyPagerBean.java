package com.jy.account.bean;

/**
 * A category in the add-bill grid, stored as JSON lists by PreferenceStore. Its members come with
 * the category screens (issue 10).
 */
public class RecycleClassifyPagerBean {
}
