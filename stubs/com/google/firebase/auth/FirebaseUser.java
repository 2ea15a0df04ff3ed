/*
 * Stand-in for the Firebase Auth SDK (not served here): a view of one account in standin.Store;
 * its profile changes, e-mail change, re-authentication and deletion act on that account.
 */
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import standin.Store;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    /** The account, or an empty one once it is deleted. */
    private Store.User account() {
        Store.User user = Store.get().userByUid(uid);
        return user != null ? user : new Store.User();
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return account().email;
    }

    public String getDisplayName() {
        return account().displayName;
    }

    public String getPhoneNumber() {
        return account().phoneNumber;
    }

    public Uri getPhotoUrl() {
        String photoUrl = account().photoUrl;
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        Store store = Store.get();
        synchronized (store) {
            Store.User user = store.userByUid(uid);
            if (user == null) {
                return Tasks.forException(noUser());
            }
            if (request.displayNameSet) {
                user.displayName = request.displayName;
            }
            if (request.photoUriSet) {
                user.photoUrl = request.photoUri == null ? null : request.photoUri.toString();
            }
            return Tasks.forResult(null);
        }
    }

    /** Fails if the account is gone or another account has the e-mail. */
    public Task<Void> updateEmail(String email) {
        Store store = Store.get();
        synchronized (store) {
            Store.User user = store.userByUid(uid);
            if (user == null) {
                return Tasks.forException(noUser());
            }
            Store.User owner = store.userByEmail(email);
            if (owner != null && owner != user) {
                return Tasks.forException(new FirebaseException(
                        "This e-mail address already belongs to an account."));
            }
            user.email = email;
            return Tasks.forResult(null);
        }
    }

    /** Succeeds when the credential's e-mail and password are this account's. */
    public Task<Void> reauthenticate(AuthCredential credential) {
        Store store = Store.get();
        synchronized (store) {
            Store.User user = store.userByUid(uid);
            if (user == null) {
                return Tasks.forException(noUser());
            }
            if (user.email == null || !user.email.equalsIgnoreCase(credential.email)) {
                return Tasks.forException(new FirebaseException(
                        "These credentials belong to another account."));
            }
            if (user.password == null || !user.password.equals(credential.password)) {
                return Tasks.forException(new FirebaseException(
                        "Wrong password."));
            }
            return Tasks.forResult(null);
        }
    }

    /** Deletes the account and, if it is the signed-in one, signs out. */
    public Task<Void> delete() {
        Store store = Store.get();
        synchronized (store) {
            if (store.userByUid(uid) == null) {
                return Tasks.forException(noUser());
            }
            store.deleteUser(uid);
            if (uid.equals(store.signedInUid)) {
                store.signedInUid = null;
            }
            return Tasks.forResult(null);
        }
    }

    static FirebaseException noUser() {
        return new FirebaseException(
                "No account has this e-mail address.");
    }
}
