/*
 * Shows a list of drivers, one data-bound row per driver with a one-decimal rating and a profile
 * image, and reports a tapped row to a ListItemClickedListener with code 1002 and that driver.
 * onCreateViewHolder inflates item_driver_list, and onBindViewHolder fills it from the driver at
 * that position. The list is shared by reference with the caller and is replaced only through
 * updateList.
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
import com.solsatro.vendor.databinding.ItemDriverListBinding;
import com.solsatro.vendor.model.driver.pojo.Driver;

import java.util.ArrayList;

public class DriverRecyclerAdapter  extends RecyclerView.Adapter<DriverRecyclerAdapter.DriverRecyclerViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    private ArrayList<Driver> drivers;
    private final ListItemClickedListener listener;
    /**
     * Used to inflate rows and as the owner of the Glide requests.
     */
    private Context context;

    public DriverRecyclerAdapter(ListItemClickedListener listener, Context context, ArrayList<Driver> drivers){
        this.listener = listener;
        this.context = context;
        this.drivers = drivers;

    }


    @Override
    public DriverRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDriverListBinding driverListItemBinding = DataBindingUtil.inflate(LayoutInflater
                .from(context), R.layout.item_driver_list, parent, false);
        return new DriverRecyclerViewHolder(driverListItemBinding);
    }

    @Override
    public void onBindViewHolder(DriverRecyclerViewHolder holder, int position) {
        final Driver driver = drivers.get(position);
        holder.itemDriverListBinding.setPosition(position);
        holder.itemDriverListBinding.setDriver(driver);
        // getRatingDetails must be non-null here. %.1f keeps one decimal in the default locale, so
        // 4.26 gives "4.3" and 4 gives "4.0", with a comma as the separator in locales that use
        // one.
        String driverRating = String.format("%.1f",driver.getRatingDetails().getOverAllRating());
        holder.itemDriverListBinding.driverRating.setText(driverRating);
        // No image request is made for a null or empty URL. Otherwise the placeholder shows while
        // loading and also replaces a failed load.
        if (driver.getProfileUrl()!=null && !driver.getProfileUrl().isEmpty()){
            Glide.with(context)
                    .load(driver.getProfileUrl())
                    .placeholder(R.drawable.no_image_white)
                    .error(R.drawable.no_image_white)
                    .into(holder.itemDriverListBinding.profileImage);
        }

        // Rebinding sets a fresh listener, so a recycled row always reports the driver it
        // currently shows.
        holder.itemDriverListBinding.driverItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // action code for a driver item click
                listener.onItemClicked(1002,driver);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (drivers!=null){
            return drivers.size();
        }
        return 0;
    }

    /**
     * A null argument leaves the current list in place. The new list is not copied, and rows
     * refresh only after a notify call on this adapter.
     */
    public void updateList(ArrayList<Driver> drivers){
        if (drivers!=null) {
            this.drivers = drivers;
        }
    }


    class DriverRecyclerViewHolder extends RecyclerView.ViewHolder{

        ItemDriverListBinding itemDriverListBinding;

        public DriverRecyclerViewHolder(ItemDriverListBinding driverListItemBinding) {
            super(driverListItemBinding.getRoot());
            this.itemDriverListBinding = driverListItemBinding;
        }
    }
}
