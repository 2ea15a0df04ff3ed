/*
 * Lists bookings as earnings rows in the shared item_earnings_data layout, one row per booking.
 * The constructor stores its list as given, while updateList builds a new list that leaves out
 * cancelled trips that earned nothing. onBindViewHolder sets the driver name, relative time and
 * addresses, then picks fare rows from payment mode, trip status and amounts.
 * showOnlyDriverEarning collapses the breakdown to a single earning line. Rows are recycled, so
 * each branch sets the visibility of the fare rows it depends on.
 */
package com.solsatro.vendor.view.adapter.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ItemEarningsDataBinding;
import com.solsatro.vendor.model.payment.pojo.Booking;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class PaymentRecyclerAdapter extends RecyclerView.Adapter<PaymentRecyclerAdapter.PaymentRecyclerViewHolder>
{

    private final Context context;
    /**
     * Rows in display order; updateList replaces it with a new list rather than editing it in
     * place.
     */
    private ArrayList<Booking> bookings;
    /**
     * At most two fraction digits with trailing zeros dropped: 150.0 prints "150" and 12.5 prints
     * "12.5".
     */
    private final DecimalFormat decimalFormat;

    public PaymentRecyclerAdapter(Context context, ArrayList<Booking> bookings)
    {
        this.context = context;
        this.bookings = bookings;
        decimalFormat = new DecimalFormat("##.##");
    }

    @NonNull
    @Override
    public PaymentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // There is one view type, so every row uses this layout.
        ItemEarningsDataBinding paymentBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_earnings_data, parent, false);
        return new PaymentRecyclerViewHolder(paymentBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentRecyclerViewHolder holder, int position)
    {
       Booking booking = bookings.get(position);

       holder.itemEarningsDataBinding.setPosition(position);
       // Seconds become milliseconds; 1000L keeps the product in long arithmetic.
       String ago = Utility.getTimeAgo(new Date(booking.getTimestamp()*1000L));

       holder.itemEarningsDataBinding.timeStamp.setText(ago);
       holder.itemEarningsDataBinding.driverName.setText(booking.getFirstName()+" "+booking.getLastName());
        // Without a fare calculation, the addresses are set and the fare rows hidden, so a recycled
        // row keeps nothing of the previous booking.
        if(booking.getFairCalculation()!=null)
        {
            holder.itemEarningsDataBinding.pickupLocation.setText(booking.getPickUpAddress());
            holder.itemEarningsDataBinding.dropLocation.setText(booking.getDropAddress());
            holder.itemEarningsDataBinding.fareDetails.setVisibility(View.VISIBLE);

            holder.itemEarningsDataBinding.layoutTotalFair.setVisibility(View.GONE);
            holder.itemEarningsDataBinding.divider.setVisibility(View.GONE);
            holder.itemEarningsDataBinding.layoutCollectedAmount.setVisibility(View.GONE);
            holder.itemEarningsDataBinding.lableCancellation.setVisibility(View.GONE);

            // This check is null-safe; non-cash or null modes get the "+" earning line.
            if ("CASH".equalsIgnoreCase(booking.getPaymentMode()))
            {

                // Negative when earning is below the fare with GST, e.g. 80 against 100 gives -20
                // and the breakdown; 100 against 100 gives 0 and the collected-amount branch.
                if (booking.getFairCalculation().getDriverEarning() - booking.getFairCalculation().getFareCostWithGst() < 0)
                {

                    // The reward row shows only for a positive applied reward cost; the cancelled
                    // branch below hides it again.
                    if(booking.getFairCalculation().getRewardInfo().getAppliedCostOfRewardPoint() > 0.0)
                    {
                        holder.itemEarningsDataBinding.layoutRewardAmount.setVisibility(View.VISIBLE);
                    }else
                        {
                            holder.itemEarningsDataBinding.layoutRewardAmount.setVisibility(View.GONE);
                        }
                    // A cancelled trip with a positive fare gets the cancellation label and only
                    // the unsigned earning.
                    if (Utility.isTripStatusCancelled(booking.getTripStatus()) && (booking.getFairCalculation().getFareCostWithGst() > 0))
                    {
                        holder.itemEarningsDataBinding.lableCancellation.setVisibility(View.VISIBLE);
                        showOnlyDriverEarning(holder, context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getDriverEarning()));

                    }
                    else
                    {


                        // Breakdown branch: the earning line is hidden, and service, GST and
                        // round-off rows are shown, with pending payment only above zero.
                        holder.itemEarningsDataBinding.lableCancellation.setVisibility(View.GONE);
                        holder.itemEarningsDataBinding.layoutYourEarning.setVisibility(View.GONE);
                        holder.itemEarningsDataBinding.layoutGstCharge.setVisibility(View.VISIBLE);
                        holder.itemEarningsDataBinding.layoutRoundOff.setVisibility(View.VISIBLE);
                        holder.itemEarningsDataBinding.layoutServiceCharge.setVisibility(View.VISIBLE);
                        if (booking.getFairCalculation().getPendingPaymentAmount() > 0)
                        {
                            holder.itemEarningsDataBinding.layoutPendingPayment.setVisibility(View.VISIBLE);
                        }
                        else
                            {
                                holder.itemEarningsDataBinding.layoutPendingPayment.setVisibility(View.GONE);
                            }

                        // Service charge is the fare without GST minus the earning; for 95 and 80
                        // it reads "- ", the currency string, "15".
                        holder.itemEarningsDataBinding.serviceCost.setText("- " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getFareCostWithoutGst() - booking.getFairCalculation().getDriverEarning()));
                        holder.itemEarningsDataBinding.gstCost.setText("- " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getGstCost()));
                        holder.itemEarningsDataBinding.gstRoundUpCost.setText("- " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getRoundUpGstCost()));
                        holder.itemEarningsDataBinding.rewardAmount.setText("  " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getRewardInfo().getAppliedCostOfRewardPoint()));
                        holder.itemEarningsDataBinding.pendingPayment.setText("- " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getPendingPaymentAmount()));
                    }

                } else
                {
                    // Earning covers the fare with GST: the collected fare is shown as a deduction
                    // and the earning without a sign.
                    holder.itemEarningsDataBinding.layoutRewardAmount.setVisibility(View.GONE);
                    holder.itemEarningsDataBinding.layoutCollectedAmount.setVisibility(View.VISIBLE);
                    holder.itemEarningsDataBinding.collectedAmount.setText("- " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getFareCostWithGst()));
                   showOnlyDriverEarning(holder, "  " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getDriverEarning()));
                }
            } else
            {
                // Non-cash bookings show only the earning, prefixed "+".
                showOnlyDriverEarning(holder, "+ " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getDriverEarning()));
            }
        } else
        {
            holder.itemEarningsDataBinding.pickupLocation.setText(booking.getPickUpAddress());
            holder.itemEarningsDataBinding.dropLocation.setText(booking.getDropAddress());
            holder.itemEarningsDataBinding.lableCancellation.setVisibility(View.GONE);
            holder.itemEarningsDataBinding.fareDetails.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list yields zero rows instead of throwing.
        return bookings!=null?bookings.size():0;
    }

    /**
     * Builds a fresh list and leaves the argument unchanged. bookingsList must be non-null; a
     * booking without a fare calculation counts as earning nothing.
     */
    public void updateList(ArrayList<Booking> bookingsList)
    {
        // The field gets a new list, so the argument is never filtered in place; no notify call is
        // made, so the caller must refresh the adapter.
        bookings = new ArrayList<>();
        // Skip cancelled trips that earned nothing
        for (Booking booking : bookingsList)
        {
            // Cancelled with earning 25 is kept; cancelled with earning 0 or no fare calculation
            // is dropped; every trip that is not cancelled is kept whatever its fare.
            if ((booking.getFairCalculation() != null && booking.getFairCalculation().getDriverEarning() > 0) || (!Utility.isTripStatusCancelled(booking.getTripStatus())))
            {
                bookings.add(booking);
            }
        }
    }

    /**
     * Keeps the row's binding for onBindViewHolder.
     */
    class PaymentRecyclerViewHolder extends RecyclerView.ViewHolder
    {

        ItemEarningsDataBinding itemEarningsDataBinding;

        public PaymentRecyclerViewHolder(ItemEarningsDataBinding itemEarningsDataBinding)
        {
            super(itemEarningsDataBinding.getRoot());
            this.itemEarningsDataBinding = itemEarningsDataBinding;
        }
    }


    /**
     * Hides every breakdown row, the reward row included, and shows one earning line with the
     * caller's preformatted, signed text.
     */
    private void showOnlyDriverEarning(PaymentRecyclerViewHolder holder, String amount)
    {
        holder.itemEarningsDataBinding.layoutPendingPayment.setVisibility(View.GONE);
        holder.itemEarningsDataBinding.layoutGstCharge.setVisibility(View.GONE);
        holder.itemEarningsDataBinding.layoutRoundOff.setVisibility(View.GONE);
        holder.itemEarningsDataBinding.layoutServiceCharge.setVisibility(View.GONE);
        holder.itemEarningsDataBinding.layoutRewardAmount.setVisibility(View.GONE);


        holder.itemEarningsDataBinding.layoutYourEarning.setVisibility(View.VISIBLE);
        holder.itemEarningsDataBinding.earningCost.setText(amount);
    }
}
