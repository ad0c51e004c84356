/*
 * Pairs a name with an int count. getValue returns the name, so callers that go through
 * ValueHolder see only the string. The count is read with getCount and changed with setCount.
 */
package app.holder;

public class StringIntHolder  extends ValueHolder{
    public String name;
    public int count;

    public StringIntHolder(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String getValue() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
