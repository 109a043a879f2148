// Stand-in for AndroidX's ResultReceiver (a Parcelable that answers a request).
package android.support.v4.os;

import android.os.Parcel;
import android.os.Parcelable;

public class e implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
