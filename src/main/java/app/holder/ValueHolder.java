/*
 * Generic box for one value of type T, read with getValue and replaced with setValue. The value is
 * null until it is set.
 */
package app.holder;

public class ValueHolder<T> {
    public T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
