/*
 * Empty AppCompat activity with no behavior of its own.
 */
package com.jy.account.ui.avtivity;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
