/*
 * Draws one selectable team tile with logo, name and market on the team's background color, and
 * marks followed teams with a checkmark and a smaller tile. Any tap on the tile reports
 * TeamClickAction.CLICK.
 */
package com.dalnolin.app.teams.choose;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import com.dalnolin.R;
import com.dalnolin.app.widget.BaseViewHolder;
import com.dalnolin.databinding.ItemSelectableTeamBinding;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.ColorUtils;
import com.dalnolin.util.ImageUtils;
import com.squareup.picasso.Picasso;

public class TeamViewHolder extends BaseViewHolder<Team, ItemSelectableTeamBinding, TeamClickAction> {

    public TeamViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_selectable_team);
        itemView.setOnClickListener(view -> clickAction(TeamClickAction.CLICK));
    }

    @Override
    public void update(ItemSelectableTeamBinding binding, Team item) {
        Picasso.get().load(ImageUtils.getLogoTeamPath(item)).into(getBinding().teamLogo);
        getBinding().teamLogo.setVisibility(View.VISIBLE);
        int background = ColorUtils.getBackgroundForNBA(item);
        int teamColor;
        // The HOU team uses its away color for text; every other team gets a text color computed
        // from its background.
        if (item.getAlias().equals("HOU")) {
            teamColor = item.getAwayTeamColor();
        } else {
            teamColor = getTextColor(background);
        }
        getBinding().teamName.setText(item.getName());
        getBinding().teamName.setTextColor(teamColor);
        // SRC mode replaces the container drawable's colors with the team background.
        getBinding().teamContainer.getBackground().setColorFilter(background, PorterDuff.Mode.SRC);

        getBinding().teamCity.setText(item.getMarket());
        getBinding().teamCity.setTextColor(teamColor);

        getBinding().checkbox.setVisibility(item.getFollowing() ? View.VISIBLE : View.GONE);

        // Followed teams shrink to 90 percent on both axes; the rest stay full size.
        getBinding().teamContainer.setScaleY(item.getFollowing() ? 0.9f : 1.f);
        getBinding().teamContainer.setScaleX(item.getFollowing() ? 0.9f : 1.f);
    }

}
