/*
 * Turns NFL box-score values into display strings and sets how many columns each row shows on
 * screen. createList formats each value. getTitles supplies the column headers for a category.
 * onBindViewHolder lets the base adapter bind the row first, then reads the category from that
 * row's data, or from the following item for a header row, and uses that category's type count as
 * the on-screen column count.
 */
package com.dalnolin.app.match.widget.nfl;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.match.widget.base.BaseBoxScoreAdapter;
import com.dalnolin.app.match.widget.base.BaseScrollRowView;
import com.dalnolin.model.base.BoxScoreCategoryType;
import com.dalnolin.model.base.BoxScoreValue;
import com.dalnolin.util.DalnolinUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NFLBoxScoreAdapter extends BaseBoxScoreAdapter {

	@Override
	public List<String> createList(List<? extends BoxScoreValue> boxScoreValue) {
		List<String> list = new ArrayList<>();
		for (BoxScoreValue value : boxScoreValue) {
			try {
				String boxScoreType = value.getBoxScoreType().getType();
				switch (boxScoreType) {
					case "sack":
					case "avg":
						// For "sack" and "avg", the value is parsed and shown with one decimal, so
						// "7" becomes "7.0". The comma is swapped for a dot so locales that use a
						// decimal comma still show "7.0".
						boxScoreType = new DecimalFormat("0.0").format(Double.valueOf(value.getValue())).replace(",", ".");
						break;
					default:
						boxScoreType = value.getValue();
						break;
				}
				list.add(boxScoreType);
			} catch (NullPointerException | NumberFormatException e) {
				if (value.getValue() != null && !value.getValue().isEmpty()) {
					list.add(value.getValue());
				} else {
					list.add("0");
				}
			}
		}
		return list;
	}

	@Override
	public List<String> getTitles(String category) {
		List<String> titlesList = new ArrayList<>();
		Collections.addAll(titlesList, DalnolinUtils.getNFLCategoryTypesTitles(category));
		return titlesList;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		int i = position;
		// view type 0 is a header row; its category comes from the next item
		if (getItemViewType(position) == 0) {
			i = position + 1;
		}
		// Assumes the item at i holds a non-empty List of BoxScoreValue whose first type is a
		// BoxScoreCategoryType. Any other content fails the cast or the get(0).
		String category = ((BoxScoreCategoryType) ((List<BoxScoreValue>) getItem(i).item).get(0).getBoxScoreType()).getCategory();
		((BaseScrollRowView) holder.itemView).setOnScreenColomnsCount(DalnolinUtils.getNFLCategoryTypes(category).length);
	}
}
