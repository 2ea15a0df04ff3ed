/*
 * Keeps the views of one upload-document row in step with a DocumentStatus. setDocument registers
 * this binding as a listener on the document, and each property event the document fires sets one
 * bit in mDirtyFlags. requestRebind later runs executeBindings, which snapshots and clears those
 * bits and rewrites only the views whose bit group is set. invalidateAll sets a separate
 * full-refresh bit, so the first pass writes every view. mDirtyFlags is the state shared by the
 * setters, the change callback and the binding pass, and its reads and writes in these methods
 * take the instance lock.
 */
package com.solsatro.vendor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.solsatro.vendor.BR;
import com.solsatro.vendor.R;
import com.solsatro.vendor.model.DocumentStatus;

public class ItemUploadDocumentListBindingImpl extends ItemUploadDocumentListBinding  {

    /**
     * Null tables tell mapBindings that there are no included layouts and no extra id-only views
     * to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemUploadDocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the view array that mapBindings returns; indexes 0 to 9 are read
        // below, and index 0 is the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUploadDocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed object: the document, registered as local id 0 in
        // setDocument and handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Each view's tag is cleared once the view has been captured, so the tags used to locate
        // views are not left on them.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.previewIcon.setTag(null);
        this.progress.setTag(null);
        this.uploadDocumentCategoryCardView.setTag(null);
        // Storing this binding on the root lets bind(view) find the existing binding for the same
        // view.
        setRootTag(root);
        // Schedules a first full pass, so the views show the current document, or the empty state
        // when none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only the 0x20 bit is set. That bit belongs
                // to every group mask tested in executeBindings (0x21, 0x25, 0x29, 0x31), so the
                // next pass rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or change event has flagged work that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than position and document is left unset and reported with false.
        if (BR.position == variableId) {
            // A matching id with a value of the wrong type throws ClassCastException in the cast.
            setPosition((Integer) variable);
        }
        else if (BR.document == variableId) {
            setDocument((DocumentStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and no view in this
        // row reads position.
        this.mPosition = Position;
    }
    @Override
    public void setDocument(@Nullable DocumentStatus Document) {
        // Moves the change listener from the previous document to this one, so events from a
        // replaced document stop reaching this row; passing null only removes the old listener.
        updateRegistration(0, Document);
        this.mDocument = Document;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new document rebinds every view on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its document variable changed; the rebind
        // below is what updates the views.
        notifyPropertyChanged(BR.document);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the document registered in setDocument. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDocument((DocumentStatus) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId BR._all means every property changed. uploaded, verified and progress are the ids
     * that DocumentStatus fires from setUploaded, setVerified and setProgress, and each maps to its
     * own bit so only the affected views rebind.
     */
    private boolean onChangeDocument(DocumentStatus Document, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uploaded) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.verified) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other ids leave the flags alone and return false, so no rebind follows them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means an event that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what a null document yields: false flags, null strings and
        // progress 0. A null document therefore shows the pending icon, hides the preview icon and
        // reads "0 %".
        android.graphics.drawable.Drawable documentDocumentIsUploadedBooleanMboundView1AndroidDrawableUploadSuccessMboundView1AndroidDrawableUploadPendingRed = null;
        java.lang.String documentDocumentGetReasonForRejection = null;
        java.lang.String documentDocumentGetDocumentCategoryName = null;
        int documentIsUploadedViewVISIBLEViewGONE = 0;
        int documentDocumentUploadedDocumentURLNullViewGONEViewVISIBLE = 0;
        boolean documentIsUploaded = false;
        java.lang.String documentProgressJavaLangString = null;
        com.solsatro.vendor.model.DocumentStatus document = mDocument;
        int documentIsUploadedViewGONEViewVISIBLE = 0;
        int documentIsVerifiedViewGONEViewVISIBLE = 0;
        int documentProgress = 0;
        boolean documentDocumentUploadedDocumentURLNull = false;
        boolean documentIsVerified = false;
        int documentIsVerifiedViewVISIBLEViewGONE = 0;
        java.lang.String documentDocumentUploadedDocumentURL = null;

        // 0x3d is the union of the four group masks, without the position bit 0x2. For example,
        // setProgress(40) sets 0x10, only the 0x31 group matches, and just the percentage text
        // ("40 %") and the bar are updated.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x25 means a full refresh, a replaced document, or an uploaded event.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (document != null) {
                        // read document.isUploaded
                        documentIsUploaded = document.isUploaded();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(documentIsUploaded) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read document.isUploaded ? @drawable/upload_success : @drawable/upload_pending_red
                    documentDocumentIsUploadedBooleanMboundView1AndroidDrawableUploadSuccessMboundView1AndroidDrawableUploadPendingRed = documentIsUploaded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.upload_success) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.upload_pending_red);
                    // read document.isUploaded ? View.GONE : View.VISIBLE
                    documentIsUploadedViewGONEViewVISIBLE = ((documentIsUploaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read document.isUploaded ? View.VISIBLE : View.GONE
                    documentIsUploadedViewVISIBLEViewGONE = ((documentIsUploaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x21 means only a full refresh or a replaced document. Name, rejection reason and
            // URL fire no events, so they are reread only when the whole document is set again.
            if ((dirtyFlags & 0x21L) != 0) {


                    if (document != null) {
                        // read document.getReasonForRejection()
                        documentDocumentGetReasonForRejection = document.getReasonForRejection();
                        // read document.getDocumentCategoryName()
                        documentDocumentGetDocumentCategoryName = document.getDocumentCategoryName();
                        // read document.getUploadedDocumentURL()
                        documentDocumentUploadedDocumentURL = document.getUploadedDocumentURL();
                    }


                    // read (document.uploadedDocumentURL) == null
                    documentDocumentUploadedDocumentURLNull = (documentDocumentUploadedDocumentURL) == (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(documentDocumentUploadedDocumentURLNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read (document.uploadedDocumentURL) == null ? View.GONE : View.VISIBLE
                    documentDocumentUploadedDocumentURLNullViewGONEViewVISIBLE = ((documentDocumentUploadedDocumentURLNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // 0x31 means a progress event, a full refresh, or a new document.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (document != null) {
                        // read document.getProgress()
                        documentProgress = document.getProgress();
                    }


                    // read (document.getProgress()) + (" %")
                    documentProgressJavaLangString = (documentProgress) + (" %");
            }


            // 0x29 means a verified event, a full refresh, or a new document.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (document != null) {
                        // read document.isVerified
                        documentIsVerified = document.isVerified();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(documentIsVerified) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read document.isVerified ? View.VISIBLE : View.GONE
                    documentIsVerifiedViewVISIBLEViewGONE = ((documentIsVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read document.isVerified ? View.GONE : View.VISIBLE
                    documentIsVerifiedViewGONEViewVISIBLE = ((documentIsVerified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // When uploaded, the row shows the success drawable and mboundView3 and hides mboundView6;
        // when not uploaded, it shows the pending drawable and the reverse visibility.
        if ((dirtyFlags & 0x25L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, documentDocumentIsUploadedBooleanMboundView1AndroidDrawableUploadSuccessMboundView1AndroidDrawableUploadPendingRed);
            this.mboundView3.setVisibility(documentIsUploadedViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(documentIsUploadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, documentDocumentGetDocumentCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, documentDocumentGetReasonForRejection);
            // The preview icon is hidden only for a null URL; an empty string still counts as
            // present and shows it.
            this.previewIcon.setVisibility(documentDocumentUploadedDocumentURLNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // When verified, mboundView4 shows and the rejection text in mboundView5 hides; when
            // unverified, the reverse. mboundView5 keeps its text either way.
            this.mboundView4.setVisibility(documentIsVerifiedViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(documentIsVerifiedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, documentProgressJavaLangString);
            // ProgressBar clamps the value to its own range, so a value past the maximum shows as
            // full.
            this.progress.setProgress(documentProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): document
        flag 1 (0x2L): position
        flag 2 (0x4L): document.isUploaded
        flag 3 (0x8L): document.isVerified
        flag 4 (0x10L): document.progress
        flag 5 (0x20L): null
    flag mapping end*/
}
