/*
 * Gson type token for List of RecycleClassifyPagerBean, used by getRecycleClassifyPagersAlt.
 */
package app.update;

import com.google.gson.reflect.TypeToken;
import com.jy.account.bean.RecycleClassifyPagerBean;

import java.util.List;

public final class RecycleClassifyListType extends TypeToken<List<RecycleClassifyPagerBean>> {
}
