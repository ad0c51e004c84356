package com.jy.account.body;

import com.jy.account.bean.BillBean;

/**
 * Body of bill/add: a bill with the fields of BillBean; the server gives it its id.
 */
public class BillRequestBody extends BillBean {
}
