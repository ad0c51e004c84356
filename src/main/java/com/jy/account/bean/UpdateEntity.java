/*
 * Holds the details of an app version update: version code and name, a force-update flag, a
 * description, a name and a link. The class only stores values; it neither compares versions nor
 * acts on the flag.
 */
package com.jy.account.bean;

public class UpdateEntity {

    /**
     * A long, so any comparison with the installed version code is done by the caller.
     */
    public long versioncode;
    public String versionname;
    /**
     * Defaults to false when never set.
     */
    public boolean forceupdate;
    public String updatedesc;
    public String name;
    /**
     * Stored as plain text with no URL check; may be null.
     */
    public String link;

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedesc() {
        return updatedesc;
    }

    public long getVersioncode() {
        return versioncode;
    }

    public String getVersionname() {
        return versionname;
    }

    public boolean isForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(boolean forceupdate) {
        this.forceupdate = forceupdate;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatedesc(String updatedesc) {
        this.updatedesc = updatedesc;
    }

    public void setVersioncode(long versioncode) {
        this.versioncode = versioncode;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    /**
     * Prints every field, and a null string prints as "null".
     */
    @Override
    public String toString() {
        return "UpdateEntity{" +
                "versioncode=" + versioncode +
                ", versionname='" + versionname + '\'' +
                ", forceupdate=" + forceupdate +
                ", updatedesc='" + updatedesc + '\'' +
                ", name='" + name + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}
