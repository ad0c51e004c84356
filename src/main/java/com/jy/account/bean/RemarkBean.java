/*
 * Remark tag whose name is set through the public field, since only checked has a setter for
 * toggling picks.
 */
package com.jy.account.bean;

/**
 * A remark tag in the remark picker and whether it is picked.
 */
public class RemarkBean {
    public String name;
    public boolean checked;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
