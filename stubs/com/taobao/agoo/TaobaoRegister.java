// Stand-in for Taobao agoo's TaobaoRegister: there is no push channel here, so this does nothing.
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {

    public static void setAccsConfigTag(Context context, String tag) {
    }
}
