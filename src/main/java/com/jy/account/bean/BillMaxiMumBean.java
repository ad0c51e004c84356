/*
 * Holds two bill records, first and end, for the monthly statistics maximum, each in its own
 * nested class. FirtBean and EndBean have identical fields and methods but are separate types, so
 * a value of one cannot be assigned to a field of the other. Their field types differ from
 * BillBean: id and count are int here where BillBean uses long and float, and picRes is long where
 * BillBean uses int. Copying a BillBean amount into count therefore needs an explicit cast and
 * drops the fraction, for example 12.75 becomes 12.
 */
package com.jy.account.bean;

/**月统计最大值*/
public class BillMaxiMumBean {

    /**
     * Either reference may be null; toString then prints "first=null" or "end=null".
     */
    public FirtBean first;
    public EndBean end;

    public EndBean getEnd() {
        return end;
    }

    public FirtBean getFirst() {
        return first;
    }

    public void setEnd(EndBean end) {
        this.end = end;
    }

    public void setFirst(FirtBean first) {
        this.first = first;
    }
    /**
     * Nested toString output is built by each inner class's own toString.
     */
    @Override
    public String toString() {
        return "BillMaxiMumBean{" +
                "first=" + first +
                ", end=" + end +
                '}';
    }
    /**
     * Static nested class, so it can be created without a BillMaxiMumBean instance.
     */
    public static class FirtBean {

        public int id;
        /**
         * An int amount, unlike BillBean.count, which is a float.
         */
        public int count;
        public int outIntype;
        public String detailType;
        /**
         * A long, although BillBean stores picRes as an int; an int converts here without a cast.
         */
        public long picRes;
        public long time;
        public String note;

        public int getCount() {
            return count;
        }

        public String getDetailType() {
            return detailType;
        }

        public int getId() {
            return id;
        }

        public String getNote() {
            return note;
        }

        public int getOutIntype() {
            return outIntype;
        }

        public long getPicRes() {
            return picRes;
        }

        public long getTime() {
            return time;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOutIntype(int outIntype) {
            this.outIntype = outIntype;
        }

        public void setPicRes(long picRes) {
            this.picRes = picRes;
        }

        public void setTime(long time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "FirtBean{" +
                    "id=" + id +
                    ", count=" + count +
                    ", outIntype=" + outIntype +
                    ", detailType='" + detailType + '\'' +
                    ", picRes=" + picRes +
                    ", time=" + time +
                    ", note='" + note + '\'' +
                    '}';
        }
    }

    /**
     * Same shape as FirtBean; code handling both has to treat each type separately.
     */
    public static class EndBean {

        public int id;
        /**
         * The same int amount rule as FirtBean.count applies.
         */
        public int count;
        public int outIntype;
        public String detailType;
        public long picRes;
        public long time;
        public String note;

        public int getCount() {
            return count;
        }

        public String getDetailType() {
            return detailType;
        }

        public int getId() {
            return id;
        }

        public String getNote() {
            return note;
        }

        public int getOutIntype() {
            return outIntype;
        }

        public long getPicRes() {
            return picRes;
        }

        public long getTime() {
            return time;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOutIntype(int outIntype) {
            this.outIntype = outIntype;
        }

        public void setPicRes(long picRes) {
            this.picRes = picRes;
        }

        public void setTime(long time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "EndBean{" +
                    "id=" + id +
                    ", count=" + count +
                    ", outIntype=" + outIntype +
                    ", detailType='" + detailType + '\'' +
                    ", picRes=" + picRes +
                    ", time=" + time +
                    ", note='" + note + '\'' +
                    '}';
        }
    }
}
