package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import com.google.android.gms.common.api.Scope;

import java.util.List;

/** Stand-in for Google sign-in's account (sign-in is not served here): the fields it is read into. */
public class GoogleSignInAccount {
    public final int version;
    /**
     * Read directly as public fields here, whereas the Play services class keeps them private
     * behind getters such as getEmail() and getIdToken().
     */
    public final String id, idToken, email, displayName, serverAuthCode, obfuscatedIdentifier, givenName, familyName;
    public final Uri photoUrl;
    public final long expirationTimeSecs;
    public final List<Scope> grantedScopes;

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode,
                               long expirationTimeSecs, String obfuscatedIdentifier, List<Scope> grantedScopes, String givenName, String familyName) {
        this.version = version;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }
}
