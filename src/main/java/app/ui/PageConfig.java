/*
 * Page size of 20, separate from NetConfig.pageSize of 50.
 */
package app.ui;

public class PageConfig {

    public static final int pageSize = 20;
}
