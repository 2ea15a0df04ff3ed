/*
 * Shows a mixed earnings history in which each row is a booking or a reward transaction, in the
 * order given by a list of ids, followed by one extra row that asks the host to load more.
 * updateList takes the id order, reward list and booking list from a BookingTransaction.
 * onBindViewHolder looks up each position's id in both lists and fills the shared
 * item_earnings_data layout with either its booking section or its reward card. Booking rows pick
 * which fare rows to show from payment mode, trip status and amounts, and showOnlyDriverEarning
 * collapses the breakdown to one earning line. Views are recycled across row kinds, so every bind
 * path sets the visibility of the reward card, booking layout and load-more card it does not use.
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
import com.solsatro.vendor.model.payment.pojo.BookingTransaction;
import com.solsatro.vendor.model.rewards.RewardTransaction;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class NewPaymentHistoryRecyclerAdapter extends RecyclerView.Adapter<NewPaymentHistoryRecyclerAdapter.PaymentRecyclerViewHolder>
{

    private final Context context;
    /**
     * Prints at most two fraction digits and drops trailing zeros, so 40.0 shows as "40" and 12.5
     * as "12.5".
     */
    private final DecimalFormat decimalFormat;
    private ArrayList<Booking> bookingList = new ArrayList<>();
    private ArrayList<RewardTransaction> rewardList = new ArrayList<>();
    /**
     * Display order of rows as ids, matched against bookingList and rewardList at bind time; its
     * size alone sets the row count.
     */
    private ArrayList<String> sortedIdList = new ArrayList<>();
    /**
     * Receives taps on the trailing row's button; the adapter fetches nothing itself.
     */
    private final LoadMoreClick loadMoreClickListener;

    public NewPaymentHistoryRecyclerAdapter(Context context, LoadMoreClick loadMoreClickListener)
    {
        this.context = context;
        decimalFormat = new DecimalFormat("##.##");
        this.loadMoreClickListener = loadMoreClickListener;
    }

    @NonNull
    @Override
    public PaymentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Every row, the load-more row included, inflates this one layout; viewType is not used.
        ItemEarningsDataBinding paymentBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_earnings_data, parent, false);
        return new PaymentRecyclerViewHolder(paymentBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentRecyclerViewHolder holder, int position)
    {
        // The extra last row is the "load more" card
        if ((position == sortedIdList.size()) && (!sortedIdList.isEmpty()))
        {

            // Hides both content sections because this holder may last have shown a booking or
            // reward row.
            holder.itemEarningsDataBinding.rewardCard.setVisibility(View.GONE);
            holder.itemEarningsDataBinding.itemLayout.setVisibility(View.GONE);
            holder.itemEarningsDataBinding.loadMoreCard.setVisibility(View.VISIBLE);

            // A fresh listener is attached on each bind of this row and only forwards the tap.
            holder.itemEarningsDataBinding.loadMoreButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    loadMoreClickListener.onLoadMoreClick();
                }
            });

            return;

        }
        // Clears the load-more card in case this holder last showed the trailing row.
        holder.itemEarningsDataBinding.loadMoreCard.setVisibility(View.GONE);

        String id = sortedIdList.get(position);
        boolean isBookingId = false;
        Booking booking = null;
        RewardTransaction rewardTransaction = null;

        // The loop has no break, so the last booking whose id matches case-insensitively wins;
        // each bind costs one comparison per booking plus one per reward.
        for (Booking bookingTemp : bookingList)
        {
            if (id.equalsIgnoreCase(bookingTemp.getId()))
            {
                isBookingId = true;
                booking = bookingTemp;
            }
        }

        // Runs after the booking search, so an id present in both lists is shown as a reward row.
        for (RewardTransaction reward : rewardList)
        {
            if (id.equalsIgnoreCase(reward.getId()))
            {
                isBookingId = false;
                rewardTransaction = reward;
            }
        }

        if (isBookingId)
        {
            holder.itemEarningsDataBinding.itemLayout.setVisibility(View.VISIBLE);
            holder.itemEarningsDataBinding.rewardCard.setVisibility(View.GONE);

            holder.itemEarningsDataBinding.setPosition(position);
            // Timestamps are in seconds; multiplying by 1000L gives milliseconds in long
            // arithmetic, so a value like 1,700,000,000 s cannot overflow int.
            String ago = Utility.getTimeAgo(new Date(booking.getTimestamp() * 1000L));

            holder.itemEarningsDataBinding.timeStamp.setText(ago);
            holder.itemEarningsDataBinding.driverName.setText(booking.getFirstName() + " " + booking.getLastName());
            // Without a fare calculation, the addresses are set and the fare rows hidden, so a
            // recycled row keeps nothing of the previous booking.
            if (booking.getFairCalculation() != null)
            {
                holder.itemEarningsDataBinding.pickupLocation.setText(booking.getPickUpAddress());
                holder.itemEarningsDataBinding.dropLocation.setText(booking.getDropAddress());
                holder.itemEarningsDataBinding.fareDetails.setVisibility(View.VISIBLE);

                holder.itemEarningsDataBinding.layoutTotalFair.setVisibility(View.GONE);
                holder.itemEarningsDataBinding.divider.setVisibility(View.GONE);
                holder.itemEarningsDataBinding.layoutCollectedAmount.setVisibility(View.GONE);
                holder.itemEarningsDataBinding.lableCancellation.setVisibility(View.GONE);
                // Only cash bookings reach the breakdown logic; any other mode, or a null mode,
                // gets the plain "+" earning line, since equalsIgnoreCase(null) returns false.
                if ("CASH".equalsIgnoreCase(booking.getPaymentMode()))
                {
                    // Negative when the driver's earning is below the fare with GST: earning 80
                    // and fare 100 give -20 and the breakdown path, while earning 100 and fare 100
                    // give 0 and the collected-amount path.
                    if (booking.getFairCalculation().getDriverEarning() - booking.getFairCalculation().getFareCostWithGst() < 0)
                    {

                        // The reward row shows only for a positive applied reward cost; the
                        // cancelled case below hides it again through showOnlyDriverEarning.
                        if (booking.getFairCalculation().getRewardInfo().getAppliedCostOfRewardPoint() > 0.0)
                        {
                            holder.itemEarningsDataBinding.layoutRewardAmount.setVisibility(View.VISIBLE);
                        } else
                        {
                            holder.itemEarningsDataBinding.layoutRewardAmount.setVisibility(View.GONE);
                        }
                        // A cancelled trip with a positive fare shows the cancellation label and
                        // only the unsigned earning.
                        if (Utility.isTripStatusCancelled(booking.getTripStatus()) && (booking.getFairCalculation().getFareCostWithGst() > 0))
                        {
                            holder.itemEarningsDataBinding.lableCancellation.setVisibility(View.VISIBLE);
                            showOnlyDriverEarning(holder, context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getDriverEarning()));

                        }
                        else
                        {
                            holder.itemEarningsDataBinding.lableCancellation.setVisibility(View.GONE);
                            // Breakdown path: hides the single earning line and shows the service,
                            // GST and round-off rows, plus pending payment only when it is above
                            // zero.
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

                            // Service charge is the fare without GST minus the driver's earning;
                            // for 95 and 80 the row reads "- ", the currency string, then "15".
                            holder.itemEarningsDataBinding.serviceCost.setText("- " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getFareCostWithoutGst() - booking.getFairCalculation().getDriverEarning()));
                            holder.itemEarningsDataBinding.gstCost.setText("- " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getGstCost()));
                            holder.itemEarningsDataBinding.gstRoundUpCost.setText("- " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getRoundUpGstCost()));
                            // The reward amount has two leading spaces instead of a sign.
                            holder.itemEarningsDataBinding.rewardAmount.setText("  " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getRewardInfo().getAppliedCostOfRewardPoint()));
                            holder.itemEarningsDataBinding.pendingPayment.setText("- " + context.getString(R.string.Rs) + " " + decimalFormat.format(booking.getFairCalculation().getPendingPaymentAmount()));
                        }

                    }
                  else
                    {
                        // The driver earned at least the fare with GST: the collected fare is
                        // shown as a deduction and the earning without a sign.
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
        else
            {
                // Reward rows pass the transaction to the layout's binding and set only the
                // relative time by hand.
                holder.itemEarningsDataBinding.rewardCard.setVisibility(View.VISIBLE);
                holder.itemEarningsDataBinding.itemLayout.setVisibility(View.GONE);
                holder.itemEarningsDataBinding.setPosition(position);
                holder.itemEarningsDataBinding.setRewardTransaction(rewardTransaction);
                holder.itemEarningsDataBinding.timestamp.setText(Utility.getTimeAgo(new Date(rewardTransaction.getTimestamp() * 1000L)));
            }

    }

    @Override
    public int getItemCount()
    {
        // Ids plus one for the load-more row, so 5 ids give 6 rows; an empty id list gives 0, with
        // no load-more row.
        return sortedIdList != null && !sortedIdList.isEmpty() ? sortedIdList.size() + 1 : 0;
    }

    /**
     * Each list is replaced only when the response carries it, so a null list keeps the previous
     * one; lists are stored by reference. No notify call is made here, so the caller must refresh
     * the adapter.
     */
    public void updateList(BookingTransaction allBooking)
    {
        if (allBooking.getHistoryItemsOrder() != null)
        {
            sortedIdList = allBooking.getHistoryItemsOrder();
        }

        if (allBooking.getRewardHistory() != null)
        {
            rewardList = allBooking.getRewardHistory();
        }

        if (allBooking.getBookingHistory() != null)
        {
            bookingList = allBooking.getBookingHistory();
        }
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views.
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
     * Hides every breakdown row, including the reward row, and shows one earning line with
     * preformatted text; callers choose the sign prefix.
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

    /**
     * Implemented by the host to load the next page when the trailing row's button is tapped.
     */
    public interface LoadMoreClick
    {
        void onLoadMoreClick();
    }
}
