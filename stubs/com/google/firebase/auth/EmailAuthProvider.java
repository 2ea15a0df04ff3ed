/*
 * Stand-in for the Firebase Auth SDK (not served here): makes e-mail/password credentials.
 */
package com.google.firebase.auth;

public class EmailAuthProvider {

    private EmailAuthProvider() {
    }

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(email, password);
    }
}
