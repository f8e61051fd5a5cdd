package firebase.auth.ipc;

import android.os.Parcelable;

import authmodel.CodeSettings;
import authmodel.PhoneCredential;
import authmodel.PhoneFactorInfo;
import authmodel.ProfileChanges;
import client.AuthApiClient;

/*
 * Stand-ins for Firebase Auth's request parcels (Firebase is not served here). Each carries its
 * fields in the order they are declared, as ParcelUtils.FieldCreator reads them.
 */

class GetTokenRequest {
    static final Parcelable.Creator<GetTokenRequest> CREATOR = new ParcelUtils.FieldCreator<>(GetTokenRequest.class);
    String refreshToken;
}

class CustomTokenSignInRequest {
    static final Parcelable.Creator<CustomTokenSignInRequest> CREATOR = new ParcelUtils.FieldCreator<>(CustomTokenSignInRequest.class);
    String token, tenantId;
}

class CredentialSignInRequest {
    static final Parcelable.Creator<CredentialSignInRequest> CREATOR = new ParcelUtils.FieldCreator<>(CredentialSignInRequest.class);
    String providerId, idToken;
}

class UpdateProfileRequest {
    static final Parcelable.Creator<UpdateProfileRequest> CREATOR = new ParcelUtils.FieldCreator<>(UpdateProfileRequest.class);
    String idToken; ProfileChanges profileChanges;
}

class ChangeEmailRequest {
    static final Parcelable.Creator<ChangeEmailRequest> CREATOR = new ParcelUtils.FieldCreator<>(ChangeEmailRequest.class);
    String idToken, newEmail;
}

class ChangePasswordRequest {
    static final Parcelable.Creator<ChangePasswordRequest> CREATOR = new ParcelUtils.FieldCreator<>(ChangePasswordRequest.class);
    String idToken, newPassword;
}

class CreateUserRequest {
    static final Parcelable.Creator<CreateUserRequest> CREATOR = new ParcelUtils.FieldCreator<>(CreateUserRequest.class);
    String email, password, tenantId;
}

class EmailSignInRequest {
    static final Parcelable.Creator<EmailSignInRequest> CREATOR = new ParcelUtils.FieldCreator<>(EmailSignInRequest.class);
    String email, password, tenantId;
}

class ProvidersForEmailRequest {
    static final Parcelable.Creator<ProvidersForEmailRequest> CREATOR = new ParcelUtils.FieldCreator<>(ProvidersForEmailRequest.class);
    String email, continueUri;
}

class LinkEmailCredentialRequest {
    static final Parcelable.Creator<LinkEmailCredentialRequest> CREATOR = new ParcelUtils.FieldCreator<>(LinkEmailCredentialRequest.class);
    String email, password, idToken;
}

class LinkFederatedCredentialRequest {
    static final Parcelable.Creator<LinkFederatedCredentialRequest> CREATOR = new ParcelUtils.FieldCreator<>(LinkFederatedCredentialRequest.class);
    String idToken, providerId;
}

class UnlinkEmailRequest {
    static final Parcelable.Creator<UnlinkEmailRequest> CREATOR = new ParcelUtils.FieldCreator<>(UnlinkEmailRequest.class);
    String idToken;
}

class UnlinkProviderRequest {
    static final Parcelable.Creator<UnlinkProviderRequest> CREATOR = new ParcelUtils.FieldCreator<>(UnlinkProviderRequest.class);
    String provider, idToken;
}

class ReloadRequest {
    static final Parcelable.Creator<ReloadRequest> CREATOR = new ParcelUtils.FieldCreator<>(ReloadRequest.class);
    String idToken;
}

class AnonymousSignInRequest {
    static final Parcelable.Creator<AnonymousSignInRequest> CREATOR = new ParcelUtils.FieldCreator<>(AnonymousSignInRequest.class);
    String tenantId;
}

class DeleteUserRequest {
    static final Parcelable.Creator<DeleteUserRequest> CREATOR = new ParcelUtils.FieldCreator<>(DeleteUserRequest.class);
    String idToken;
}

class CheckActionCodeRequest {
    static final Parcelable.Creator<CheckActionCodeRequest> CREATOR = new ParcelUtils.FieldCreator<>(CheckActionCodeRequest.class);
    String code, tenantId;
}

