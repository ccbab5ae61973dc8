/*
 * Holds a standings section header whose only content is a title, created through createHolder
 * from the header layout.
 */
package com.dalnolin.app.standings.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;

public class ViewHeaderStandingsHolder extends RecyclerView.ViewHolder {

    private TextView headerTitle;

    /**
     * Private, so holders come only from createHolder.
     */
    private ViewHeaderStandingsHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up once here, so bind only sets text on each rebind.
        headerTitle = itemView.findViewById(R.id.header_title);
    }

    public void bind(String title) {
        headerTitle.setText(title);
    }

    public static ViewHeaderStandingsHolder createHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_standings, parent, false);
        return new ViewHeaderStandingsHolder(itemView);
    }
}
