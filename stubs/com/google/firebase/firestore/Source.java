/*
 * Stand-in for the Firestore SDK (not served here): where a read is served from. The stand-in
 * has no cache: reads always go to the in-memory store (standin.Store).
 */
package com.google.firebase.firestore;

public enum Source {
    SERVER
}
