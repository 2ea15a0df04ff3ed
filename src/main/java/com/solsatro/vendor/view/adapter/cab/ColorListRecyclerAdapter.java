/*
 * Shows colour names as chips and reports the chosen name to the listener. Rows come from
 * item_color_chip through data binding. Each bound row gets the string at its position as text and
 * a click handler on its layout. The list holds plain strings, so a colour is passed on by its
 * name. updateList replaces the list only when given a non-null one.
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
import com.solsatro.vendor.databinding.ItemColorChipBinding;

import java.util.ArrayList;

public class ColorListRecyclerAdapter extends RecyclerView.Adapter<ColorListRecyclerAdapter.ColourRecyclerViewHolder> {

    /* Context */
    private Context context;

    /* Colour list */
    private ArrayList<String> colourList;

    /* Interface listener*/
    private final ListItemClickedListener listener;

    public ColorListRecyclerAdapter(ListItemClickedListener listener,Context context, ArrayList<String> colourList) {
        this.listener = listener;
        this.context = context;
        this.colourList = colourList;

    }

    @NonNull
    @Override
    public ColourRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false so the RecyclerView can attach the chip itself.
        ItemColorChipBinding itemColorChipBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_color_chip,parent,false);
        return new ColourRecyclerViewHolder(itemColorChipBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ColourRecyclerViewHolder holder, int position) {

        // The same string is both the text shown and the value sent on click, so two equal names
        // in the list send the same value.
        String colourName = colourList.get(position);
        holder.itemColorChipBinding.itemName.setText(colourName);

        holder.itemColorChipBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the fixed code 1005 together with the colour name.
                listener.onItemClicked(1005,colourName);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero chips.
        return colourList != null ? colourList.size() : 0;
    }

    public void updateList(ArrayList<String> colourList) {

        // A null argument keeps the current list, and no redraw is triggered here.
        if (colourList != null)
            this.colourList = colourList;
    }


    /* ViewHolder for Colour selection */
    class ColourRecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemColorChipBinding itemColorChipBinding;

        public ColourRecyclerViewHolder(ItemColorChipBinding itemColorChipBinding) {
            super(itemColorChipBinding.getRoot());
            this.itemColorChipBinding = itemColorChipBinding;

        }
    }

}
