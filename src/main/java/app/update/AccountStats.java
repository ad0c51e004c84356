/*
 * Static helpers over lists of AccountModel entries: totalling their amounts, finding the largest
 * by the model's own ordering, and keeping one entry per detail type.
 */
package app.update;

import com.jy.account.bean.AccountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 账单数据统计
 */
public class AccountStats {
    /**
     * 计算收入或支出的和
     */
    public static float sumCount(List<AccountModel> stats) {
        // A null or empty list leaves the total at 0.
        float money = 0;
        if (stats != null && stats.size() > 0) {
            for (AccountModel item : stats) {
                money += item.getCount();
            }
        }
        return money;
    }

    /**
     * 获取条目中金额最大值
     */
    public static float getMaxCount(List<AccountModel> data) {
        // Collections.max uses AccountModel's natural ordering and throws NoSuchElementException
        // on an empty list.
        AccountModel max = Collections.max(data);
        return max.getCount();
    }

    public static List<AccountModel> removeDuplicateTypes(List<AccountModel> stats) {
        if (stats == null || stats.size() <= 0) {
            return new ArrayList<>();
        }
        List<AccountModel> data = new ArrayList<>(stats);
        // Keeps the first entry of each detail type: types A, B, A, C, B give A, B, C. j walks
        // backward so removing at j never shifts an index still to be checked.
        for (int i = 0; i < data.size() - 1; i++) {
            for (int j = data.size() - 1; j > i; j--) {
                if (data.get(j).getDetailType().equals(data.get(i).getDetailType())) {
                    data.remove(j);
                }
            }
        }

        return data;
    }
}
