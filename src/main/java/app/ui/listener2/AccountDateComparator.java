/*
 * Sorts account models by calendar day. Each time is formatted as a zero-padded "yyyy-MM-dd"
 * string, so string order matches date order, and two entries on the same day compare equal
 * whatever their time.
 */
package app.ui.listener2;

import com.jy.account.bean.AccountModel;
import com.jy.account.ui.fragments.FragmentCenter;

import app.update.DateUtils;

import java.util.Comparator;

public class AccountDateComparator implements Comparator<AccountModel> {
    public final FragmentCenter center;
    public AccountDateComparator(final FragmentCenter center) {
        this.center = center;
    }
    @Override
    public int compare(AccountModel first, AccountModel second) {
        return DateUtils.format(first.getTime(), "yyyy-MM-dd").compareTo(DateUtils.format(second.getTime(), "yyyy-MM-dd"));
    }
}
