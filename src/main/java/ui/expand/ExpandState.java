package ui.expand;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of an expandable layout. writeToParcel writes the fields in the order the
 * constructor reads them.
 */
public class ExpandState implements Parcelable {

    public static final ExpandStateCreator CREATOR = new ExpandStateCreator();

    public final int size;
    public final boolean expanded;

    public ExpandState(Parcel parcel) {
        size = parcel.readInt();
        expanded = parcel.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(size);
        parcel.writeInt(expanded ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
