// Stand-in for Android-PickerView 3.x's CustomListener: binds the app's own picker layout (the
// layout given to setLayoutRes) once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
