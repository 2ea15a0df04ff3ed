/*
 * Shows a list of Driver objects in a RecyclerView, one data-bound row per driver.
 * onCreateViewHolder inflates the row layout and keeps its binding in the holder. onBindViewHolder
 * hands that binding the driver and its index. getItemCount and updateList both work on the shared
 * drivers field.
 */
package com.solsatro.vendor.view.adapter.rewards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.databinding.ItemDriverRewardListBinding;
import com.solsatro.vendor.model.driver.pojo.Driver;

import java.util.ArrayList;

public class DriverRewardsRecyclerAdapter extends RecyclerView.Adapter<DriverRewardsRecyclerAdapter.DriverRewardsRecyclerViewHolder> {

    private Context context;
    private ArrayList<Driver> drivers;

    public DriverRewardsRecyclerAdapter(Context context, ArrayList<Driver> drivers) {
        this.context = context;
        this.drivers = drivers;
    }

    @NonNull
    @Override
    public DriverRewardsRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemDriverRewardListBinding itemDriverRewardListBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_driver_reward_list, parent, false);
        return new DriverRewardsRecyclerViewHolder(itemDriverRewardListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DriverRewardsRecyclerViewHolder holder, final int position) {

        Driver driver = drivers.get(position);
        holder.itemDriverRewardListBinding.setPosition(position);
        holder.itemDriverRewardListBinding.setDriver(driver);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws no rows instead of failing.
        return drivers != null ? drivers.size() : 0;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so rows on screen change
     * only after a notify call.
     */
    public void updateList(ArrayList<Driver> drivers) {
        // A null argument is ignored and the previous list stays in place.
        if (drivers != null) {
            this.drivers = drivers;
        }
    }

    /**
     * Holds the row's binding so that onBindViewHolder can set its variables without looking up
     * views again.
     */
    class DriverRewardsRecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemDriverRewardListBinding itemDriverRewardListBinding;

        public DriverRewardsRecyclerViewHolder(ItemDriverRewardListBinding itemDriverRewardListBinding) {
            super(itemDriverRewardListBinding.getRoot());
            this.itemDriverRewardListBinding = itemDriverRewardListBinding;
        }
    }
}
