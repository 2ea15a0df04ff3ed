/*
 * Shows a list of cabs, one data-bound row per cab, and reports a tapped row to a
 * ListItemClickedListener with code 1004 and that cab. onCreateViewHolder inflates the
 * item_cab_list_for_bottomsheet layout. onBindViewHolder puts the position and cab into the
 * binding, loads the cab image with Glide and sets the click handler. The list is held by
 * reference and replaced only through updateList.
 */
package com.solsatro.vendor.view.adapter.driver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.databinding.ItemCabListForBottomsheetBinding;
import com.solsatro.vendor.model.cab.Cab;

import java.util.ArrayList;

public class CabRecyclerAdapterForBottomsheet extends RecyclerView.Adapter<CabRecyclerAdapterForBottomsheet.CabRecyclerViewHolderForBottomsheet> {

    /**
     * Held by reference, not copied, so later changes made by the caller show up after a rebind.
     * It may be null, in which case getItemCount reports 0 rows.
     */
    private ArrayList<Cab> cabList;
    private final ListItemClickedListener listener;
    /**
     * Used both to inflate rows and as the owner of the Glide requests.
     */
    private Context context;

    public CabRecyclerAdapterForBottomsheet(ListItemClickedListener listener, Context context, ArrayList<Cab> cabs){
        this.listener = listener;
        this.context = context;
        this.cabList = cabs;

    }


    @Override
    public CabRecyclerViewHolderForBottomsheet onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCabListForBottomsheetBinding cabListItemBinding = DataBindingUtil.inflate(LayoutInflater
                .from(context), R.layout.item_cab_list_for_bottomsheet, parent, false);
        return new CabRecyclerViewHolderForBottomsheet(cabListItemBinding);
    }

    @Override
    public void onBindViewHolder(CabRecyclerViewHolderForBottomsheet holder, int position) {
        // RecyclerView only binds positions below getItemCount, so position stays in 0..size-1 for
        // a list that has not shrunk since the last notify.
        final Cab cab = cabList.get(position);
        holder.itemCabListForBottomsheetBinding.setPosition(position);
        holder.itemCabListForBottomsheetBinding.setCab(cab);
        // Glide is skipped for a null or empty URL. When it runs, the placeholder shows while
        // loading and the same drawable replaces a failed load.
        if (cab.getImageUrl()!=null && !cab.getImageUrl().isEmpty()){
            Glide.with(context)
                    .load(cab.getImageUrl())
                    .placeholder(R.drawable.no_image_white)
                    .error(R.drawable.no_image_white)
                    .into(holder.itemCabListForBottomsheetBinding.cabImage);
        }

        // A new listener is set on every bind, so a recycled row reports the cab it was bound to
        // last.
        holder.itemCabListForBottomsheetBinding.cabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // action code for a cab item click
                listener.onItemClicked(1004,cab);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (cabList!=null){
            return cabList.size();
        }
        return 0;
    }

    /**
     * A null argument is ignored and the old list is kept. Only the reference changes; rows on
     * screen change once a notify call makes RecyclerView rebind.
     */
    public void updateList(ArrayList<Cab> cabList){
        if (cabList!=null) {
            this.cabList = cabList;
        }
    }


    /**
     * Keeps the row's binding so onBindViewHolder can reach its views directly.
     */
    class CabRecyclerViewHolderForBottomsheet extends RecyclerView.ViewHolder{

        ItemCabListForBottomsheetBinding itemCabListForBottomsheetBinding;
        public CabRecyclerViewHolderForBottomsheet(ItemCabListForBottomsheetBinding cabListItemBinding) {
            super(cabListItemBinding.getRoot());
            this.itemCabListForBottomsheetBinding = cabListItemBinding;
        }
    }
}
