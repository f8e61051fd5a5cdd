package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import parcel.CacheKey;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CacheKey.readObjectEnd(parcel);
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
                    version = CacheKey.readInt(parcel, data);
                    break;
                case '\u0002':
                    id = CacheKey.readString(parcel, data);
                    break;
                case '\u0003':
                    tokenId = CacheKey.readString(parcel, data);
                    break;
                case '\u0004':
                    email = CacheKey.readString(parcel, data);
                    break;
                case '\u0005':
                    displayName = CacheKey.readString(parcel, data);
                    break;
                case '\u0006':
                    photoUrl = CacheKey.readParcelable(parcel, data, Uri.CREATOR);
                    break;
                case '\u0007':
                    serverAuthCode = CacheKey.readString(parcel, data);
                    break;
                case '\b':
                    expirationTime = CacheKey.readLong(parcel, data);
                    break;
                case '\t':
                    obfuscatedId = CacheKey.readString(parcel, data);
                    break;
                case '\n':
                    grantedScopes = CacheKey.readList(parcel, data, Scope.CREATOR);
                    break;
                case '\u000b':
                    givenName = CacheKey.readString(parcel, data);
                    break;
                case '\f':
                    familyName = CacheKey.readString(parcel, data);
                    break;
                default:
                    CacheKey.skip(parcel, data);
                    break;
            }
        }
        CacheKey.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(version, id, tokenId, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
