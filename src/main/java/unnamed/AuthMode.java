package unnamed;

/**
 * The steps of AuthScreen: sign in, sign up, the e-mail code that finishes a sign-up, forgot
 * password, and the code with the new password.
 */
public enum AuthMode {
    SignIn,
    SignUp,
    VerifyEmail,
    Forgot,
    Code
}
