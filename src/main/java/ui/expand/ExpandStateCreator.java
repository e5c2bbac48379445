/*
 * Parcelable creator that rebuilds ExpandState objects from a parcel and allocates ExpandState
 * arrays.
 */
package ui.expand;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExpandStateCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ExpandState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ExpandState[size];
    }
}
