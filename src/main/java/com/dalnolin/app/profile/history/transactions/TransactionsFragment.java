/*
 * Shows the transaction history screen: dated transactions with pull-to-refresh and page-by-page
 * loading on scroll. The presenter drives it through three calls: showHistoryList replaces the
 * adapter's data, showPagination toggles the loading footer, and showProgress sets the swipe
 * indicator. Scrolling to the last transaction asks the presenter for the page after the last
 * item's timestamp, and pulling down asks it to refresh.
 */
package com.dalnolin.app.profile.history.transactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.app.profile.history.ItemWrap;
import com.dalnolin.databinding.FragmentTransactionHistoryBinding;
import com.dalnolin.rest.TransactionData;
import com.dalnolin.util.AnalyticsUtils;

import java.util.List;

import moxy.presenter.InjectPresenter;

import org.jetbrains.annotations.NotNull;

public class TransactionsFragment extends BaseFragment implements TransactionsView {

    @InjectPresenter
    TransactionsPresenter presenter;
    private FragmentTransactionHistoryBinding binding;
    /**
     * The adapter belongs to the fragment rather than to the view, so the same instance and its
     * data are attached again whenever onViewCreated runs.
     */
    private final TransactionsAdapter adapter = new TransactionsAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Pulling only notifies the presenter. Nothing in this fragment stops the spinner except
        // showProgress(false).
        binding.swipeLayout.setOnRefreshListener(() -> presenter.onRefresh());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // With 10 transactions, index 9 is the last one. Once findLastVisibleItemPosition
            // returns 9, or 10 for the footer, the last item's timestamp is sent to the presenter,
            // but only while pagination is on.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page once the last transaction becomes visible
                if (adapter.getTransactionCount() > 0 && adapter.getTransactionCount() - 1 <= ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) {if (adapter.isPaginationEnabled()) {
                    // Fires on every scroll event that leaves the last transaction or the footer
                    // row as the last visible row, so the same timestamp can be requested more than
                    // once.
                    presenter.loadTransaction(adapter.getLastItemTimestamp());
                }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.INSTANCE.screenOnResume(getActivity(), "Transactions_history_screen");
    }

    @Override
    public void showHistoryList(@NotNull List<ItemWrap<TransactionData>> historyList) {
        // The footer row needs no separate update here, because the adapter derives it from its
        // pagination flag.
        adapter.setData(historyList);
    }

    @Override
    public void showPagination(boolean isEnablePagination) {
        adapter.setPaginationEnabled(isEnablePagination);
    }

    @Override
    public void showProgress(boolean isVisible) {
        binding.swipeLayout.setRefreshing(isVisible);
    }
}
