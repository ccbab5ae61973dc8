/*
 * Draws one football drive as a horizontal chart: an end zone at each side, a 100-yard field
 * between them with grid lines every 5 yards, and each play of the current event's drive as a
 * curve, dashed curve, line, cross or lettered badge. Horizontal positions come from yard numbers
 * through getXFromYards. Vertical positions come from Y_START and Y_END, which updateSize fits
 * into the height left above a bottom strip of px(32) kept for yard labels. setCurrentEvent stores
 * an event and requests a redraw; onDraw then gathers that event's drive by following prev and
 * next links and draws every play with one shared Paint. Plays after the current event are faded.
 */
package com.dalnolin.app.match.widget.live;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import com.dalnolin.R;
import com.dalnolin.model.entities.NFLEvent;
import com.dalnolin.util.ColorUtils;
import com.dalnolin.util.MeasureUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NFLEventsGraphView extends View {

    /**
     * Color, alpha, style, width, text settings and path effect all carry over from one drawing
     * step to the next, which is why each step sets the values it depends on before drawing.
     */
    private final Paint paint = new Paint();
    /**
     * Holds the centres of crosses drawn in the current onDraw pass, so drawCross can stack
     * crosses that share an x.
     */
    private final ArrayList<Point> drawingCrosses = new ArrayList<>();

    /**
     * Reused for every down pin so drawDownIndicator does not allocate a RectF per pin.
     */
    private RectF pinRect = new RectF();
    private NFLEvent currentEvent;

    /**
     * Both values come from the screen width. For example, a width of 1080 gives
     * touchDownZoneWidth 90 and fieldLengthInYard (1080 - 180) / 100 = 9.0 pixels.
     */
    private int touchDownZoneWidth;
    private float fieldLengthInYard;

    /**
     * These are assigned in init and updateSize, not fixed. Y_START and Y_END are the top and
     * bottom of the band where play shapes are drawn.
     */
    private int MESSAGE_CIRCLE_RADIUS;
    private int Y_START;
    private int Y_END;
    private int STROKE_WIDTH;
    private int CROSS_SIZE;
    private int BORDER_WIDTH;

    private Typeface yardTypeFace;

    /**
     * The away colour fills the left end zone and the home colour fills the right one; these
     * defaults apply until the setters are called.
     */
    @ColorInt private int awayTeamColor = Color.WHITE;
    @ColorInt private int homeTeamColor = Color.BLACK;
    @ColorInt private int backgroundFieldColor = Color.parseColor("#1affffff");

    public NFLEventsGraphView(Context context) {
        super(context);
        init();
    }

    public NFLEventsGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NFLEventsGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NFLEventsGraphView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Reads the bottom padding that the super constructor already applied, so later padding
     * changes do not resize the badges.
     */
    private void init() {
        touchDownZoneWidth = MeasureUtils.getScreenWidth()/12;
        fieldLengthInYard = (MeasureUtils.getScreenWidth() - touchDownZoneWidth * 2)/100.0f;

        MESSAGE_CIRCLE_RADIUS = getPaddingBottom()/2 - MeasureUtils.px(4);
        STROKE_WIDTH = MeasureUtils.px(3);
        CROSS_SIZE = MeasureUtils.px(10);

        yardTypeFace = ResourcesCompat.getFont(getContext(), R.font.sf_ui_display_regular);
        BORDER_WIDTH= 1;

        // Measured height is still 0 in the constructor, so the band is computed in a posted call
        // and again in setCurrentEvent.
        post(this::updateSize);
        paint.setAntiAlias(true);
    }

    /**
     * Centres the band in the usable height and caps its half-height at px(35), leaving room for
     * two badge radii. Example: height 200, top padding 0, radius 10 and px(35) = 35 give centerY
     * 100 and yOffset min(35, 80) = 35, so Y_START is 65 and Y_END is 135.
     */
    private void updateSize() {
        int centerY = (getPaddingTop() + getHeightWithPadding())/2;
        int yOffset = Math.min(MeasureUtils.px(35), getHeightWithPadding() / 2 - MESSAGE_CIRCLE_RADIUS * 2);
        Y_START = centerY - yOffset;
        Y_END = centerY + yOffset;
    }

    /**
     * Draws an X sitting on Y_END. Example: Y_END 135 and CROSS_SIZE 10 centre the first cross at
     * y 130 and a second cross at the same x at 120.
     */
    private void drawCross(Canvas canvas, int x) {
        int y = Y_END - CROSS_SIZE/2;

        int countOfLayers = 0;
        for (Point point : drawingCrosses) {
            // The match uses y as already raised earlier in this loop, so a cross rises once for
            // each stacked cross it meets in list order.
            if (point.equals(x, y)) {
                y -= CROSS_SIZE;
            }
            if (point.x == x) {
                countOfLayers++;
            }
        }

        // When two crosses already exist at this x, nothing is drawn or recorded.
        if (countOfLayers == 2) {
            return;
        }

        drawingCrosses.add(new Point(x, y));

        paint.setStrokeWidth(MeasureUtils.px(2));
        canvas.drawLine(x - CROSS_SIZE/2, y - CROSS_SIZE/2, x + CROSS_SIZE/2, y + CROSS_SIZE/2, paint);
        canvas.drawLine(x - CROSS_SIZE/2, y + CROSS_SIZE/2, x + CROSS_SIZE/2, y - CROSS_SIZE/2, paint);
    }

    /**
     * Draws an arch over the span from startX to endX. A wide span gets a flat top joined by two
     * quarter arcs whose radius is the band height. A narrow span gets two vertical sides under a
     * half circle whose diameter is the span.
     */
    private void drawCurveLine(Canvas canvas, int startX, int endX) {
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);

        if (startX > endX) {
            int temp = startX;
            startX = endX;
            endX = temp;
        }

        int diff = (endX - startX)/2;

        // Example: Y_START 65, Y_END 135, startX 100 and endX 500 give diff 200 > 70, so the flat
        // top runs from x 170 to 430 and a 70-pixel quarter arc closes each end.
        if (diff > Y_END - Y_START) {
            int diffY = Y_END - Y_START;
            canvas.drawPath(getPathLine(startX + diffY, Y_START + STROKE_WIDTH, endX - diffY, Y_START + STROKE_WIDTH), paint);
            canvas.drawPath(getTopLeftQuarterCurve(startX, startX + diffY), paint);
            canvas.drawPath(getTopRightQuarterCurve(endX - diffY, endX), paint);
        } else {
            // The sides start at the vertical centre of the half circle's oval, Y_START + diff +
            // STROKE_WIDTH / 2. Example: startX 100, endX 160, Y_START 65 and STROKE_WIDTH 3 give
            // an oval from y 68 to 125, and sides running from y 96 to 136.
            canvas.drawPath(getPathLine(startX, Y_START + diff + STROKE_WIDTH/2, startX, Y_END + STROKE_WIDTH/2), paint);
            canvas.drawPath(getPathLine(endX, Y_START + diff + STROKE_WIDTH/2, endX, Y_END + STROKE_WIDTH/2), paint);
            canvas.drawPath(getTopHalfCurve(startX, endX), paint);
        }
    }

    private Path getPathLine(int startLineX, int startLineY, int endLineX, int endLineY) {
        Path line = new Path();
        line.moveTo(startLineX, startLineY);
        line.lineTo(endLineX, endLineY);
        return line;
    }

    /**
     * The oval is twice the span wide and has its right edge at endX. Sweeping 90° from -90° runs
     * from the oval's top to its right edge.
     */
    private Path getTopRightQuarterCurve(int startX, int endX) {
        return getPathCurve(startX - (endX - startX), endX, -90, 90);
    }

    /**
     * This is the mirror of the right quarter: the oval starts at startX, and the arc runs from
     * its left edge (180°) to its top.
     */
    private Path getTopLeftQuarterCurve(int startX, int endX) {
        return getPathCurve(startX, endX + (endX - startX), 180, 90);
    }

    private Path getTopHalfCurve(int startX, int endX) {
        return getPathCurve(startX, endX, -180, 180);
    }

    /**
     * The oval is as tall as it is wide, measured down from Y_START, so the arcs are
     * near-circular.
     */
    private Path getPathCurve(int startX, int endX, float startAngle, float sweepAngle) {
        Path curve = new Path();
        RectF rectF = new RectF();

        int right = endX - startX;

        // For spans under two stroke widths, the span below Y_START is stretched by 1.2. For
        // example, Y_START 40 and right 10 give 52 instead of 50.
        rectF.set(startX, Y_START + STROKE_WIDTH, endX, right < STROKE_WIDTH * 2 ? Y_START + (int) (right * 1.2) : Y_START + right);
        curve.addArc(rectF, startAngle, sweepAngle);

        return curve;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The field is drawn even when there is no event to show.
        drawBackground(canvas);

        if (currentEvent == null || currentEvent.getDriveId() == null || currentEvent.getDriveId().isEmpty() ||
                getMeasuredHeight() == 0) {
            return;
        }

        // Clearing here limits cross stacking to crosses drawn in this pass.
        drawingCrosses.clear();

        // The current event is drawn first, then earlier plays, then later plays, so the current
        // play takes the lowest cross slot.
        for (NFLEvent nflEvent : getDriveIdEvents(currentEvent)) {
            drawEvent(canvas, nflEvent);
        }
    }

    private void drawBackground(Canvas canvas) {
        // Removes a dash left over from a kick or punt in the previous pass.
        paint.setPathEffect(null);

        // border rect
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(BORDER_WIDTH);
        paint.setAlpha(255);
        // The border and fill cover yards 0 to 100 only and stop above the bottom label strip.
        canvas.drawRect(getXFromYards(0), 0, getXFromYards(100), getHeightWithPadding(), paint);

        // play field
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundFieldColor);
        canvas.drawRect(getXFromYards(0), 0, getXFromYards(100), getHeightWithPadding(), paint);

        // away team touch down zone
        paint.setColor(awayTeamColor);
        // setColor replaces the alpha, so the 102 alpha has to be set after it.
        paint.setAlpha(102);
        canvas.drawRect(0, 0, touchDownZoneWidth, getHeightWithPadding(), paint);

        // home team touch down zone
        paint.setColor(homeTeamColor);
        paint.setAlpha(102);
        canvas.drawRect(getMeasuredWidth() - touchDownZoneWidth, 0, getMeasuredWidth(), getHeightWithPadding(), paint);

        // vertical lines
        for (int yard = 5; yard < 100; yard += 5) {
            int x = getXFromYards(yard);
            paint.setColor(Color.parseColor("#7D919191"));
            canvas.drawLine((float) x, 0, (float) x, getHeightWithPadding(), paint);

            // The label is the distance to the nearer goal line, so yard 70 shows 30. Labels sit
            // px(16) above the bottom, inside the reserved strip, at a raw text size of 24 pixels.
            if (yard % 10 == 0) {
                paint.setColor(Color.WHITE);
                paint.setTextSize(24);
                paint.setTypeface(yardTypeFace);
                canvas.drawText(String.valueOf(Math.min(yard, 100 - yard)), x, getMeasuredHeight() - MeasureUtils.px(16), paint);
            }
        }
    }

    /**
     * Each play runs from its own yard line to the next play's yard line. Plays at or before the
     * current one are drawn at full alpha and later plays at alpha 100.
     */
    private void drawEvent(Canvas canvas, NFLEvent nflEvent) {
        paint.setPathEffect(null);

        // Plays without a type are skipped entirely, down pin included.
        if (nflEvent == null || currentEvent == null || TextUtils.isEmpty(nflEvent.getGameEventType())) {
            return;
        }


        // This compares references, so only the object passed to setCurrentEvent gets full-alpha
        // badges.
        boolean isHighlighted = currentEvent == nflEvent;
        int nextX = getNextX(nflEvent);
        int color = getColor(nflEvent);

        // A touchdown moves the end point to the middle of an end zone: the right one when the
        // related team is away, the left one otherwise. With a zone width of 90 on a 1080-wide
        // view, that is x 1035 or x 45.
        if (nflEvent.getScoreType() != null && nflEvent.getScoreType().equals("touchdown")) {
            if (nflEvent.getRelatedTeamId() == nflEvent.getMatch().getAwayTeamId()) {
                nextX = getMeasuredWidth() - touchDownZoneWidth/2;
            } else {
                nextX = touchDownZoneWidth/2;
            }

            drawBottomMessage(canvas, nextX, color, "TD", isHighlighted);
        }

        paint.setColor(color);
        if (isBelowFromCurrent(currentEvent, nflEvent)) {
            paint.setAlpha(255);
        } else {
            paint.setAlpha(100);
        }


        // Types not listed here draw no shape but can still get a down pin below.
        switch (nflEvent.getGameEventType()) {
            case "pass":
            case "incomplete_pass":
                int startX = getStartX(nflEvent);

                if (nflEvent.getGameEventType().equals("incomplete_pass")) {
                    drawCross(canvas, startX);
                } else {
                    drawCurveLine(canvas, startX, nextX);
                }

                break;
            case "kick":
                // A kick is drawn only when its id passes this comparison with the current event's
                // id.
                if (nflEvent.getId() != currentEvent.getId()) {
                    break;
                }
                // A kick starts from a fixed 35 or 65 yard position rather than from the event's
                // yards.
                startX = getStartXForKick(nflEvent);


                // The kick takes the other team's colour. If the related team matches neither
                // side, the colour set before the switch stays.
                if (nflEvent.getRelatedTeam().getId().equals(nflEvent.getMatch().getAwayTeamId())) {
                    paint.setColor(nflEvent.getMatch().getHomeTeam().getHomeTeamColor());
                } else if (nflEvent.getRelatedTeam().getId().equals(nflEvent.getMatch().getHomeTeamId())) {
                    paint.setColor(nflEvent.getMatch().getAwayTeam().getAwayTeamColor());
                }

                setDottedLine(paint);
                drawCurveLine(canvas, startX, nextX);
                break;

            case "punt":
                startX = getStartX(nflEvent);
                setDottedLine(paint);
                drawCurveLine(canvas,startX , nextX);
                // The dash is removed before the badge is drawn.
                paint.setPathEffect(null);
                drawBottomMessage(canvas, startX, color, "P", isHighlighted);
                break;

            case "rush":
                startX = getStartX(nflEvent);
                drawHorizontalLine(canvas, startX, nextX);
                break;

            case "fieldgoal":
                startX = getStartX(nflEvent);
                drawBottomMessage(canvas, startX, color, "FG", isHighlighted);
                break;
        }

        // A pin is drawn when the next play's down is not higher than this one's, for example down
        // 3 followed by down 1. It is full alpha once the current event's sequence has reached the
        // next play.
        if (nflEvent.getNextEvent() != null && nflEvent.getDown() >= nflEvent.getNextEvent().getDown()) {
            Timber.d("Current event down = " + nflEvent.getDown() + ", next event down = " +
                    nflEvent.getNextEvent().getDown());
            drawDownIndicator(canvas, nflEvent, color, currentEvent.getSequence() >= nflEvent.getNextEvent().getSequence());
        }
    }

    /**
     * Places a "D" pin at the top of the chart at the next play's x. For a home related team the
     * pin is skipped when x grew; for any other team it is skipped when x shrank. Example: start
     * 300 and next 360 give distance 60, which is drawn for an away team and skipped for a home
     * team.
     */
    private void drawDownIndicator(Canvas canvas, NFLEvent nflEvent, int color, boolean drawAnyway) {
        if (nflEvent == null) {
            return;
        }

        int startX = getStartX(nflEvent);
        int endX = getStartX(nflEvent.getNextEvent());
        int distance = endX - startX;

        boolean shouldNotDraw = nflEvent.getRelatedTeamId().equals(nflEvent.getMatch().getHomeTeamId()) ? (distance * -1) < 0: distance < 0;

        // Only unscored plays get a pin, and only when they are not a kick or punt and the next
        // play belongs to the same drive.
        if (nflEvent.getScoreType() == null || nflEvent.getScoreType().equals("UNKNOWN")) {
            if (!nflEvent.getGameEventType().equals("kick") && !nflEvent.getGameEventType().equals("punt") &&
                    nflEvent.getNextEvent() != null && nflEvent.getDriveId().equals(nflEvent.getNextEvent().getDriveId()) && !shouldNotDraw) {
                if (endX == touchDownZoneWidth) {
                    Timber.d("TouchDownZone down");
                }
                paint.setStrokeWidth(MeasureUtils.px(0.5f));
                paint.setColor(color);
                paint.setAlpha(drawAnyway ? 255: 100);
                paint.setStyle(Paint.Style.FILL);
                float topY = getPaddingTop();
                int margin = MeasureUtils.px(4);
                Path path = new Path();
                // Traces a teardrop: a tip margin below the circle, up to the circle's right edge,
                // counterclockwise over the top to the left edge, and back to the tip, centred on
                // the top padding.
                path.moveTo(endX, topY + MESSAGE_CIRCLE_RADIUS + margin);
                path.lineTo(endX + MESSAGE_CIRCLE_RADIUS, topY);
                pinRect.set(endX - MESSAGE_CIRCLE_RADIUS, topY - MESSAGE_CIRCLE_RADIUS, endX + MESSAGE_CIRCLE_RADIUS, topY + MESSAGE_CIRCLE_RADIUS);
                path.arcTo( pinRect, 0, -180, false);
                path.lineTo(endX, topY + MESSAGE_CIRCLE_RADIUS + margin);
                path.close();
                canvas.drawPath(path, paint);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(MESSAGE_CIRCLE_RADIUS * 1.2f);
                paint.setStyle(Paint.Style.STROKE);
                // The text is white or black depending on the fill, and the alpha is set again
                // because setColor replaced it.
                if (ColorUtils.isDark(paint.getColor())) {
                    paint.setColor(Color.WHITE);
                } else {
                    paint.setColor(Color.BLACK);
                }
                paint.setAlpha(drawAnyway ? 255: 100);
                // The baseline sits a third of the text size below the centre; a radius of 10
                // gives text size 12 and a baseline at topY + 4.
                canvas.drawText("D", endX, topY + paint.getTextSize() / 3, paint);
            }
        }
    }

    private void drawBottomMessage(Canvas canvas, int positionX, int color, String text, boolean isHighlighted) {
        paint.setStrokeWidth(MeasureUtils.px(0.5f));
        paint.setColor(color);
        paint.setAlpha(isHighlighted ? 255 : 100);
        paint.setStyle(Paint.Style.FILL);

        // Example: a usable height of 200 and a radius of 10 put the badge centre at y 188.
        int yPosition = (int) (getHeightWithPadding() - MESSAGE_CIRCLE_RADIUS * 1.2);

        canvas.drawCircle(positionX, yPosition, MESSAGE_CIRCLE_RADIUS, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(MESSAGE_CIRCLE_RADIUS * 1.2f);
        paint.setStyle(Paint.Style.STROKE);

        if (ColorUtils.isDark(paint.getColor())) {
            paint.setColor(Color.WHITE);
        } else {
            paint.setColor(Color.BLACK);
        }
        paint.setAlpha(isHighlighted ? 255: 100);
        canvas.drawText(text, positionX, yPosition + paint.getTextSize() / 3, paint);
    }

    /**
     * Returns true for the current event itself or for any play reached by walking prev links from
     * it while the drive id stays the same, so later plays get false.
     */
    private boolean isBelowFromCurrent(NFLEvent currentEvent, NFLEvent nflEvent) {
        if (currentEvent.getId() == nflEvent.getId()) {
             return true;
        }

        NFLEvent event = currentEvent;
        String driveId = currentEvent.getDriveId();

        if (driveId == null || driveId.isEmpty()) {
            return false;
        }

        while (event.getPrevEvent() != null && event.getPrevEvent().getDriveId() != null &&
                event.getPrevEvent().getDriveId().equals(driveId)) {
            event = event.getPrevEvent();

            if (event.getId().equals(nflEvent.getId())) {
                return true;
            }
        }

        return false;
    }

    private void setDottedLine(Paint paint) {
        // The dash is px(5) on and px(2) off, and a new effect is built on every call.
        paint.setPathEffect(new DashPathEffect(new float[]{MeasureUtils.px(5), MeasureUtils.px(2)}, 0));
    }

    private void drawHorizontalLine(Canvas canvas, int startX, int endX) {
        if (startX > endX) {
            int temp = startX;
            startX = endX;
            endX = temp;
        }
        paint.setStrokeWidth(STROKE_WIDTH);
        canvas.drawLine(startX, Y_END, endX, Y_END, paint);
    }

    private int getStartX(NFLEvent nflEvent){
        return getXFromYards(getYards(nflEvent));
    }

    /**
     * Without a next play that has positive yards, the end point is the left goal line, the same x
     * as getXFromYards(0).
     */
    private int getNextX(NFLEvent event) {
        if (event.getNextEvent() != null && event.getNextEvent().getYards() > 0) {
            return getXFromYards(getYards(event.getNextEvent()));
        } else {
            return touchDownZoneWidth;
        }
    }

    /**
     * Home-side plays start at yard 65 and all others at yard 35.
     */
    private int getStartXForKick(NFLEvent nflEvent) {
        if(!isHome(nflEvent)) {
            return getXFromYards(35);
        } else {
            return getXFromYards(65);
        }
    }

    /**
     * Yards are mirrored for home-side plays. Example: 20 yards becomes 80, which is x 90 + 720 =
     * 810 at 9 pixels per yard.
     */
    private int getYards(NFLEvent nflEvent) {
        if (isHome(nflEvent)) {
            return 100 - nflEvent.getYards();
        } else {
            return nflEvent.getYards();
        }
    }

    private boolean isHome(NFLEvent nflEvent) {
        return nflEvent.getSideTeamId() == nflEvent.getMatch().getHomeTeamId();
    }

    /**
     * Lists the given event first, then earlier plays of its drive from newest to oldest, then
     * later plays found by walking forward from the earliest one. contains skips plays already
     * listed, and each walk stops at the first neighbour whose drive id is missing or different.
     */
    private List<NFLEvent> getDriveIdEvents(NFLEvent nflEvent) {
        List<NFLEvent> events = new ArrayList<>();
        String driveId = nflEvent.getDriveId();

        if (driveId == null) {
            return events;
        }

        events.add(nflEvent);

        while (nflEvent.getPrevEvent() != null && nflEvent.getPrevEvent().getDriveId() != null &&
                nflEvent.getPrevEvent().getDriveId().equals(driveId)) {

            if (!events.contains(nflEvent.getPrevEvent())) {
                events.add(nflEvent.getPrevEvent());
            }

            nflEvent = nflEvent.getPrevEvent();
        }

        while (nflEvent.getNextEvent() != null && nflEvent.getNextEvent().getDriveId() != null &&
                nflEvent.getNextEvent().getDriveId().equals(driveId)) {

            if (!events.contains(nflEvent.getNextEvent())) {
                events.add(nflEvent.getNextEvent());
            }

            nflEvent = nflEvent.getNextEvent();
        }

        return events;
    }

    private int getXFromYards(int yards) {
        // Example: 50 yards gives round(90 + 9.0 * 50) = 540.
        return Math.round(touchDownZoneWidth + fieldLengthInYard * yards);
    }

    /**
     * Uses the related team's away colour when it is the away team and its home colour when it is
     * the home team. White is the fallback when the team or match is missing or neither id
     * matches.
     */
    private int getColor(NFLEvent nflEvent) {
        int color = Color.WHITE;
        if (nflEvent != null && nflEvent.getRelatedTeam() != null && nflEvent.getMatch() != null) {
            if (nflEvent.getRelatedTeam().getId().equals(nflEvent.getMatch().getAwayTeamId())) {
                color = nflEvent.getRelatedTeam().getAwayTeamColor();
            } else if (nflEvent.getRelatedTeam().getId().equals(nflEvent.getMatch().getHomeTeamId())) {
                color = nflEvent.getRelatedTeam().getHomeTeamColor();
            }
        }
        return color;
    }

    public void setCurrentEvent(NFLEvent currentEvent) {
        // Events without a drive id are ignored, and the previous chart stays on screen.
        if (currentEvent != null && currentEvent.getDriveId() != null && !currentEvent.getDriveId().isEmpty()) {
            this.currentEvent = currentEvent;
            updateSize();
            invalidate();
        }
    }

    public void setAwayTeamColor(@ColorInt int awayTeamColor) {
        // An unchanged colour skips the redraw.
        if (this.awayTeamColor == awayTeamColor) {
            return;
        }

        this.awayTeamColor = awayTeamColor;
        invalidate();
    }

    public void setHomeTeamColor(@ColorInt int homeTeamColor) {
        if (this.homeTeamColor == homeTeamColor) {
            return;
        }

        this.homeTeamColor = homeTeamColor;
        invalidate();
    }

    private int getHeightWithPadding() {
        // The bottom px(32) is kept for the yard labels.
        return (getMeasuredHeight() - MeasureUtils.px(32));
    }
}
