/*
 * Wraps a PredictionsView as a RecyclerView row for the comments list header.
 */
package com.dalnolin.app.match.main

import androidx.recyclerview.widget.RecyclerView

import com.dalnolin.app.widget.prediction.PredictionsView

class PredictionHeaderViewHolder(predictionsView: PredictionsView) :
    RecyclerView.ViewHolder(predictionsView)
