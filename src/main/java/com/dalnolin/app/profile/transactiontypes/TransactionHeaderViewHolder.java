/*
 * Holds one sticky section header; the constructor inflates its layout without attaching it to the
 * parent, and update sets the title text.
 */
package com.dalnolin.app.profile.transactiontypes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

public class TransactionHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Field initializers run after super() returns, so itemView is already the inflated header
     * here.
     */
    private final TextView title = itemView.findViewById(R.id.title);

    public TransactionHeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.header_transactions, parent, false));
    }

    public void update(String title) {
        this.title.setText(title);
    }
}
