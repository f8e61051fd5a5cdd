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
            int data = parcel.readInt();
            switch ((char) data) {
                case '\u0001':
                    version = SafeParcelReader.readInt(parcel, data);
                    break;
                case '\u0002':
                    id = SafeParcelReader.createString(parcel, data);
                    break;
                case '\u0003':
                    tokenId = SafeParcelReader.createString(parcel, data);
                    break;
                case '\u0004':
                    email = SafeParcelReader.createString(parcel, data);
                    break;
                case '\u0005':
                    displayName = SafeParcelReader.createString(parcel, data);
                    break;
                case '\u0006':
                    photoUrl = SafeParcelReader.createParcelable(parcel, data, Uri.CREATOR);
                    break;
                case '\u0007':
                    serverAuthCode = SafeParcelReader.createString(parcel, data);
                    break;
                case '\b':
                    expirationTime = SafeParcelReader.readLong(parcel, data);
                    break;
                case '\t':
                    obfuscatedId = SafeParcelReader.createString(parcel, data);
                    break;
                case '\n':
                    grantedScopes = SafeParcelReader.createTypedList(parcel, data, Scope.CREATOR);
                    break;
                case '\u000b':
                    givenName = SafeParcelReader.createString(parcel, data);
                    break;
                case '\f':
                    familyName = SafeParcelReader.createString(parcel, data);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, data);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(version, id, tokenId, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
