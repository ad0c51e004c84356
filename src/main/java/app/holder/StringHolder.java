/*
 * Mutable box for one String. getText returns whatever the constructor or setText stored last.
 */
package app.holder;

public class StringHolder {
    public String text;

    public StringHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
