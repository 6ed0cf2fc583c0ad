/*
 * Measures and draws the toString text of an object with one Paint configured in the constructor,
 * so the measured size matches the drawn text.
 */
package com.cisco.dashboard.graph;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.fenrato.android.a.c.d;
import com.fenrato.android.a.c.e;

public class CustomChartAnnotation {
	
	Paint contentPaint;
	
	public CustomChartAnnotation()
	{
		super();
		contentPaint = new Paint();
		contentPaint.setTextSize(36);
		contentPaint.setColor(Color.RED);	
		contentPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));	
	}
	
	/**
	 * Null content yields e.a(); otherwise the result is the tight pixel bounds of the text.
	 */
	public e measureContent(Object content) {		
		if(content == null)
			return e.a();
		
		String stringContent = content.toString();		
		Rect textBounds = new Rect();
		contentPaint.getTextBounds(stringContent, 0, stringContent.length(), textBounds);
		
		return new e(textBounds.width(), textBounds.height());
	}

	public void render(Object content, d layoutSlot, Canvas canvas, Paint fillPaint) {
			
		if(content != null)
		{
			String stringContent = content.toString();
			// x is layoutSlot.a() minus half of layoutSlot.c(): with a() at 100 and c() at 40, the
			// text starts at 80.
			canvas.drawText(stringContent, (float)layoutSlot.a() - (float) (layoutSlot.c() / 2.0), (float)layoutSlot.g() - (float)layoutSlot.d() / 2.0f,contentPaint);
		}

	}
}
