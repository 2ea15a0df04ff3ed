/*
 * Shows drivers as selectable rows in the item_driver_list layout and hands the tapped driver to a
 * ListItemClickedListener with code 1001. Binding matches the other driver list: position and
 * driver go into the binding, the overall rating is shown with one decimal, and a profile image is
 * loaded by Glide when a URL is present. The backing list is shared by reference, may start as
 * null, and can be swapped through updateList.
 */
package com.solsatro.vendor.view.adapter.earning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.databinding.ItemDriverListBinding;
import com.solsatro.vendor.model.driver.pojo.Driver;

import java.util.ArrayList;

public class DriverRecyclerAdapterForBottomsheet extends RecyclerView.Adapter<DriverRecyclerAdapterForBottomsheet.DriverRecyclerViewHolderForBottomsheet> {

    /**
     * A null list is allowed; getItemCount then returns 0, so onBindViewHolder is never called on
     * it.
     */
    private ArrayList<Driver> driverList;
    private final ListItemClickedListener listener;
    /**
     * Serves as the inflater source and the Glide owner for every row.
     */
    private Context context;

    public DriverRecyclerAdapterForBottomsheet(ListItemClickedListener listener, Context context, ArrayList<Driver> driverList){
        this.listener = listener;
        this.context = context;
        this.driverList = driverList;

    }


    @Override
    public DriverRecyclerViewHolderForBottomsheet onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDriverListBinding driverListItemBinding = DataBindingUtil.inflate(LayoutInflater
                .from(context), R.layout.item_driver_list, parent, false);
        return new DriverRecyclerViewHolderForBottomsheet(driverListItemBinding);
    }

    @Override
    public void onBindViewHolder(DriverRecyclerViewHolderForBottomsheet holder, int position) {
        final Driver driver = driverList.get(position);
        holder.itemDriverListBinding.setPosition(position);
        holder.itemDriverListBinding.setDriver(driver);
        // Needs non-null rating details. Default-locale %.1f rounds to one decimal, for example
        // 3.75 gives "3.8".
        String driverRating = String.format("%.1f",driver.getRatingDetails().getOverAllRating());
        holder.itemDriverListBinding.driverRating.setText(driverRating);
        // A null or empty profile URL skips Glide. A failed load falls back to the same drawable
        // as the placeholder.
        if (driver.getProfileUrl()!=null && !driver.getProfileUrl().isEmpty()){
            Glide.with(context)
                    .load(driver.getProfileUrl())
                    .placeholder(R.drawable.no_image_white)
                    .error(R.drawable.no_image_white)
                    .into(holder.itemDriverListBinding.profileImage);
        }

        // The driver is captured per bind, so after recycling the click reports the newly bound
        // driver.
        holder.itemDriverListBinding.driverItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // action code for picking a driver as filter
                listener.onItemClicked(1001,driver);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (driverList!=null){
            return driverList.size();
        }
        return 0;
    }

    /**
     * Null is ignored. The new list replaces the old reference as is, and the visible rows change
     * only when the adapter is notified.
     */
    public void updateList(ArrayList<Driver> drivers){
        if (drivers!=null) {
            this.driverList = drivers;
        }
    }


    /**
     * Holds the inflated binding so binds reach the row's views directly.
     */
    class DriverRecyclerViewHolderForBottomsheet extends RecyclerView.ViewHolder{

        ItemDriverListBinding itemDriverListBinding;

        public DriverRecyclerViewHolderForBottomsheet(ItemDriverListBinding driverListItemBinding) {
            super(driverListItemBinding.getRoot());
            this.itemDriverListBinding = driverListItemBinding;
        }
    }
}
