/*
 * Lists drivers on the dashboard, one card per driver, styled by whether the driver is online and
 * on a trip, and highlights the card whose track button was pressed last. onBindViewHolder binds
 * the driver and position, shows the overall rating to one decimal, sets icon visibility and text
 * colours from the status flags, loads the profile photo with Glide and colours the card from
 * clickedIndex. A tap on the card and a tap on the track button reach the same listener with
 * different codes, 1002 and 1003. The track tap also moves clickedIndex and redraws every row.
 * updateList lets the caller replace the list and the highlight together.
 */
package com.solsatro.vendor.view.adapter.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solsatro.vendor.R;
import com.solsatro.vendor.common.interfaces.ListItemClickedListener;
import com.solsatro.vendor.databinding.ItemDriverListBinding;
import com.solsatro.vendor.model.driver.pojo.Driver;

import java.util.ArrayList;

public class DashboardDriverRecyclerAdapter extends RecyclerView.Adapter<DashboardDriverRecyclerAdapter.DashboardDriverRecyclerViewHolder> {

    /**
     * Position of the highlighted card; -1 matches no position, so no card starts highlighted.
     */
    private int clickedIndex = -1;
    /* Context */
    private Context context;

    /* Driver list */
    private ArrayList<Driver> drivers;

    /* Interface listener*/
    private final ListItemClickedListener listener;

    public DashboardDriverRecyclerAdapter(ListItemClickedListener listener,Context context, ArrayList<Driver> drivers) {
        this.listener = listener;
        this.context = context;
        this.drivers = drivers;
    }

    @NonNull
    @Override
    public DashboardDriverRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemDriverListBinding itemDriverListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_driver_list,parent,false);
        return new DashboardDriverRecyclerViewHolder(itemDriverListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardDriverRecyclerViewHolder holder, int position) {

        Driver driver = drivers.get(position);
        holder.itemDriverListBinding.setPosition(position);
        holder.itemDriverListBinding.setDriver(driver);


        /* Format the float rating in to one decimal place */
        String formattedOverAllRating = String.format("%.1f",driver.getRatingDetails().getOverAllRating());
        // The format uses the default locale, so 4.36 shows as 4.4, or as 4,4 where the decimal
        // mark is a comma.
        holder.itemDriverListBinding.driverRating.setText(formattedOverAllRating);



        // change the visibility and text colors according to the driver status (online, on trip or offline)
        if (driver.getIsOnline()){
            holder.itemDriverListBinding.trackButtonCard.setVisibility(View.VISIBLE);

            // The on-trip flag is read only for online drivers; an offline driver flagged on trip
            // still gets the plain black style.
            if (driver.getIsOnTrip()){

                /* show the lottie animation for the cab icon and use green text color */
                holder.itemDriverListBinding.driverStatus.setVisibility(View.VISIBLE);
                holder.itemDriverListBinding.cabIc.setVisibility(View.GONE);
                holder.itemDriverListBinding.lottieCabIc.setVisibility(View.VISIBLE);
                holder.itemDriverListBinding.cabModel.setTextColor(context.getColor(R.color.button_color_green));
                holder.itemDriverListBinding.registrationNo.setTextColor(context.getColor(R.color.button_color_green));

            }else {


                /* hide the lottie animation for the cab icon and use black text color */
                holder.itemDriverListBinding.lottieCabIc.setVisibility(View.GONE);
                // Each branch sets both cab icons and both text colours, since a recycled row may
                // still show the other style from its last driver.
                holder.itemDriverListBinding.cabIc.setVisibility(View.VISIBLE);
                holder.itemDriverListBinding.driverStatus.setVisibility(View.VISIBLE);
                holder.itemDriverListBinding.cabModel.setTextColor(context.getColor(R.color.black));
                holder.itemDriverListBinding.registrationNo.setTextColor(context.getColor(R.color.black));

            }

        }else {

            // INVISIBLE rather than GONE keeps the button's space, so offline cards keep the same
            // layout as online ones.
            holder.itemDriverListBinding.trackButtonCard.setVisibility(View.INVISIBLE);
            holder.itemDriverListBinding.driverStatus.setVisibility(View.VISIBLE);

            holder.itemDriverListBinding.lottieCabIc.setVisibility(View.GONE);
            holder.itemDriverListBinding.cabIc.setVisibility(View.VISIBLE);
            holder.itemDriverListBinding.cabModel.setTextColor(context.getColor(R.color.black));
            holder.itemDriverListBinding.registrationNo.setTextColor(context.getColor(R.color.black));

        }

        if (driver.getProfileUrl() != null && !driver.getProfileUrl().isEmpty()) {

            Glide.with(context).load(driver.getProfileUrl())
                    .placeholder(R.drawable.no_image_white)
                    .error(R.drawable.no_image_white)
                    .into(holder.itemDriverListBinding.profileImage);
        } else {
            // A recycled row drops the photo of the driver it showed before.
            Glide.with(context).clear(holder.itemDriverListBinding.profileImage);
            holder.itemDriverListBinding.profileImage.setImageResource(R.drawable.no_image_white);
        }


        // The highlight is worked out again on each bind, and both branches set all three colours
        // so a recycled card does not keep another row's highlight.
        if (clickedIndex == position){

            holder.itemDriverListBinding.driverItem.setCardBackgroundColor(ContextCompat.getColor(context, R.color.selected_item_color));
            holder.itemDriverListBinding.trackButton.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
            holder.itemDriverListBinding.trackButtonCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green));


        }else {

            holder.itemDriverListBinding.driverItem.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.itemDriverListBinding.trackButton.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.itemDriverListBinding.trackButtonCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

        }


        holder.itemDriverListBinding.driverItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A card tap sends 1002 and leaves the highlight where it is.
                listener.onItemClicked(1002,driver);
            }
        });


        holder.itemDriverListBinding.trackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the one captured at bind time. Setting clickedIndex and then calling
                // notifyDataSetChanged rebinds all rows, so the previous card turns white and this
                // one takes the selected colours. The listener then receives 1003.
                clickedIndex = position;
                notifyDataSetChanged();
                listener.onItemClicked(1003,driver);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return drivers != null ? drivers.size() : 0;
    }

    /**
     * The list and the highlight change together, so clickedIndex refers to a position in the new
     * list; passing -1 clears the highlight.
     */
    public void updateList(ArrayList<Driver> drivers, int clickedIndex) {


        // A null list leaves both the list and clickedIndex unchanged, and nothing is redrawn
        // here.
        if (drivers != null){
            this.clickedIndex = clickedIndex;
            this.drivers = drivers;
        }

    }

    /* ViewHolder for Screen adapter */
    class DashboardDriverRecyclerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder reaches the card's views through the binding.
         */
        ItemDriverListBinding itemDriverListBinding;
        public DashboardDriverRecyclerViewHolder(ItemDriverListBinding itemDriverListBinding) {
            super(itemDriverListBinding.getRoot());
            this.itemDriverListBinding = itemDriverListBinding;
        }


    }
}
