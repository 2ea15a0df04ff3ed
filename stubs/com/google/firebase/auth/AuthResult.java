/*
 * Stand-in for the Firebase Auth SDK (not served here): the outcome of a sign-in. The app reads the
 * signed-in user from FirebaseAuth.getCurrentUser, so the result carries nothing.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
