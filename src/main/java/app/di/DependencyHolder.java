/*
 * Holds two injection providers, one for AuthProvider and one for TokenProvider, as public final
 * fields the constructor sets once.
 */
package app.di;

import auth.AuthProvider;
import core.CoreApp;
import inject.Provider;
import token.TokenProvider;

public class DependencyHolder {

    public final Provider<AuthProvider> authProvider;

    public final Provider<TokenProvider> tokenProvider;

    public DependencyHolder(CoreApp app, Provider<AuthProvider> authProvider, Provider<TokenProvider> tokenProvider) {
        this.authProvider = authProvider;
        this.tokenProvider = tokenProvider;
    }
}
