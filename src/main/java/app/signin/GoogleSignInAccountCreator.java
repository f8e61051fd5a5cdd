/*
 * Rebuilds a GoogleSignInAccount from a Parcel in the SafeParcelable layout. createFromParcel
 * reads the object header to find where the object ends, then reads field headers one at a time
 * until it reaches that end. It stores ids 1 to 12 in locals and skips any other id. Fields that
 * never appear keep null or 0. newArray supplies typed arrays for Parcelable array reads.
 */
package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads and checks the object header and returns the parcel position where this object's
        // data ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String id = null;
        String tokenId = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        long expirationTime = 0;
        String obfuscatedId = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        while (parcel.dataPosition() < end) {
            // Each field starts with an int header holding its id and length; the typed readers
            // use it to read the value and move past it.
            int data = parcel.readInt();
            switch (SafeParcelReader.getFieldId(data)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, data);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, data);
                    break;
                case 3:
                    tokenId = SafeParcelReader.createString(parcel, data);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, data);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, data);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createParcelable(parcel, data, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, data);
                    break;
                case 8:
                    expirationTime = SafeParcelReader.readLong(parcel, data);
                    break;
                case 9:
                    obfuscatedId = SafeParcelReader.createString(parcel, data);
                    break;
                case 10:
                    grantedScopes = SafeParcelReader.createTypedList(parcel, data, Scope.CREATOR);
                    break;
                case 11:
                    givenName = SafeParcelReader.createString(parcel, data);
                    break;
                case 12:
                    familyName = SafeParcelReader.createString(parcel, data);
                    break;
                default:
                    // Skipping by the header's length keeps the position on the next field header,
                    // so unknown ids don't break parsing.
                    SafeParcelReader.skipUnknownField(parcel, data);
                    break;
            }
        }
        // Confirms the position landed exactly on end, and fails otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field-id order, 1 through 12.
        return new GoogleSignInAccount(version, id, tokenId, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates an empty GoogleSignInAccount array of the requested size for Parcel to fill.
        return new GoogleSignInAccount[size];
    }
}
