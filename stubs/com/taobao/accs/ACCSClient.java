// Stand-in for Taobao ACCS's ACCSClient: there is no push channel here, so init does nothing.
package com.taobao.accs;

import android.content.Context;

public class ACCSClient {

    public static void init(Context context, AccsClientConfig config) {
    }
}
