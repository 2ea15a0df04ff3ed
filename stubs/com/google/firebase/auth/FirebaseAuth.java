/*
 * Stand-in for the Firebase Auth SDK (not served here; a sign-in service): keeps e-mail/password
 * accounts in standin.Store, refuses an unknown account or a wrong password, and signs in with
 * the custom tokens the backend stand-in issues (Store.customTokenFor).
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import standin.Store;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, null when signed out. */
    public FirebaseUser getCurrentUser() {
        Store store = Store.get();
        synchronized (store) {
            return store.userByUid(store.signedInUid) == null ? null : new FirebaseUser(store.signedInUid);
        }
    }

    /** Creates the account and signs it in; fails if the e-mail is taken. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        Store store = Store.get();
        synchronized (store) {
            try {
                return signIn(store, store.createUser(email, password).uid);
            } catch (IllegalStateException e) {
                return Tasks.forException(new FirebaseException(e.getMessage()));
            }
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Store store = Store.get();
        synchronized (store) {
            Store.User user = store.userByEmail(email);
            if (user == null) {
                return Tasks.forException(FirebaseUser.noUser());
            }
            if (!user.password.equals(password)) {
                return Tasks.forException(new FirebaseException(
                        "Wrong password."));
            }
            return signIn(store, user.uid);
        }
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        Store store = Store.get();
        synchronized (store) {
            String uid = store.uidForCustomToken(token);
            if (uid == null) {
                return Tasks.forException(new FirebaseException(
                        "Unknown sign-in token."));
            }
            return signIn(store, store.ensureUser(uid).uid);
        }
    }

    /** "Sends" the mail by recording the address in Store.passwordResetMails; fails for an unknown e-mail. */
    public Task<Void> sendPasswordResetEmail(String email) {
        Store store = Store.get();
        synchronized (store) {
            if (store.userByEmail(email) == null) {
                return Tasks.forException(FirebaseUser.noUser());
            }
            store.passwordResetMails.add(email);
            return Tasks.forResult(null);
        }
    }

    private static Task<AuthResult> signIn(Store store, String uid) {
        store.signedInUid = uid;
        return Tasks.forResult(null);
    }
}
