/*
 * Stand-in for the Firestore SDK (not served here): the settings the app applies. The stand-in
 * keeps no offline cache whatever they say, so they hold nothing.
 */
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {

    private FirebaseFirestoreSettings() {
    }

    public static final class Builder {

        public Builder setPersistenceEnabled(boolean enabled) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
