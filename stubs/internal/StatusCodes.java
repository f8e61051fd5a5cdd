package internal;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): maps a sign-in service error to a status */
public class StatusCodes {
    /** The status for a sign-in service error name; an unknown name is an internal error. */
    public static Status fromError(String error) {
        if ("NETWORK_ERROR".equals(error)) {
            return new Status(CommonStatusCodes.NETWORK_ERROR, error);
        }
        return new Status(CommonStatusCodes.INTERNAL_ERROR, error);
    }
}
