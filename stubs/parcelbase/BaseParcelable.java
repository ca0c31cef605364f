// Stand-in for the Play services base class of its self-writing Parcelables.
package parcelbase;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
