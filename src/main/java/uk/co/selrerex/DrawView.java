/*
 * Draws a short price history as coloured line segments, plus an optional horizontal line at the
 * price the player bought at. setPoints turns at most the last ten prices into segment coordinates
 * and stores them in the draw list. It scales them so the span from lowest to highest price fits
 * pointGapY pixels. onDraw only replays that list, and setPoints does not call invalidate, so new
 * points appear at the next redraw.
 */
package uk.co.selrerex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class DrawView extends View {

    private final float pointGapY = 20.0f; // vertical span between highest and lowest price
    private final float pointGapX = 10.0f; // horizontal space between days

    /**
     * The paints are static, so every DrawView shares them, and each constructor sets the same
     * colours again.
     */
    private static Paint paintFall = new Paint();
    private static Paint paintRise = new Paint();
    private static Paint paintStand = new Paint();
    private static Paint paintBuy = new Paint();

    /**
     * Emptied and rebuilt by each setPoints call and read by onDraw.
     */
    private ArrayList<DrawPoints> draw = new ArrayList<DrawPoints>();

    public DrawView(Context context) {
		super(context);
    	setPaints();
	}

    public DrawView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	setPaints();
    }

    void setPaints(){
    	paintFall.setColor(Color.RED);
    	paintFall.setStrokeWidth(2);

    	paintRise.setColor(Color.GREEN);
    	paintRise.setStrokeWidth(2);

    	paintStand.setColor(Color.BLUE);
    	paintStand.setStrokeWidth(2);

    	paintBuy.setColor(Color.YELLOW);
    	paintBuy.setStrokeWidth(2);
    }

    @Override
    public void onDraw(Canvas canvas) {
    	for (int i = 0; i < draw.size(); i++){
    		canvas.drawLine(draw.get(i).startX, draw.get(i).startY, draw.get(i).endX, draw.get(i).endY, draw.get(i).paint);
    	}
    }

    public void setPoints(ArrayList<Integer> points, int buyPrice){
    	int linePos,pointCount;
    	float startX, startY, endX, endY, step;
    	// highPrice starts at the buy price, and lowPrice at 100000 is lowered to a non-negative
    	// buy price below it, so a buy line drawn later lies inside the scaled range.
    	int highPrice=buyPrice;
    	int lowPrice=100000;
    	int lastPoint=0;

    	// Only the last ten prices are used: with 12 prices drawing starts at index 2.
    	if (points.size() > 9) {
    		pointCount = points.size()-10;
    	} else {
    		pointCount=0;
    	}

    	// startX begins one gap left of 0, so the first price sits at x 0 and each later one 10
    	// pixels further right.
    	startX=-10.0f;
    	startY=0.0f;
    	endX=0.0f;

    	if (buyPrice>=0 && buyPrice < lowPrice){
    		lowPrice=buyPrice;
    	}

    	draw.clear();

    	for (linePos = pointCount; linePos < points.size(); linePos++) {
    		if (points.get(linePos) > highPrice){
    			highPrice = points.get(linePos);
    		}
    		if (points.get(linePos) < lowPrice) {
    			lowPrice = points.get(linePos);
    		}
    	}

    	// With one price or fewer, or no price above 0, the list stays empty and nothing is drawn.
    	if (highPrice>0 && points.size() > 1) {
    		// This is the pixel height per price unit. With high 60 and low 20, step is 0.5, and
    		// price 40 sits at y 10. The highest price is at y 0, and so are all of them when they
    		// are equal.
    		step=(highPrice>lowPrice) ? pointGapY/(highPrice-lowPrice) : 0;

        	for (linePos = pointCount; linePos < points.size(); linePos++) {

        		endX = startX + pointGapX;
        		endY = step*(highPrice-points.get(linePos));

        		// The first point only sets the start, so n prices give n-1 segments. Example:
        		// prices 30, 50, 40 with buy price 20 give high 50, low 20 and step about 0.67.
        		// The points are (0,13.3), (10,0) and (20,6.7), joined by a green rise and then a
        		// red fall.
        		if (linePos > pointCount) {
        			draw.add(new DrawPoints(startX, startY, endX, endY, getLine(lastPoint, points.get(linePos))));
        		}

        		startX = endX;
    			startY = endY;
    			lastPoint = points.get(linePos);
        	}

        	// The buy line runs from x 0 to the last point's x; in the example above it sits at y
        	// 20, the bottom of the span.
        	if (buyPrice > -1) {
        		endY = step*(highPrice-buyPrice);
        		draw.add(new DrawPoints(0, endY, endX, endY, paintBuy));
        	}
    	}
    }

    /**
     * One segment with its paint, as built by setPoints.
     */
    private class DrawPoints{
    	float startX;
    	float startY;
    	float endX;
    	float endY;
    	Paint paint;

    	public DrawPoints(float startX, float startY, float endX, float endY, Paint paint) {
    		this.startX = startX;
			this.startY = startY;
			this.endX = endX;
			this.endY = endY;
			this.paint = paint;
    	}
    }

    /**
     * A fall in price gets paintFall, a rise paintRise, and no change paintStand.
     */
    private Paint getLine(int startPrice, int endPrice){
    	return (startPrice > endPrice ? paintFall : startPrice<endPrice ? paintRise : paintStand);
    }
}
