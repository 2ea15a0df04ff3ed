/*
 * Renders booking rows for an earnings list: trip time, driver name, pickup and drop addresses,
 * payment mode and, when the booking has a fare calculation, a fare breakdown and a cancellation
 * label. onBindViewHolder reads nested booking data directly, so trip status info, trip basic
 * info, payment details and booked driver data must all be non-null. Amounts share one
 * DecimalFormat and are prefixed with the currency string. A tap on a row passes its booking to
 * OnItemClickedListener.
 */
package com.solsatro.vendor.view.adapter.earning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.common.constant.AppConstants;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ItemEarningsDataBinding;
import com.solsatro.vendor.model.booking.pojo.Booking;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class EarningRecycleAdapter extends RecyclerView.Adapter<EarningRecycleAdapter.EarningRecyclerViewHolder> {

    private ArrayList<Booking> bookings;
    private final OnItemClickedListener listener;
    private final Context context;
    /**
     * The pattern ##.## prints at most two fraction digits and drops trailing zeros, so 124.0
     * gives "124", 12.5 gives "12.5" and 100.456 gives "100.46". The integer part is not limited
     * by the two # signs.
     */
    private final DecimalFormat decimalFormat;

    public EarningRecycleAdapter(Context context, ArrayList<Booking> bookings, OnItemClickedListener listener){
        this.context = context;
        this.bookings = bookings;
        this.listener = listener;
        decimalFormat = new DecimalFormat("##.##");
    }

    @Override
    public EarningRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEarningsDataBinding earningsDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_earnings_data, parent, false);
        return new EarningRecyclerViewHolder(earningsDataBinding);
    }

    @Override
    public void onBindViewHolder(EarningRecyclerViewHolder holder, int position) {
        final Booking booking = this.bookings.get(position);
        holder.itemEarningsDataBinding.setPosition(position);

        // The reward layout, reward card and load-more button are hidden on every bind, so none of
        // them shows through this adapter.
        holder.itemEarningsDataBinding.layoutRewardAmount
                .setVisibility(View.GONE);

        holder.itemEarningsDataBinding.rewardCard
                .setVisibility(View.GONE);

        holder.itemEarningsDataBinding.loadMoreButton.setVisibility(View.GONE);

        // Uses the time stamp recorded for REQ_SENT_FOR_PICKUP_TRIP, which must exist for the
        // booking, and turns it into a relative time text through Utility.getTimeAgo.
        String timeStamp = Utility.getTimeAgo(booking.getTripStatusInfo().
                getTripSpecificTimeStamp(AppConstants.DriverCurrentTripStatus.REQ_SENT_FOR_PICKUP_TRIP).toDate());
        holder.itemEarningsDataBinding.timeStamp.setText(timeStamp);
        // First and last name joined by one space; a null part is printed as "null".
        holder.itemEarningsDataBinding.driverName.setText(
                booking.getBookedDriverData().getFirstName() + " "+ booking.getBookedDriverData().getLastName());
        holder.itemEarningsDataBinding.pickupLocation.setText(booking.getTripBasicInfo().getPickUpAddress());
        holder.itemEarningsDataBinding.dropLocation.setText(booking.getTripBasicInfo().getDropAddress());
        holder.itemEarningsDataBinding.paymentMode.setText(booking.getTripBasicInfo().
                getPaymentDetails().getMode());

        // The pending amount is added and then subtracted, so total is the fare without GST plus
        // GST: 100 + 18 + 5 − 5 = 118. Fare details and the divider are hidden only when that sum
        // is exactly 0, or when there is no fare calculation.
        double total = 0;
        // With no fare calculation, total stays 0, so the fare details are hidden below and none
        // of the fare texts further down are set for this row.
        if (booking.getFairCalculation() != null) {
            total = booking.getFairCalculation().getFareCostWithoutGst()+ booking.getFairCalculation().getGstCost()+booking.getFairCalculation().getPendingPaymentAmount();
            total = total - booking.getFairCalculation().getPendingPaymentAmount();
        }
        if (total == 0){
            holder.itemEarningsDataBinding.fareDetails.setVisibility(View.GONE);
            holder.itemEarningsDataBinding.middleLine.setVisibility(View.GONE);
        } else {
            holder.itemEarningsDataBinding.fareDetails.setVisibility(View.VISIBLE);
            holder.itemEarningsDataBinding.middleLine.setVisibility(View.VISIBLE);

        }

         // TRIP_CANCELLED shows the cancellation label, just like any status that
         // Utility.isTripStatusCancelled accepts.
         if (booking.getTripStatusInfo().getTripStatus() == AppConstants.DriverCurrentTripStatus.TRIP_CANCELLED ||
                Utility.isTripStatusCancelled(booking.getTripStatusInfo().getTripStatus())) {
             holder.itemEarningsDataBinding.lableCancellation.setVisibility(View.VISIBLE);
         } else {
             holder.itemEarningsDataBinding.lableCancellation.setVisibility(View.GONE);
        }

        if (booking.getFairCalculation() != null) {
            String fareCost;
            // Both branches print the same rounded-up sum, and unlike total above it includes the
            // pending amount: ceil(100 + 18.4 + 5) = 124. Only a cancellation with a positive base
            // fare relabels it as a cancellation charge. The other branch puts the total fare
            // label back, as the row may be recycled from a cancellation.
            if ((booking.getTripStatusInfo().getTripStatus() == AppConstants.DriverCurrentTripStatus.TRIP_CANCELLED ||
                    Utility.isTripStatusCancelled(booking.getTripStatusInfo().getTripStatus()))
                    && (booking.getFairCalculation().getFareCostWithoutGst() > 0) ) {

                fareCost = "  "+ context.getString(R.string.Rs) +" "+
                        decimalFormat.format(Math.ceil(booking.getFairCalculation().
                                getFareCostWithoutGst()+ booking.getFairCalculation().getGstCost() +
                                booking.getFairCalculation().getPendingPaymentAmount()));

                holder.itemEarningsDataBinding.labelTotalFare.setText(context.getString(R.string.lable_cancellation_charge));
                holder.itemEarningsDataBinding.fareCost.setText(fareCost);
            } else {
                fareCost = "  "+ context.getString(R.string.Rs) +" "+
                        decimalFormat.format(Math.ceil(booking.getFairCalculation().
                                getFareCostWithoutGst()+ booking.getFairCalculation().getGstCost() +
                                booking.getFairCalculation().getPendingPaymentAmount()));

                holder.itemEarningsDataBinding.labelTotalFare.setText(context.getString(R.string.label_total_fare));
                holder.itemEarningsDataBinding.fareCost.setText(fareCost);
            }


            // The service cost is the fare without GST minus the driver's earning, shown as a
            // deduction: 100 − 80 gives "- " + currency + " 20". It is not rounded up, unlike the
            // total fare.
            String serviceCost = "- "+ context.getString(R.string.Rs) +" "+
                    decimalFormat.format(booking.getFairCalculation().
                            getFareCostWithoutGst() - booking.
                            getFairCalculation().getDriverEarning());
            holder.itemEarningsDataBinding.serviceCost.setText(serviceCost);



            // GST and its round-up amount are shown as deductions, each formatted with at most two
            // decimals.
            String gstCost = "- "+ context.getString(R.string.Rs) +" "+
                    decimalFormat.format(booking.getFairCalculation().getGstCost());
            holder.itemEarningsDataBinding.gstCost.setText(gstCost);



            String gstRoundUpCost = "- "+ context.getString(R.string.Rs) +" "+
                    decimalFormat.format(booking.getFairCalculation().getRoundUpGstCost());
            holder.itemEarningsDataBinding.gstRoundUpCost.setText(gstRoundUpCost);

            // The driver's earning is shown as a positive amount, for example 80 gives "80".
            String earningCost = "  "+ context.getString(R.string.Rs) +" "+
                    decimalFormat.format(booking.getFairCalculation().getDriverEarning());
            holder.itemEarningsDataBinding.earningCost.setText(earningCost);

            // The pending payment line appears only for an amount above 0, and it is hidden again
            // otherwise because rows are recycled.
            if (booking.getFairCalculation().getPendingPaymentAmount() > 0) {
                holder.itemEarningsDataBinding.layoutPendingPayment.setVisibility(View.VISIBLE);
                String pendingPaymentCost = "- "+ context.getString(R.string.Rs) +" "+
                        decimalFormat.format(booking.getFairCalculation().getPendingPaymentAmount());
                holder.itemEarningsDataBinding.pendingPayment.setText(pendingPaymentCost);
            } else {
                holder.itemEarningsDataBinding.layoutPendingPayment.setVisibility(View.GONE);
            }

            String collectedAmount;
            // Collected shows 0 for a cancelled status or a payment mode equal to "ONLINE" in any
            // letter case. Otherwise it shows fareCostWithGst without rounding up. The payment mode
            // must be non-null.
            if ( (Utility.isTripStatusCancelled(booking.getTripStatusInfo().getTripStatus()))||
                    (booking.getTripBasicInfo().getPaymentDetails().getMode().equalsIgnoreCase("ONLINE"))) {
                collectedAmount = "  "+ context.getString(R.string.Rs) +" 0";
            } else {
                collectedAmount = "  "+ context.getString(R.string.Rs) +" "+
                        decimalFormat.format(booking.getFairCalculation().getFareCostWithGst());
            }

            holder.itemEarningsDataBinding.collectedAmount.setText(collectedAmount);
        }

        // Set on each bind with the booking captured, so a recycled row reports its current
        // booking.
        holder.itemEarningsDataBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClicked(booking);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which updateList accepts, gives 0 rows.
        if (this.bookings!=null){
            return this.bookings.size();
        }
        return 0;
    }

    /**
     * Unlike the driver adapters, this accepts null. The reference is swapped without copying, and
     * rows change after the adapter is notified.
     */
    public void updateList(ArrayList<Booking> bookings){
        this.bookings = bookings;
    }


    /**
     * Static, so it holds no reference to the adapter; it only keeps the row binding.
     */
    static class EarningRecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemEarningsDataBinding itemEarningsDataBinding;

        public EarningRecyclerViewHolder(ItemEarningsDataBinding binding){
            super(binding.getRoot());
            this.itemEarningsDataBinding = binding;
        }
    }

    /**
     * Receives the booking of a tapped row.
     */
    public interface OnItemClickedListener {
        void onClicked(Booking booking);
    }
}
