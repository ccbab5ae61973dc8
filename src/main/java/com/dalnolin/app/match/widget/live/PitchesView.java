/*
 * Draws each pitch in a list as a coloured, numbered circle inside one of thirteen rectangular
 * zones of a square view. init reads the ball radius, view size and paddings from resources and
 * builds the zones: keys 1 to 9 form a three-by-three grid inside the paddings, and keys 10 to 13
 * lie in the padding strips around it. update sorts the pitches by index and requests a redraw.
 * onDraw rewinds every zone's cursor, then draws each pitch at its zone's cursor and advances that
 * cursor, so later balls in the same zone sit beside or below earlier ones.
 */
package com.dalnolin.app.match.widget.live;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.dalnolin.R;
import com.dalnolin.model.entities.MLBPitch;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PitchesView extends View {

    private final Paint paint = new Paint();
    private List<MLBPitch> pitches;
    private int ballRadius;
    private int viewSize;
    private int zonesSidePadding;
    private int zonesTopBottomPadding;

    /**
     * Keyed by the value pitch.getZone() returns; onDraw skips a pitch whose key has no entry.
     */
    private final Map<Integer, Zone> zones = new HashMap<>();

    public PitchesView(Context context) {
        super(context);
        init();
    }

    public PitchesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PitchesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PitchesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        ballRadius = (int) getResources().getDimension(R.dimen.pitches_ball_size);
        viewSize = (int) getResources().getDimension(R.dimen.pitches_view_size);
        zonesSidePadding = (int) getResources().getDimension(R.dimen.pitches_view_zones_side_padding);
        zonesTopBottomPadding = (int) getResources().getDimension(R.dimen.pitches_view_zones_top_bottom_padding);

        // The outer zones are built inside the paddings, so the ball diameter must fit in both.
        // For example, a radius of 10 needs paddings of at least 20, or construction throws.
        if (ballRadius * 2 > zonesSidePadding || ballRadius * 2 > zonesTopBottomPadding) {
            throw new IllegalArgumentException("ball radius too large");
        }

        paint.setStrokeWidth(0);

        // With viewSize 300, radius 9 and paddings 30, integer division gives thirds of 100 and a
        // radius third of 3. Zone 1 then spans centres (33,33) to (97,97), and zone 2 starts at x
        // 109 and ends at x 191. The middle row and column are inset by a full radius, the outer
        // ones by a third.
        zones.put(1, new Zone(ballRadius / 3 + zonesSidePadding, ballRadius / 3 + zonesTopBottomPadding, viewSize / 3 - ballRadius / 3, viewSize / 3 - ballRadius / 3));
        zones.put(2, new Zone(viewSize / 3 + ballRadius, ballRadius / 3 + zonesTopBottomPadding, viewSize / 3 * 2 - ballRadius, viewSize / 3 - ballRadius / 3));
        zones.put(3, new Zone(viewSize / 3 * 2 + ballRadius / 3, ballRadius / 3 + zonesTopBottomPadding, viewSize - zonesSidePadding - ballRadius / 3, viewSize / 3 - ballRadius / 3));
        zones.put(4, new Zone(ballRadius / 3 + zonesSidePadding, viewSize / 3 + ballRadius, viewSize / 3 - ballRadius / 3, viewSize / 3 * 2 - ballRadius));
        zones.put(5, new Zone(viewSize / 3 + ballRadius, viewSize / 3 + ballRadius, viewSize / 3 * 2 - ballRadius, viewSize / 3 * 2 - ballRadius));
        zones.put(6, new Zone(viewSize / 3 * 2 + ballRadius / 3, viewSize / 3 + ballRadius, viewSize - zonesSidePadding - ballRadius / 3, viewSize / 3 * 2 - ballRadius));
        zones.put(7, new Zone(ballRadius / 3 + zonesSidePadding, viewSize / 3 * 2 + ballRadius / 3, viewSize / 3 - ballRadius / 3, viewSize - zonesTopBottomPadding - ballRadius / 3));
        zones.put(8, new Zone(viewSize / 3 + ballRadius, viewSize / 3 * 2 + ballRadius, viewSize / 3 * 2 - ballRadius, viewSize - zonesTopBottomPadding - ballRadius));
        zones.put(9, new Zone(viewSize / 3 * 2 + ballRadius / 3, viewSize / 3 * 2 + ballRadius / 3, viewSize - zonesSidePadding - ballRadius / 3, viewSize - zonesTopBottomPadding - ballRadius / 3));

        // Zone 10 runs along the top strip, 11 down the right strip, 12 along the bottom strip and
        // 13 down the left strip. Each is inset by one radius, so a centre anywhere inside keeps
        // the whole ball within the view.
        zones.put(10, new Zone(zonesSidePadding + ballRadius, ballRadius, viewSize - zonesSidePadding - ballRadius, zonesTopBottomPadding - ballRadius));
        zones.put(11, new Zone(viewSize - zonesSidePadding + ballRadius, ballRadius, viewSize - ballRadius, viewSize - ballRadius));
        zones.put(12, new Zone(zonesSidePadding + ballRadius, viewSize - zonesTopBottomPadding + ballRadius, viewSize - zonesSidePadding - ballRadius, viewSize - ballRadius));
        zones.put(13, new Zone(ballRadius, ballRadius, zonesSidePadding - ballRadius, viewSize - ballRadius));
    }

    /**
     * Sorts the caller's list in place and keeps that same list, so drawing order and the printed
     * numbers follow ascending index.
     */
    public void update(List<MLBPitch> pitchesRaw) {
        Collections.sort(pitchesRaw, new Comparator<MLBPitch>() {
            @Override
            public int compare(MLBPitch o1, MLBPitch o2) {
                return o1.getIndex() - o2.getIndex();
            }
        });

        pitches = pitchesRaw;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until update has supplied a list.
        if (pitches == null) {
            return;
        }

        // Zone cursors persist between draws; without this rewind, every redraw would continue
        // placing balls from where the previous one stopped.
        for (Map.Entry<Integer, Zone> entry : zones.entrySet()) {
            entry.getValue().reset();
        }

        for (MLBPitch pitch : pitches) {
            // Strike, hit and foul ball each have their own colour; every other type string falls
            // to the green default.
            switch (pitch.getType()) {
                case "strike":
                    paint.setColor(Color.parseColor("#cc0000"));
                    break;
                case "hit":
                    paint.setColor(Color.parseColor("#0e29f4"));
                    break;
                case "foul_ball":
                    paint.setColor(Color.GRAY);
                    break;
                default:
                    paint.setColor(Color.parseColor("#389f34"));
            }

            // A pitch with an unknown zone is not drawn and does not count toward any zone's
            // placement.
            final Zone zone = zones.get(pitch.getZone());
            if (zone == null) {
                continue;
            }

            canvas.drawCircle(zone.x, zone.y, ballRadius, paint);

            paint.setColor(Color.WHITE);
            // The text is 1.5 radii high in integer maths; for example, radius 9 gives 81 / 6 =
            // 13. The label is index + 1, so index 0 shows "1". It is shifted half a radius left
            // and down to sit near the centre.
            paint.setTextSize(ballRadius * 9 / 6);
            canvas.drawText(String.valueOf(pitch.getIndex() + 1), zone.x - ballRadius / 2, zone.y + ballRadius / 2, paint);

            // Advances by one diameter, so the next ball in this zone touches this one instead of
            // overlapping it.
            zone.moveCoordinatesAfterAddingBall(ballRadius * 2, ballRadius * 2);
        }
    }

    /**
     * A rectangle of allowed ball centres with a cursor (x, y) that starts at the top-left corner.
     * The constructor rejects a rectangle whose end lies before its start on either axis.
     */
    public static class Zone {

        private final int startX;
        private final int startY;
        private final int endX;
        private final int endY;

        private int x;
        private int y;

        public Zone(int startX, int startY, int endX, int endY) {
            if(endX < startX || endY < startY) {
                throw new IllegalArgumentException();
            }

            this.endX = endX;
            this.endY = endY;

            this.startX = startX;
            this.startY = startY;

            reset();
        }

        public void reset() {
            this.x = startX;
            this.y = startY;
        }

        /**
         * Moves right while the remaining width allows a full step. Otherwise it wraps to startX
         * on the next row. If there is no row left below, it rewinds to the start and applies the
         * move again, so later balls overlap from the top-left. For example, with startX 33, endX
         * 97 and offset 18, x goes 33, 51, 69, 87; from 87 only 10 remains, so the cursor wraps.
         */
        public void moveCoordinatesAfterAddingBall(int offsetX, int offsetY) {
            if (endX - x >= offsetX) {
                x += offsetX;
            } else if (endY - y >= offsetY) {
                x = startX;
                y += offsetY;
            } else {
                reset();
                moveCoordinatesAfterAddingBall(offsetX, offsetY);
            }
        }
    }
}
