/*
 * Custom view drawing a 100-pixel-wide health gauge: a grey track, a coloured fill as wide as the
 * percentage, and the percentage as text. setState only stores the value and colour, so callers
 * must invalidate the view to redraw it.
 */
package uk.co.selrerex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HealthBar extends View
{
	
	private Paint healthBar = new Paint();
	private int healthPosition = 0;

    public HealthBar(Context context) {
        super(context);
    }

    public HealthBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDraw(Canvas canvas) {
        Paint background = new Paint();
        background.setColor(Color.rgb(192, 192, 192));
        canvas.drawRect(0,0,100,20, background);
        canvas.drawRect(0,0,healthPosition, 20, healthBar);
        background.setColor(Color.BLACK);
        canvas.drawText(healthPosition+"%", 35, 14, background);
    }
        
    public void setState(int newState) {
    	// Bands: up to 25 red, 26 to 50 orange, 51 to 75 yellow, above that green; a state of 60
    	// draws a yellow fill 60 pixels wide.
    	if (newState <= 25) {
    		healthBar.setColor(Color.RED);
    	} else if (newState > 25 && newState <= 50) {
    		healthBar.setColor(Color.rgb(255, 140, 0)); 
    	} else if (newState > 50 && newState <= 75) {
    		healthBar.setColor(Color.YELLOW); 
    	} else {
    		healthBar.setColor(Color.GREEN); 
    	}
    	healthPosition = newState;
    }
}
