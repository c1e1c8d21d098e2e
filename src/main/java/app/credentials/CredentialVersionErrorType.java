/*
 * Defines a credential error type whose type string is always the fixed version-error constant,
 * handed to the CredentialErrorType constructor.
 */
package app.credentials;

public final class CredentialVersionErrorType extends CredentialErrorType {
    public static final CredentialVersionErrorCompanion Companion = new CredentialVersionErrorCompanion(null);
    public static final String TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_VERSION_ERROR = "androidx.credentials.TYPE_VERSION_ERROR";

    public CredentialVersionErrorType() {
        super(TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_VERSION_ERROR);
    }
}
