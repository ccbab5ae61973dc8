/*
 * NFL box score: installs an NFL adapter and placeholder icon, then feeds the adapter the values
 * of each row in order.
 */
package com.dalnolin.app.match.boxscore;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.nfl.NFLBoxScoreAdapter;
import com.dalnolin.model.property.League;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NFLBoxScoreFragment extends BoxScoreFragment {

    private NFLBoxScoreAdapter adapter = new NFLBoxScoreAdapter();

    @Override
    public League getLeague() {
        return League.NFL;
    }

    @Override
    public void init() {
        super.init();
        ((ImageView) binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.ic_nfl);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void showBoxScoreValue(@NotNull List<? extends BoxScoreRow<?>> boxScoreRows) {
        super.showBoxScoreValue(boxScoreRows);
        // Unwraps each row to its values, as the NFL adapter expects. The raw list avoids naming
        // their element type.
        List values = new ArrayList<>();
        for (BoxScoreRow<?> row : boxScoreRows) {
            values.add(row.getValues());
        }
        adapter.setData(values);
    }
}
