/*
 * Shows a list of cabs in a RecyclerView, one data-bound row per cab, and reports a tapped row to
 * the listener given at construction. onCreateViewHolder inflates item_cab_list through data
 * binding and wraps the binding in a holder. onBindViewHolder gives the row its cab and position,
 * loads the cab image with Glide and sets the tap handler. The list can be replaced through
 * updateList, and getItemCount counts a null list as empty.
 */
package com.solsatro.vendor.view.adapter.cab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.databinding.ItemCabListBinding;
import com.solsatro.vendor.model.cab.Cab;

import java.util.ArrayList;

public class CabRecyclerAdapter extends RecyclerView.Adapter<CabRecyclerAdapter.CabRecyclerViewHolder> {

    /* Context */
    private Context context;

    /* Cab list */
    private ArrayList<Cab> cabList;

   /* Interface listener*/
   private final ListItemClickedListener listener;


    /**
     * The list is kept as the same reference the caller passed, so later changes to that list
     * reach rows bound after them.
     */
    public CabRecyclerAdapter(ListItemClickedListener listener,Context context, ArrayList<Cab> cabList) {
        this.listener = listener;
        this.context = context;
        this.cabList = cabList;
    }


    @NonNull
    @Override
    public CabRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing attachToRoot false lets the RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        ItemCabListBinding itemCabListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cab_list,parent,false);
        return new CabRecyclerViewHolder(itemCabListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CabRecyclerViewHolder holder, int position) {

        Cab cab = cabList.get(position);

        holder.itemCabListBinding.setPosition(position);
        holder.itemCabListBinding.setCab(cab);

        // A null or empty URL shows the placeholder, after cancelling any load a recycled row
        // still has for the cab it showed before.
        if (cab.getImageUrl()!= null && !cab.getImageUrl().isEmpty()) {

            Glide.with(context).load(cab.getImageUrl())
                    .placeholder(R.drawable.no_image_white)
                    .error(R.drawable.no_image_white)
                    .into(holder.itemCabListBinding.cabImage);
        } else {
            Glide.with(context).clear(holder.itemCabListBinding.cabImage);
            holder.itemCabListBinding.cabImage.setImageResource(R.drawable.no_image_white);
        }

        holder.itemCabListBinding.cabItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the fixed code 1001 together with the cab captured when this row was
                // bound.
                listener.onItemClicked(1001,cab);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return cabList != null ? cabList.size() : 0;
    }


    public void updateList(ArrayList<Cab> cabList) {

        // A null argument keeps the current list; this only swaps the reference, so redrawing the
        // rows needs a separate notify call on the adapter.
        if (cabList != null)
            this.cabList = cabList;
    }

    /* ViewHolder for Screen adapter */
    class CabRecyclerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder reaches the row's views through the binding.
         */
        ItemCabListBinding itemCabListBinding;
        public CabRecyclerViewHolder(ItemCabListBinding itemCabListBinding) {
            super(itemCabListBinding.getRoot());
            this.itemCabListBinding = itemCabListBinding;
        }
    }
}
