/*
 * Plain holder for a classification name and an integer sort order, with no checks on either
 * value.
 */
package ui.chart;

public class ClassifyItem {

    public String name;
    public int sortOrder;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
