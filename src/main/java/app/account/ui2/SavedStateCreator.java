/*
 * Parcelable creator for MyFragmentTabHost.SavedState: createFromParcel rebuilds a state from the
 * parcel with a null second argument, and newArray allocates an array of the requested size.
 */
package app.account.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import com.jy.account.widget.MyFragmentTabHost;

public final class SavedStateCreator implements Parcelable.Creator<MyFragmentTabHost.SavedState> {

    @Override
    public MyFragmentTabHost.SavedState createFromParcel(Parcel in) {
        return new MyFragmentTabHost.SavedState(in, null);
    }

    @Override
    public MyFragmentTabHost.SavedState[] newArray(int size) {
        return new MyFragmentTabHost.SavedState[size];
    }
}
