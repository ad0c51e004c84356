/*
 * Holds one chart category: its name, icon resource, summed amount, share and record count, plus
 * an index. Its natural order is by total, descending, so Collections.sort puts the largest
 * category first.
 */
package ui.chart;

public class ChartDataBean implements Comparable<ChartDataBean>{

    public String name;
    public int imgRes;
    public float total;

    public float percent;

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public int index;

    public int count;

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }


    public float getTotal() {
        return total;
    }


    @Override
    public String toString() {
        return "ChartDataBean{" +
                "name='" + name + '\'' +
                ", imgRes=" + imgRes +
                ", count=" + count +
                ", precent=" + percent +
                ", total=" + total +
                '}';
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal(float total) {
        this.total = total;
    }


    public void setPercent(float percent) {
        this.percent = percent;
    }

    /**
     * Returns -1 when this total is larger, so bigger totals come first; e.g. totals 50, 120, 80
     * sort to 120, 80, 50. Equal totals compare as 0 and keep their relative order in a stable
     * sort.
     */
    @Override
    public int compareTo(ChartDataBean o) {
        return total>o.total ? -1 : total<o.total ? 1 : 0;
    }
}
