/*
 * Holds one RecycleClassifyPagerBean that can be swapped through setBean. Unlike the Intent
 * holders, it does not extend ValueHolder.
 */
package app.holder;

import com.jy.account.bean.RecycleClassifyPagerBean;

public class RecycleClassifyPagerBeanHolder {
    public RecycleClassifyPagerBean bean;

    public RecycleClassifyPagerBeanHolder(RecycleClassifyPagerBean bean) {
        this.bean = bean;
    }

    public RecycleClassifyPagerBean getBean() {
        return bean;
    }

    public void setBean(RecycleClassifyPagerBean bean) {
        this.bean = bean;
    }
}
