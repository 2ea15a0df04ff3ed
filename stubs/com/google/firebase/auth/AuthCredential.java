/*
 * Stand-in for the Firebase Auth SDK (not served here): an e-mail and password that
 * FirebaseUser.reauthenticate checks against the account in standin.Store.
 */
package com.google.firebase.auth;

public class AuthCredential {

    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