class ApplyActionCodeRequest {
    static final Parcelable.Creator<ApplyActionCodeRequest> CREATOR = new ParcelUtils.FieldCreator<>(ApplyActionCodeRequest.class);
    String code, tenantId;
}

class ConfirmPasswordResetRequest {
    static final Parcelable.Creator<ConfirmPasswordResetRequest> CREATOR = new ParcelUtils.FieldCreator<>(ConfirmPasswordResetRequest.class);
    String code, newPassword, tenantId;
}

class SendVerificationCodeRequest {
    static final Parcelable.Creator<SendVerificationCodeRequest> CREATOR = new ParcelUtils.FieldCreator<>(SendVerificationCodeRequest.class);
    VerificationCodeParams params;
}

class PhoneSignInRequest {
    static final Parcelable.Creator<PhoneSignInRequest> CREATOR = new ParcelUtils.FieldCreator<>(PhoneSignInRequest.class);
    PhoneCredential credential;
}

class LinkPhoneCredentialRequest {
    static final Parcelable.Creator<LinkPhoneCredentialRequest> CREATOR = new ParcelUtils.FieldCreator<>(LinkPhoneCredentialRequest.class);
    String idToken; PhoneCredential credential;
}

class SendEmailVerificationRequest {
    static final Parcelable.Creator<SendEmailVerificationRequest> CREATOR = new ParcelUtils.FieldCreator<>(SendEmailVerificationRequest.class);
    String idToken; CodeSettings settings;
}

class ClientVersionRequest {
    static final Parcelable.Creator<ClientVersionRequest> CREATOR = new ParcelUtils.FieldCreator<>(ClientVersionRequest.class);
    String version;
}

class SendOobCodeRequest {
    static final Parcelable.Creator<SendOobCodeRequest> CREATOR = new ParcelUtils.FieldCreator<>(SendOobCodeRequest.class);
    String email; CodeSettings settings; String tenantId;
}

class EmailLinkSignInRequest {
    static final Parcelable.Creator<EmailLinkSignInRequest> CREATOR = new ParcelUtils.FieldCreator<>(EmailLinkSignInRequest.class);
    String email, link, tenantId;
}

class StartPhoneEnrollmentRequest {
    static final Parcelable.Creator<StartPhoneEnrollmentRequest> CREATOR = new ParcelUtils.FieldCreator<>(StartPhoneEnrollmentRequest.class);
    String idToken, phoneNumber, appToken, recaptchaToken, tenantId; long timeoutMillis; boolean testMode, forceResend;
}

class VerifyEmailUpdateRequest {
    static final Parcelable.Creator<VerifyEmailUpdateRequest> CREATOR = new ParcelUtils.FieldCreator<>(VerifyEmailUpdateRequest.class);
    String idToken, newEmail;
}

class FinalizeEnrollmentRequest {
    static final Parcelable.Creator<FinalizeEnrollmentRequest> CREATOR = new ParcelUtils.FieldCreator<>(FinalizeEnrollmentRequest.class);
    String idToken; PhoneCredential credential; String displayName;
}

class StartMfaSignInRequest {
    static final Parcelable.Creator<StartMfaSignInRequest> CREATOR = new ParcelUtils.FieldCreator<>(StartMfaSignInRequest.class);
    String pendingCredential; PhoneFactorInfo factorInfo; String appToken, recaptchaToken, tenantId; long timeoutMillis; boolean testMode, forceResend;
}

class FinalizeMfaSignInRequest {
    static final Parcelable.Creator<FinalizeMfaSignInRequest> CREATOR = new ParcelUtils.FieldCreator<>(FinalizeMfaSignInRequest.class);
    String pendingCredential; PhoneCredential credential;
}

class SendSignInLinkRequest {
    static final Parcelable.Creator<SendSignInLinkRequest> CREATOR = new ParcelUtils.FieldCreator<>(SendSignInLinkRequest.class);
    String email; CodeSettings settings; String tenantId;
}

class VerificationCodeParams {
    static final Parcelable.Creator<VerificationCodeParams> CREATOR = new ParcelUtils.FieldCreator<>(VerificationCodeParams.class);
    String phoneNumber; long timeoutMillis; boolean testMode, forceResend;
    AuthApiClient handle;
}
