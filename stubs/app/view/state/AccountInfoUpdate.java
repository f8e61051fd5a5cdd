package app.view.state;

/** Stand-in for Firebase Auth's account update that applies an action code. */
public class AccountInfoUpdate {
    public String oobCode;
    public String tenantId;
}
