/*
 * Stand-in for the Firebase Auth SDK (not served here): the outcome of a sign-in, holding the
 * signed-in user.
 */
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
