/*
 * Wraps Firebase Authentication, Cloud Firestore and Firebase Messaging calls for vendor sign-up,
 * sign-in, profile and account management. Each call's asynchronous result goes back through an
 * APIResponseListener along with the caller's request code. Every method returns at once; the
 * outcome arrives later in a Task listener that reports through onSuccess or onFailure. Vendor
 * records live in the global_vendors collection keyed by vendor id, and referral codes are looked
 * up in global_referrals. Profile update and account deletion chain several Tasks, so each later
 * step starts only after the one before it succeeded.
 */
package com.solsatro.vendor.viewmodel.login.repository;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solsatro.vendor.common.network.firebase.APIResponseListener;
import com.solsatro.vendor.model.vendor.Vendor;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginRepository {

    private static final String TAG = "LoginRepository";

    /**
     * Default instances fetched once when the repository is built and shared by every method.
     */
    private final FirebaseAuth mAuth;
    private final FirebaseFirestore mDatabaseRef;


    public LoginRepository() {
        mAuth = FirebaseAuth.getInstance();
        mDatabaseRef = FirebaseFirestore.getInstance();
    }

    /**
     * A successful creation also signs the new user in, so getCurrentUser returns that account and
     * it is reported as the result; on failure the Task's exception, such as an email already in
     * use, goes to the listener.
     */
    public void createUserWithEmailAndPassword(String email, String password, final APIResponseListener apiResponseListener, final Integer requestCode) {
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Registration succeeded, pass on the signed-in user
                            FirebaseUser user = mAuth.getCurrentUser();
                            apiResponseListener.onSuccess(user, requestCode);
                        } else {
                            apiResponseListener.onFailure(task.getException(), requestCode);
                        }
                    }
                });
    }

    /**
     * Reports the same way as createUserWithEmailAndPassword: the signed-in user on success, the
     * Task's exception (for example a wrong password) otherwise.
     */
    public void signInWithEmailAndPassword(String email, String password, final APIResponseListener apiResponseListener, final Integer requestCode) {
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in succeeded, pass on the signed-in user
                            FirebaseUser user = mAuth.getCurrentUser();
                            apiResponseListener.onSuccess(user, requestCode);
                        } else {
                            apiResponseListener.onFailure(task.getException(), requestCode);
                        }
                    }
                });
    }

    /**
     * Runs two steps in order: the profile change, then the email change, which starts only if the
     * first step succeeded and email is non-null. Success reports the same FirebaseUser object.
     * Example: name "A", imageUri null and email "x@y" build a request holding only the display
     * name. That request is applied, the email is then changed, and the user is reported once both
     * have finished.
     */
    public void updateFirebaseUserData(String name, String imageUri, String email, final APIResponseListener apiResponseListener, final Integer requestCode) {
        // Requires a signed-in user.
        final FirebaseUser user = mAuth.getCurrentUser();
        UserProfileChangeRequest profileUpdates = null;

        // A null argument is simply not set on the builder, so that profile field keeps its
        // current value; imageUri is parsed from its string form with Uri.parse.
        if (imageUri != null && name != null) {
            //update user name and image URI in Firebase
            profileUpdates = new UserProfileChangeRequest.Builder()
                    .setDisplayName(name)
                    .setPhotoUri(Uri.parse(imageUri))
                    .build();
        } else if (name != null) {
            //update user name in Firebase
            profileUpdates = new UserProfileChangeRequest.Builder()
                    .setDisplayName(name)
                    .build();
        } else if (imageUri != null) {
            //update user image URI in Firebase
            profileUpdates = new UserProfileChangeRequest.Builder()
                    .setPhotoUri(Uri.parse(imageUri))
                    .build();
        } else {
            // Neither name nor image: an empty request changes nothing, so an email given alone is
            // still updated below and the caller still gets its result.
            profileUpdates = new UserProfileChangeRequest.Builder().build();
        }

        if (profileUpdates != null) {
            user.updateProfile(profileUpdates)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                if (email != null) {
                                    //update user email when one is given
                                    user.updateEmail(email)
                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Void> task) {
                                                    if (task.isSuccessful()) {
                                                        apiResponseListener.onSuccess(user, requestCode);
                                                    }
                                                    else if (task.getException() != null) {
                                                        apiResponseListener.onFailure(task.getException(), requestCode);
                                                    }
                                                }
                                            });
                                } else {
                                    // No email was given, so the profile change alone completes
                                    // the request.
                                    apiResponseListener.onSuccess(user, requestCode);
                                }
                            } else {
                                // A failed profile change stops the chain here, so the email is
                                // left unchanged.
                                apiResponseListener.onFailure(task.getException(), requestCode);
                            }
                        }
                    });
        }
    }

    /**
     * Writes the whole Vendor object as the document whose id is vendor.getId(), replacing any
     * existing document with that id, so the vendor's id must be set before the call. Success
     * reports the FirebaseUser passed in rather than the write result, letting the caller continue
     * with the user it just registered.
     */
    public void doAddVendorEntryInFirestore(final Vendor vendor, final FirebaseUser user, final APIResponseListener apiResponseListener, final Integer requestCode) {
        mDatabaseRef.collection("global_vendors")
                .document(vendor.getId())
                .set(vendor)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        apiResponseListener.onSuccess(user, requestCode);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        apiResponseListener.onFailure(e, requestCode);
                    }
                });
    }

    /**
     * Reports Boolean true on success. Failure reaches the listener only through the separate
     * failure listener, because the complete listener ignores unsuccessful tasks.
     */
    public void doSendPasswordResetEmail(String email, final APIResponseListener apiResponseListener, final Integer requestCode) {
        mAuth.sendPasswordResetEmail(email)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful())
                            apiResponseListener.onSuccess(true, requestCode);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        apiResponseListener.onFailure(e, requestCode);
                    }
                });
    }

    /**
     * Asks Firebase Messaging for this device's registration token and reports the token string; a
     * failed fetch passes the Task's exception.
     */
    public void doRetrieveCurrentRegistrationToken(final APIResponseListener apiResponseListener, final Integer requestCode) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful()) {
                            String token = task.getResult();
                            apiResponseListener.onSuccess(token, requestCode);
                        } else {
                            apiResponseListener.onFailure(task.getException(), requestCode);
                        }
                    }
                });
    }

    /**
     * Changes only the deviceRegistrationToken field of the vendor's document and leaves the rest
     * as it is. Firestore's update fails when no document with that id exists, and that failure
     * arrives through onFailure. Success passes the Void result, which is null.
     */
    public void doUpdateCurrentRegistrationToken(String currentRegistrationToken, final String vendorId, final APIResponseListener apiResponseListener, final Integer requestCode) {
        mDatabaseRef.collection("global_vendors")
                .document(vendorId)
                .update("deviceRegistrationToken", currentRegistrationToken)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        apiResponseListener.onSuccess(aVoid, requestCode);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        apiResponseListener.onFailure(e, requestCode);
                    }
                });
    }

    /**
     * Reads from the server only, skipping the local cache, so a device without a connection gets
     * a failure rather than possibly stale cached data.
     */
    public void doGetVendorData(final String vendorId, final APIResponseListener apiResponseListener, final Integer requestCode) {
        DocumentReference vendorDocumentReference = mDatabaseRef.collection("global_vendors").document(vendorId);

        vendorDocumentReference
                .get(Source.SERVER)
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // A missing document and a document that toObject cannot map to a Vendor
                        // both report a new Exception with no message; only a failed read passes
                        // Firestore's own exception.
                        if (documentSnapshot.exists()) {
                            Vendor vendor = documentSnapshot.toObject(Vendor.class);
                            if (vendor != null){
                                apiResponseListener.onSuccess(vendor, requestCode);
                            }
                            else {
                                apiResponseListener.onFailure(new Exception(), requestCode);
                            }
                        }
                        else {
                            apiResponseListener.onFailure(new Exception(), requestCode);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        apiResponseListener.onFailure(e, requestCode);
                    }
                });
    }

    /**
     * Applies each map entry as a field update on the vendor document and leaves other fields
     * untouched. For example, a map of name to "B" changes only name. As with the token update, a
     * missing document arrives as onFailure, and success passes the null Void result.
     */
    public void doUpdateVendorData(String vendorId, HashMap<String, Object> updates, final APIResponseListener apiResponseListener, final Integer requestCode) {
        DocumentReference vendorDocumentReference = mDatabaseRef.collection("global_vendors").document(vendorId);

        vendorDocumentReference
                .update(updates)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        apiResponseListener.onSuccess(aVoid, requestCode);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        apiResponseListener.onFailure(e, requestCode);
                    }
                });
    }

    /**
     * Finds referral documents whose referralCode equals the given code and whose type is PRO or
     * Driver, then reports the whole QuerySnapshot. A code with no match still succeeds, with an
     * empty snapshot, so the caller must check whether the snapshot holds any documents to judge
     * the code.
     */
    public void doCheckReferByCodeIsValid(String referralCode, final APIResponseListener apiResponseListener, final Integer requestCode) {
        // whereIn matches a document whose type equals any value in this list, so adding a type
        // here widens which referrals count.
        final ArrayList<String> types = new ArrayList<>();
        types.add("PRO");
        types.add("Driver");

        CollectionReference referralsCollRef = mDatabaseRef.collection("global_referrals");
        Query referral = referralsCollRef
                .whereEqualTo("referralCode", referralCode)
                .whereIn("type", types);
        referral.get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot querySnapshot) {
                        if (querySnapshot != null) {
                            apiResponseListener.onSuccess(querySnapshot, requestCode);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        apiResponseListener.onFailure(e, requestCode);
                    }
                });
    }

    /**
     * Re-authenticates the given user with the email and password, then deletes the account. The
     * listener receives either the exception of the first failing step or, after both steps
     * succeed, a success result.
     */
    public void deleteFirebaseUser(final FirebaseUser user,
                                   final String email, final String password,
                                   final APIResponseListener apiResponseListener,
                                   final Integer requestCode) {
        // Email and password credentials for re-authentication
        AuthCredential credential = EmailAuthProvider.getCredential(email, password);

        // Re-authenticate, then delete the account
        user.reauthenticate(credential)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // Deleting an account needs a recent sign-in, which is why
                        // re-authentication with the email and password runs first; when it
                        // fails, its error is reported and nothing is deleted.
                        if (!task.isSuccessful()) {
                            apiResponseListener.onFailure(task.getException(), requestCode);
                            return;
                        }
                        user.delete()
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        // On success the completed delete Task itself is passed as
                                        // the result object, not the user or a flag.
                                        if (task.isSuccessful())
                                            apiResponseListener.onSuccess(task, requestCode);
                                        else
                                            apiResponseListener.onFailure(task.getException(), requestCode);
                                    }
                                });
                    }
                });
    }
}
