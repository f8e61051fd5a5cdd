/*
 * Tests that AuthServiceImpl, called as a binder through transact, reads a request parcel and
 * passes it to its api, whose calls and requests lists record what arrived. send writes the
 * interface token, an int, the token, a tenant id and an optional callback binder. It then
 * rethrows any exception the service wrote into the reply.
 */
package firebase.auth.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tokens.CustomTokenPayload;

@RunWith(RobolectricTestRunner.class)
public class AuthDispatchTest {
    public final AuthServiceImpl service = new AuthServiceImpl();

    public boolean send(int code, String token, boolean withCallbacks) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
        data.writeInt(1);
        data.writeString(token);
        data.writeString("tenant");
        data.writeStrongBinder(withCallbacks ? new Binder() : null);
        Parcel reply = Parcel.obtain();
        // Flags 0 make this a two-way call, so the reply carries the result or the exception.
        boolean handled = service.transact(code, data, reply, 0);
        // The binder writes what the service threw into the reply, as it does across processes.
        reply.readException();
        return handled;
    }

    @Test
    public void customTokenSignInIsRoutedToTheApi() throws Exception {
        // Transaction code 102 must reach verifyCustomToken, with the token and tenant copied into
        // a CustomTokenPayload.
        assertEquals(true, send(102, "token-1", true));
        assertEquals("verifyCustomToken", service.api().calls.get(0));
        CustomTokenPayload payload = (CustomTokenPayload) service.api().requests.get(0);
        assertEquals("token-1", payload.token);
        assertEquals("tenant", payload.tenantId);
    }

    @Test
    public void badRequestsFailBeforeAnyCall() throws Exception {
        // An empty token, a missing callback binder and the unknown code 110 (which returns false)
        // must all stop before the api, so no call is recorded.
        assertThrows(IllegalArgumentException.class, () -> send(102, "", true));
        assertThrows(NullPointerException.class, () -> send(102, "token-1", false));
        assertFalse(send(110, "token-1", true));
        assertEquals(0, service.api().calls.size());
    }
}
