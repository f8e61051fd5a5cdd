package app.view.state;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for the ad SDK's creator of ViewStateHolder: reads the two binders it writes. */
public class ViewStateHolderCreator implements Parcelable.Creator<ViewStateHolder> {
    @Override
    public ViewStateHolder createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder view = null;
        IBinder viewRefs = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                view = SafeParcelReader.readIBinder(parcel, header);
            } else if (field == 2) {
                viewRefs = SafeParcelReader.readIBinder(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ViewStateHolder(view, viewRefs);
    }

    @Override
    public ViewStateHolder[] newArray(int size) {
        return new ViewStateHolder[size];
    }
}
