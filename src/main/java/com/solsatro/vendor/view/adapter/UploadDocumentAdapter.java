package com.solsatro.vendor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.databinding.ItemUploadDocumentListBinding;
import com.solsatro.vendor.model.DocumentStatus;

import java.util.ArrayList;

/**
 * Rows of the upload-document screens: one document category each, with its upload state and
 * progress (bound from the DocumentStatus). A tap on the row asks to pick a file for it; a tap on
 * the preview icon asks to show the uploaded file.
 */
public class UploadDocumentAdapter extends RecyclerView.Adapter<UploadDocumentAdapter.UploadDocumentViewHolder> {

    public interface OnItemClickedListener {
        void onClicked(DocumentStatus documentStatus, int position);

        void onPreviewIconClicked(DocumentStatus documentStatus);
    }

    /* Context */
    private Context context;

    /* Document categories with their status */
    private ArrayList<DocumentStatus> documentList;

    /* Interface listener */
    private final OnItemClickedListener listener;

    public UploadDocumentAdapter(Context context, ArrayList<DocumentStatus> documentList, OnItemClickedListener listener) {
        this.context = context;
        this.documentList = documentList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public UploadDocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUploadDocumentListBinding itemUploadDocumentListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_upload_document_list, parent, false);
        return new UploadDocumentViewHolder(itemUploadDocumentListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull UploadDocumentViewHolder holder, int position) {
        DocumentStatus documentStatus = documentList.get(position);

        holder.itemUploadDocumentListBinding.setPosition(position);
        // The row observes the document, so progress set on it during an upload shows at once.
        holder.itemUploadDocumentListBinding.setDocument(documentStatus);

        holder.itemUploadDocumentListBinding.uploadDocumentCategoryCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClicked(documentStatus, holder.getAdapterPosition());
            }
        });

        holder.itemUploadDocumentListBinding.previewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPreviewIconClicked(documentStatus);
            }
        });
    }

    @Override
    public int getItemCount() {
        return documentList != null ? documentList.size() : 0;
    }

    /* ViewHolder for one document row */
    class UploadDocumentViewHolder extends RecyclerView.ViewHolder {

        ItemUploadDocumentListBinding itemUploadDocumentListBinding;

        public UploadDocumentViewHolder(ItemUploadDocumentListBinding itemUploadDocumentListBinding) {
            super(itemUploadDocumentListBinding.getRoot());
            this.itemUploadDocumentListBinding = itemUploadDocumentListBinding;
        }
    }
}
