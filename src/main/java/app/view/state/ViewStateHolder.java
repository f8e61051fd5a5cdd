/*
 * Carries a View and a map of named weak View references through a Parcel as binders. The
 * constructor unwraps the two binders back into those objects, and writeToParcel wraps each field
 * in an ObjectWrapper to write it.
 */
package app.view.state;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Holds a {@link View} and its named references to other {@link View}s so they can be passed
 * across a {@link Parcel} as binder-wrapped objects.
 */
public final class ViewStateHolder extends AbstractSafeParcelable {
    /**
     * The Parcelable contract needs a static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ViewStateHolder> CREATOR = new ViewStateHolderCreator();

    public final View view;
    /**
     * Values are weak references, so get() on an entry can return null once that view has been
     * collected.
     */
    public final Map<String, WeakReference<View>> viewRefs;

    public ViewStateHolder(IBinder viewBinder, IBinder viewRefsBinder) {
        this.view = (View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(viewBinder));
        this.viewRefs = (Map<String, WeakReference<View>>) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(
                viewRefsBinder));
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // Opens the safe-parcel object header (id 20293)
        final int start = SafeParcelWriter.beginObjectHeader(out);
        // Field ids 1 and 2 tag the view and the map inside the header.
        SafeParcelWriter.writeIBinder(out, 1, ObjectWrapper.wrap(this.view).asBinder(), false);
        SafeParcelWriter.writeIBinder(out,
                2,
                ObjectWrapper.wrap(this.viewRefs).asBinder(),
                false);
        // Back-fills the header size recorded at start, so it must run after every field is
        // written.
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
