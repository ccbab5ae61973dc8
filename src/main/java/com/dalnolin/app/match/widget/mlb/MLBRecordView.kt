/*
 * Shows two baseball teams' season, venue-split, last-ten and streak records in an inflated layout
 * that stays hidden until a match arrives. Each constructor inflates the layout, hides the view,
 * binds the text views and sets the title. setModel passes a non-null match to update, which
 * reveals the view and fills both team rows. getModel returns null, so the view keeps no reference
 * to the match it shows.
 */
package com.dalnolin.app.match.widget.mlb

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalnolin.R
import com.dalnolin.app.widget.base.Updatable
import com.dalnolin.model.entities.MLBMatch
import com.dalnolin.util.DalnolinUtils

class MLBRecordView :FrameLayout,Updatable<MLBMatch>{

    private val awayWins: TextView
    private val awayRecord: TextView
    private val awayLastTen: TextView
    private val awayStreak: TextView

    private val homeWins: TextView
    private val homeRecord: TextView
    private val homeLastTen: TextView
    private val homeStreak: TextView
    private val recordTitle: TextView
    private val awayTeam: TextView
    private val homeTeam: TextView

    /**
     * All three constructors repeat the same body because the vals have no initializer, and Kotlin
     * requires every secondary constructor to assign them. Any change to the setup must be made in
     * all three.
     */
    constructor(context: Context) : super(context) {
        // Inflating must come before the lookups, since findViewById searches the children just
        // attached to this frame.
        View.inflate(context, R.layout.view_records, this)
        // Starting as GONE keeps the view from taking up space until a match reveals it.
        visibility = View.GONE
        awayWins = findViewById(R.id.awayWins)
        awayRecord = findViewById(R.id.awayRecord)
        awayLastTen = findViewById(R.id.awayLastTen)
        awayStreak = findViewById(R.id.awayStreak)

        homeWins = findViewById(R.id.homeWins)
        homeRecord = findViewById(R.id.homeRecord)
        homeLastTen = findViewById(R.id.homeLastTen)
        homeStreak = findViewById(R.id.homeStreak)
        recordTitle = findViewById(R.id.title)
        awayTeam = findViewById(R.id.awayTeam)
        homeTeam = findViewById(R.id.homeTeam)
        recordTitle.setText( R.string.records)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        View.inflate(context, R.layout.view_records, this)
        visibility = View.GONE
        awayWins = findViewById(R.id.awayWins)
        awayRecord = findViewById(R.id.awayRecord)
        awayLastTen = findViewById(R.id.awayLastTen)
        awayStreak = findViewById(R.id.awayStreak)

        homeWins = findViewById(R.id.homeWins)
        homeRecord = findViewById(R.id.homeRecord)
        homeLastTen = findViewById(R.id.homeLastTen)
        homeStreak = findViewById(R.id.homeStreak)
        recordTitle = findViewById(R.id.title)
        awayTeam = findViewById(R.id.awayTeam)
        homeTeam = findViewById(R.id.homeTeam)
        recordTitle.setText( R.string.records)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        View.inflate(context, R.layout.view_records, this)
        visibility = View.GONE
        awayWins = findViewById(R.id.awayWins)
        awayRecord = findViewById(R.id.awayRecord)
        awayLastTen = findViewById(R.id.awayLastTen)
        awayStreak = findViewById(R.id.awayStreak)

        homeWins = findViewById(R.id.homeWins)
        homeRecord = findViewById(R.id.homeRecord)
        homeLastTen = findViewById(R.id.homeLastTen)
        homeStreak = findViewById(R.id.homeStreak)
        recordTitle = findViewById(R.id.title)
        awayTeam = findViewById(R.id.awayTeam)
        homeTeam = findViewById(R.id.homeTeam)
        recordTitle.setText( R.string.records)
    }

    /**
     * A null item is ignored, so the view keeps its earlier text and visibility.
     */
    override fun setModel(item: MLBMatch?) {
        item?.let{
            update(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun update(match: MLBMatch) {
        if(visibility != View.VISIBLE){
            visibility = View.VISIBLE
        }

        // Each pair renders as "wins-loses", for example 85 and 77 give "85-77". A missing team or
        // a null count falls back to "", so null wins with 77 losses give "-77".
        awayWins.text = (match.awayTeam?.wins?: "").toString()+ "-"+
                (match.awayTeam?.loses?: "").toString()

        // The away team's split uses its road counts (awayWins/awayLoses), while the home row
        // below uses homeWins/homeLoses.
        awayRecord.text = (match.awayTeam?.awayWins?: "").toString()+ "-"+
                (match.awayTeam?.awayLoses?: "").toString()

        awayLastTen.text = (match.awayTeam?.last10wins?: "").toString()+ "-"+
                (match.awayTeam?.last10loses?: "").toString()

        // Formatting is left to makeStreak, which receives null when the team is missing.
        awayStreak.text = DalnolinUtils.makeStreak(match.awayTeam?.streak)


        homeWins.text = (match.homeTeam?.wins?: "").toString()+ "-"+
                (match.homeTeam?.loses?: "").toString()
        homeRecord.text = (match.homeTeam?.homeWins?: "").toString()+ "-"+
                (match.homeTeam?.homeLoses?: "").toString()
        homeLastTen.text =(match.homeTeam?.last10wins?: "").toString()+ "-"+
                (match.homeTeam?.last10loses?: "").toString()

        homeStreak.text = DalnolinUtils.makeStreak(match.homeTeam?.streak)

        // A null alias leaves the TextView empty.
        awayTeam.text = match.awayTeam?.alias
        homeTeam.text = match.homeTeam?.alias
    }

    /**
     * This always returns null, even after setModel, so callers cannot read back the displayed
     * match.
     */
    override fun getModel(): MLBMatch? {
        return null
    }
}
