/*
 * Turns box-score values into display strings for one table row, in input order. A value is kept
 * only if its upper-cased type appears in the title list for its category. The category "batter"
 * uses batterTitles, and any other category, including null, uses pitcherTitles. getTitles returns
 * the same two lists, chosen by header.
 */
package com.dalnolin.app.match.widget.mlb;

import com.dalnolin.app.match.widget.base.BaseBoxScoreAdapter;
import com.dalnolin.model.base.BoxScoreValue;
import com.dalnolin.model.entities.MLBBoxScoreType;
import com.dalnolin.util.DalnolinUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MLBBoxScoreAdapter extends BaseBoxScoreAdapter {

    protected List<String> pitcherTitles = DalnolinUtils.getMLBBoxScorePitcherTitles();
    protected List<String> batterTitles = DalnolinUtils.getMLBBoxScoreBatterTitles();

    @Override
    public List<String> createList(List<? extends BoxScoreValue> boxScores) {
        final List<String> currentList = new ArrayList<>();

        for (BoxScoreValue boxScore : boxScores) {
            // The cast requires every box-score type here to be an MLBBoxScoreType.
            final List<String> titles = Objects.equals(((MLBBoxScoreType) boxScore.getBoxScoreType()).getCategory(), "batter")
                    ? batterTitles
                    : pitcherTitles;

            if (!titles.contains(boxScore.getBoxScoreType().getType().toUpperCase(Locale.ROOT))) {
                continue;
            }

            try {
                // For example, avg "0.3" becomes ".300", ip "6.33" becomes "6.3", era "3.456"
                // becomes "3.46", and any other type "4.0" becomes "4". DecimalFormat uses the
                // default locale's decimal mark, so commas are turned into points.
                switch (boxScore.getBoxScoreType().getType()) {
                    case "avg":
                        currentList.add(new DecimalFormat(".000").format(Double.valueOf(boxScore.getValue())).replace(",", "."));
                        break;
                    case "ip":
                        currentList.add(new DecimalFormat("0.0").format(Double.valueOf(boxScore.getValue())).replace(",", "."));
                        break;
                    case "era":
                        currentList.add(new DecimalFormat("0.00").format(Double.valueOf(boxScore.getValue())).replace(",", "."));
                        break;
                    default:
                        currentList.add(new DecimalFormat("0").format(Double.valueOf(boxScore.getValue())).replace(",", "."));
                }
            } catch (NullPointerException | NumberFormatException ex) {
                if (boxScore.getValue() == null || boxScore.getValue().isEmpty()) {
                    currentList.add("0");
                } else {
                    currentList.add(boxScore.getValue());
                }
            }
        }

        return currentList;
    }

    @Override
    public List<String> getTitles(String header) {
        // Any header other than "pitcher", including null, yields the batter titles.
        if ("pitcher".equals(header)) {
            return pitcherTitles;
        } else {
            return batterTitles;
        }
    }
}
