/*
 * Empty subclass of the agoo Meizu push receiver; all behavior is inherited.
 */
package com.jy.account;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuReceiver extends MeizuPushReceiver {
}
