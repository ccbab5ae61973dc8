package com.dalnolin.app.profile;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.model.entities.Achievement;

import java.util.List;

public class AchievementsAdapter extends BaseListAdapter<Achievement, BaseClickAction> {

    private int userKarmaPoints;
    private int lastActivePosition;

    @Override
    public AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AchievementViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Achievement money = getItem(position);
        if (holder instanceof AchievementViewHolder) {
            AchievementViewHolder viewHolder = (AchievementViewHolder) holder;
            viewHolder.setModel(money);
            // An achievement stays tinted while the user has fewer points than it needs; an equal
            // count counts as reached.
            viewHolder.setTinted(this.userKarmaPoints < money.getKarmaPoints());
        }
    }

    public void setUserKarmaPoints(int karmaPoints) {
        // The full rebind runs only on a real change, because every row's tint depends on this
        // value.
        if (karmaPoints != userKarmaPoints) {
            userKarmaPoints = karmaPoints;
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<Achievement> data) {
        // Advances over the leading achievements whose threshold is at most userKarmaPoints
        // and stops at the first that is not. For example, with 100 points and thresholds 10, 50,
        // 100 it ends at 2. The scan resumes from the current value, so it only moves forward.
        for (int i = lastActivePosition; i < data.size(); ++i) {
            Achievement achievement = data.get(i);
            if (userKarmaPoints >= achievement.getKarmaPoints() && i >= lastActivePosition) {
                lastActivePosition = i;
            } else {
                break;
            }
        }
        super.setData(data);
    }

    public int getLastActivePosition() {
        return lastActivePosition;
    }
}
