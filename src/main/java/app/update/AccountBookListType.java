/*
 * Captures the generic type List of AccountBookBean so Gson can decode the stored book list.
 */
package app.update;

import com.google.gson.reflect.TypeToken;
import com.jy.account.bean.AccountBookBean;

import java.util.List;

public final class AccountBookListType extends TypeToken<List<AccountBookBean>> {}
