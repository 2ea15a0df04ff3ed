/*
 * Lists cab types by name in a RecyclerView and reports the tapped type to the listener. Each row
 * is an item_name layout inflated through data binding. onBindViewHolder puts the type's name on
 * the text view and sets a click handler on the row container. updateList swaps in a new non-null
 * list, and getItemCount counts a null list as empty.
 */
package com.solsatro.vendor.view.adapter.cab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.databinding.ItemNameBinding;
import com.solsatro.vendor.model.cab.CabType;

import java.util.ArrayList;

public class CabTypeRecyclerAdapter extends RecyclerView.Adapter<CabTypeRecyclerAdapter.CabTypeRecyclerViewHolder> {

    /* Context */
    private Context context;

    /* Cab Type list */
    private ArrayList<CabType> cabTypeList;

    /* Interface listener*/
    private final ListItemClickedListener listener;


    public CabTypeRecyclerAdapter(ListItemClickedListener listener,Context context, ArrayList<CabType> cabTypeList) {
        this.listener = listener;
        this.context = context;
        this.cabTypeList = cabTypeList;
    }


    @NonNull
    @Override
    public CabTypeRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With attachToRoot false, the RecyclerView attaches the row, and parent only supplies its
        // layout params.
        ItemNameBinding itemNameBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_name,parent,false);
        return new CabTypeRecyclerViewHolder(itemNameBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CabTypeRecyclerViewHolder holder, int position) {

         CabType cabType = cabTypeList.get(position);
         // Only the name is shown, and it is set on the view directly rather than through a
         // binding variable.
         holder.itemNameBinding.itemName.setText(cabType.getName());

         holder.itemNameBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Sends the fixed code 1003 with the CabType captured when this row was bound.
                 listener.onItemClicked(1003,cabType);
             }
         });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return cabTypeList != null ? cabTypeList.size() : 0;
    }

    public void updateList(ArrayList<CabType> cabTypeList) {

        // A null argument keeps the old list; the swap by itself does not redraw any row.
        if (cabTypeList != null)
            this.cabTypeList = cabTypeList;
    }

    /* ViewHolder for Screen adapter */
    class CabTypeRecyclerViewHolder extends RecyclerView.ViewHolder {

        ItemNameBinding itemNameBinding;
        public CabTypeRecyclerViewHolder(ItemNameBinding itemNameBinding) {
            super(itemNameBinding.getRoot());
            this.itemNameBinding = itemNameBinding;
        }
    }

}
