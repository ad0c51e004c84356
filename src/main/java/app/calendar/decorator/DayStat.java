/*
 * Holds one day's amount, a marked flag and a count. The fields are public, so callers can set
 * them directly as well as through the setters.
 */
package app.calendar.decorator;

public class DayStat {

    public float amount;
    public boolean marked;
    public int count;

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public int getCount() {
        return count;
    }

    public boolean isMarked() {
        return marked;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
