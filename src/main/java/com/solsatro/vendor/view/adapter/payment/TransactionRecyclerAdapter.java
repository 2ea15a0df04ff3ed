/*
 * Lists payment transactions, one row each in item_transaction_list, with the amount and a
 * relative time set on top of the transaction bound to the layout. The list comes from the
 * constructor or updateList and is read as stored.
 */
package com.solsatro.vendor.view.adapter.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solsatro.vendor.R;
import com.solsatro.vendor.common.utils.Utility;
import com.solsatro.vendor.databinding.ItemTransactionListBinding;
import com.solsatro.vendor.model.payment.pojo.Transaction;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class TransactionRecyclerAdapter extends RecyclerView.Adapter<TransactionRecyclerAdapter.TransactionRecyclerViewHolder>
{

    private Context context;
    /**
     * Stored by reference; a null list gives zero rows.
     */
    private ArrayList<Transaction> transactions;

    public TransactionRecyclerAdapter(Context context, ArrayList<Transaction> transactions)
    {
        this.context = context;
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public TransactionRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemTransactionListBinding transactionListBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_transaction_list, parent, false);
        return new TransactionRecyclerViewHolder(transactionListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionRecyclerViewHolder holder, int position)
    {

        Transaction transaction = transactions.get(position);
        holder.itemTransactionListBinding.setPosition(position);
        // The transaction goes to the layout's binding variables, while amount and time are set on
        // views directly.
        holder.itemTransactionListBinding.setTransaction(transaction);
        // A new formatter is built on every bind; the currency string is joined to the amount with
        // no space, and 250.0 prints as "250".
        holder.itemTransactionListBinding.totalAmount.setText(context.getString(R.string.Rs) + new DecimalFormat("##.##").format(transaction.getAmount()));
        // Seconds become milliseconds in long arithmetic through 1000L.
        holder.itemTransactionListBinding.timestamp.setText(Utility.getTimeAgo(new Date(transaction.getTimestamp()*1000L)));

    }

    @Override
    public int getItemCount()
    {
        return transactions!=null?transactions.size():0;
    }

    /**
     * Stores the caller's list by reference and does not notify, so the caller must trigger the
     * redraw.
     */
    public void updateList(ArrayList<Transaction> transactions)
    {
        this.transactions = transactions;
    }

    /**
     * Keeps the row's binding for onBindViewHolder.
     */
    class TransactionRecyclerViewHolder extends RecyclerView.ViewHolder
    {
        ItemTransactionListBinding itemTransactionListBinding;

        public TransactionRecyclerViewHolder(ItemTransactionListBinding itemTransactionListBinding)
        {
            super(itemTransactionListBinding.getRoot());
            this.itemTransactionListBinding = itemTransactionListBinding;
        }
    }
}
