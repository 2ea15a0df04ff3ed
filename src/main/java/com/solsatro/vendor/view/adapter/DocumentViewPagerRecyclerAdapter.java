/*
 * Adapts a list of DocumentStatus to ViewPager2 pages. Each holder inflates its binding once, and
 * onBindViewHolder fills it with the category name and an image that Glide loads from the uploaded
 * URL. The list is kept by reference, so changes the caller makes to it appear after a notify
 * call.
 */
package com.solsatro.vendor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solsatro.vendor.R;
import com.solsatro.vendor.databinding.ItemImageSliderBinding;
import com.solsatro.vendor.model.DocumentStatus;

import java.util.ArrayList;

/**
 * Pages of the uploaded-documents slider (ViewPager2): each page shows one document's image and
 * its category name.
 */
public class DocumentViewPagerRecyclerAdapter extends RecyclerView.Adapter<DocumentViewPagerRecyclerAdapter.DocumentViewHolder> {

    /* Context */
    private Context context;

    /* Uploaded documents */
    private ArrayList<DocumentStatus> documentList;

    public DocumentViewPagerRecyclerAdapter(Context context, ArrayList<DocumentStatus> documentList) {
        this.context = context;
        this.documentList = documentList;
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemImageSliderBinding itemImageSliderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image_slider, parent, false);
        return new DocumentViewHolder(itemImageSliderBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        DocumentStatus documentStatus = documentList.get(position);

        holder.itemImageSliderBinding.documentName.setText(documentStatus.getDocumentCategoryName());
        // The same drawable serves as placeholder and error image, so a page whose image cannot be
        // loaded shows the no-image picture under its name.
        Glide.with(context).load(documentStatus.getUploadedDocumentURL())
                .placeholder(R.drawable.no_image_white)
                .error(R.drawable.no_image_white)
                .into(holder.itemImageSliderBinding.image);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of failing on size().
        return documentList != null ? documentList.size() : 0;
    }

    /* ViewHolder for one page */
    class DocumentViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder keeps the binding so binding a page reaches its views without lookups.
         */
        ItemImageSliderBinding itemImageSliderBinding;

        public DocumentViewHolder(ItemImageSliderBinding itemImageSliderBinding) {
            super(itemImageSliderBinding.getRoot());
            this.itemImageSliderBinding = itemImageSliderBinding;
        }
    }
}
