/*
 * Configures a scatter series and builds a chart for it. Each constructor picks the x/y bindings,
 * the data and the stroke color for one data set: Channel against Severity, Mac against Power,
 * MacAddr against Throughput, or Channel against Rssi with a color chosen by graphvalueFlag.
 * getScatterPointGraph builds the chart. chartFlag 1 sizes the axes from seriesList, selfList and
 * the neighbor model's rogue list, and chartFlag 2 sizes them from the clean-air model's
 * interferer and self lists. Each model is filled by calculateGraphVal before its min and max
 * getters are read, and each self channel gets a light gray band.
 */
package com.cisco.dashboard.graph;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.cisco.dashboard.model.CleanAirGraphModel;
import com.cisco.dashboard.model.CleanAirModel;
import com.cisco.dashboard.model.NeighborAPSGraphModel;
import com.cisco.dashboard.model.NeighborAPsModel;
import com.cisco.dashboard.view.R;
import com.fenrato.widget.a.a.a.i;
import com.fenrato.widget.a.b.a.a.b;
import com.fenrato.widget.a.b.b.n;
import com.fenrato.widget.a.b.c.a.c;
import com.fenrato.widget.a.b.c.a_2;
import com.fenrato.widget.a.b.c.b.c.a;
import com.fenrato.widget.a.b.c.g;

import java.util.ArrayList;
import java.util.List;

public class TKScatterPointSeries extends a {

	private Context mContext;
	/**
	 * Starts empty and changes only through setSelfList. chartFlag 1 adds its items to the axis
	 * range and draws a band for each of them.
	 */
	private List selfList = new ArrayList<Object>();
	/**
	 * Set only by the Rssi constructor. chartFlag 1 casts its items to NeighborAPsModel.
	 */
	List seriesList = new ArrayList<Object>();

	/**
	 * Replaced only by the clean-air constructor, so chartFlag 2 on any other instance reads this
	 * default model.
	 */
	CleanAirGraphModel cleanAirGraphModel = new CleanAirGraphModel();

	NeighborAPSGraphModel neighborAPSGraphModel = new NeighborAPSGraphModel();

	public TKScatterPointSeries(Context context, CleanAirGraphModel cleanAirGraphModel) {

		setmContext(context);

		// isEmpty is called on the interferer list directly, so that list must not be null. An
		// empty list leaves the data unset.
		if (!cleanAirGraphModel.getInterfererList().isEmpty()) {
			setData(cleanAirGraphModel.getInterfererList());
		}

		com.fenrato.widget.a.a.d.e xBiding = new com.fenrato.widget.a.a.d.e("Channel");
		setXValueBinding(xBiding);
		com.fenrato.widget.a.a.d.e yBiding = new com.fenrato.widget.a.a.d.e("Severity");
		setYValueBinding(yBiding);
		Paint p = new Paint();
		p.setStrokeWidth(3);
		p.setColor(getmContext().getResources().getColor(R.color.toggle_btn_color));
		setStrokePaint(p);

		setFillColor(Color.WHITE);
		setCanApplyPalette(false);

		setCleanAirGraphModel(cleanAirGraphModel);

	}

	public TKScatterPointSeries(Context context, List selfList) {

		setmContext(context);
		setData(selfList);

		com.fenrato.widget.a.a.d.e xBiding = new com.fenrato.widget.a.a.d.e("Mac");
		setXValueBinding(xBiding);
		com.fenrato.widget.a.a.d.e yBiding = new com.fenrato.widget.a.a.d.e("Power");
		setYValueBinding(yBiding);
		Paint p = new Paint();
		p.setStrokeWidth(3);
		p.setColor(getmContext().getResources().getColor(R.color.toggle_btn_color));
		setStrokePaint(p);
		setFillColor(Color.WHITE);
		setCanApplyPalette(false);

	}

	public TKScatterPointSeries(Context context, List Serieslist, boolean throughputFlag) {

		setmContext(context);
		setData(Serieslist);

		com.fenrato.widget.a.a.d.e xBiding = new com.fenrato.widget.a.a.d.e("MacAddr");
		setXValueBinding(xBiding);
		com.fenrato.widget.a.a.d.e yBiding = new com.fenrato.widget.a.a.d.e("Throughput");
		setYValueBinding(yBiding);
		Paint p = new Paint();
		p.setStrokeWidth(3);
		p.setColor(getmContext().getResources().getColor(R.color.line_color_orange));
		setStrokePaint(p);
		setFillColor(Color.WHITE);
		setCanApplyPalette(false);

	}

	/**
	 * scatterList is both the drawn data and seriesList, which chartFlag 1 later reads for the
	 * rssi sign and the axis ranges.
	 */
	public TKScatterPointSeries(Context context, List scatterList, int graphvalueFlag, NeighborAPSGraphModel model) {
		setmContext(context);
		setNeighborAPSGraphModel(model);
		com.fenrato.widget.a.a.d.e xBiding = new com.fenrato.widget.a.a.d.e("Channel");
		setXValueBinding(xBiding);
		com.fenrato.widget.a.a.d.e yBiding = new com.fenrato.widget.a.a.d.e("Rssi");
		setYValueBinding(yBiding);

		setData(scatterList);
		setSeriesList(scatterList);
		Paint p = new Paint();

		p.setStrokeWidth(3);

		// Any graphvalueFlag other than 1 or 2 leaves the stroke paint unset.
		if (graphvalueFlag == 1) {
			p.setColor(getmContext().getResources().getColor(R.color.toggle_btn_color));
			setStrokePaint(p);

		} else if (graphvalueFlag == 2) {
			p.setColor(getmContext().getResources().getColor(R.color.line_color_orange));
			setStrokePaint(p);

		}

		setFillColor(Color.WHITE);
		setCanApplyPalette(false);

	}

	public CleanAirGraphModel getCleanAirGraphModel() {
		return cleanAirGraphModel;
	}

	

	/**
	 * Returns a chart with no series, axes, behaviors or grid added.
	 */
	public g getInterfererGraph() {

		g rChart = new g(getmContext());
		return rChart;

	}

	public NeighborAPSGraphModel getNeighborAPSGraphModel() {
		return neighborAPSGraphModel;
	}

	public g getScatterPointGraph(int chartFlag) {

		g rChart = new g(getmContext());

		rChart.getSeries().a(this);

		c horizontalAxis = new c();
		horizontalAxis.a(1);

		rChart.setHorizontalAxis(horizontalAxis);

		com.fenrato.widget.a.b.c.a.c verticalAxis = new com.fenrato.widget.a.b.c.a.c();

		rChart.setVerticalAxis(verticalAxis);

		com.fenrato.widget.a.b.b.e pBehavior = new com.fenrato.widget.a.b.b.e();

		pBehavior.b(2);

		pBehavior.a(n.IMMEDIATE);
		pBehavior.a(2);
		pBehavior.a(0);
		a_2 grid = new a_2();
		rChart.setGrid(grid);
		grid.d(2);
		grid.a(1.0F);
		grid.a(0xFFCCCCCC);
		grid.b(3);

		// half width of the band drawn around each own channel
		double zoom = 0;
		// chartFlag values other than 1 and 2 skip all range setup and bands; the label formatters
		// and pBehavior are still applied.
		if (chartFlag == 1) {
			if (getSeriesList() != null && !getSeriesList().isEmpty()) {

				// The sign comes from the first item with a nonzero rssi. If every rssi is zero,
				// it stays false and the negative layout below is used.
				boolean isPositive = false;
				for (int i = 0; i < getSeriesList().size(); i++) {

					NeighborAPsModel singleModel = (NeighborAPsModel) getSeriesList().get(i);

					if (singleModel.getRssi() != 0) {
						isPositive = singleModel.getRssi() >= 0 ? true : false;
						break;
					}

				}

				// Collects plotted, self and rogue points so the computed ranges cover all of
				// them; seriesList itself is left unchanged.
				List tempList = new ArrayList<Object>();
				tempList.addAll(getSeriesList());

				if (getSelfList() != null && !getSelfList().isEmpty()) {
					tempList.addAll(getSelfList());
				}

				if (getNeighborAPSGraphModel().getRogueList() != null && !getNeighborAPSGraphModel().getRogueList().isEmpty()) {
					tempList.addAll(getNeighborAPSGraphModel().getRogueList());
				}

				getNeighborAPSGraphModel().calculateGraphVal(tempList);

				double tickval = 1;
				// For positive readings, a maximum rssi of 42 gives a tick of 8, an upper bound of
				// 50 and the horizontal axis at BOTTOM.
				if (isPositive) {
					double maxVal = getNeighborAPSGraphModel().getMaxRssi();

					tickval = (int) (maxVal / 5);

					maxVal = maxVal + tickval;

					horizontalAxis.a(com.fenrato.widget.a.a.a.b.g.BOTTOM);
					verticalAxis.c(maxVal);

				} else {

					// For negative readings, a minimum of -87 gives 87, then 17 by integer
					// division, so the lower bound is -104 and the axis is at TOP. A minimum of -3
					// gives 0, which is raised to 1.
					double minVal = (getNeighborAPSGraphModel().getMinRssi() * -1);

					tickval = Math.round((int) minVal / 5);
					if (tickval == 0) {
						tickval = (tickval + 1);
					}

					minVal = minVal + tickval;
					horizontalAxis.a(com.fenrato.widget.a.a.a.b.g.TOP);
					verticalAxis.b(getNeighborAPSGraphModel().getMinRssi() - tickval);
				}

				verticalAxis.a(tickval);

				double channelMaxVal = getNeighborAPSGraphModel().getMaxChannelVal();
				double channelMinVal = getNeighborAPSGraphModel().getMinChannelVal();
				// A channel range of 1 to 11 gives a tick of 2. The lower bound 1 - 2 is not
				// positive, so it is clamped to 0.0, and the upper bound becomes 13.
				double channelTickVal = (int) ((channelMaxVal - channelMinVal) / 5);

				// Spans under 5 channels truncate to 0, so the tick is forced to 1.
				channelTickVal = channelTickVal == 0 ? 1 : channelTickVal;

				horizontalAxis.a(channelTickVal);

				if (channelMinVal - channelTickVal > 0) {
					horizontalAxis.b(channelMinVal - channelTickVal);
				}
				else
				{
					horizontalAxis.b(0.0);
				}
				channelMaxVal = channelMaxVal + channelTickVal;

				horizontalAxis.c(channelMaxVal);

				// The band half width is half of horizontalAxis.b().
				double factor = horizontalAxis.b();

				zoom = factor / 2;

			} else {
				// Without series data, the band half width defaults to 1.
				zoom = 1;
			}

			if (getSelfList() != null && !getSelfList().isEmpty()) {

				for (int i = 0; i < getSelfList().size(); i++) {

					// A zero half width is raised to 0.5 so that each band still spans some
					// channels.
					if (zoom == 0) {
						zoom = 0.5;
					}

					// Each self item becomes an annotation on horizontalAxis covering its channel
					// plus or minus zoom: channel 6 with zoom 1 covers 5 to 7.
					b annotation = new b(horizontalAxis, ((NeighborAPsModel) getSelfList().get(i)).getChannel() - zoom,
							((NeighborAPsModel) getSelfList().get(i)).getChannel() + zoom);

					rChart.getAnnotations().a(annotation);
					annotation.a(Color.LTGRAY);
					annotation.b(Color.LTGRAY);
				}

			}
		} else if (chartFlag == 2) {

			if (getCleanAirGraphModel().getInterfererList() != null && !getCleanAirGraphModel().getInterfererList().isEmpty()) {

				List tempList = new ArrayList<Object>();

				tempList.addAll(getCleanAirGraphModel().getInterfererList());

				if (getCleanAirGraphModel().getSelfList() != null && !getCleanAirGraphModel().getSelfList().isEmpty()) {

					tempList.addAll(getCleanAirGraphModel().getSelfList());
				}

				getCleanAirGraphModel().calculateGraphVal(tempList);

				double maxVal = getCleanAirGraphModel().getMaxSeverity();

				// A maximum severity of 73 gives a tick of 14 and an upper bound of 87. A maximum
				// of 3 gives 0, which becomes 1, for an upper bound of 4.
				double tickVal = Math.round((int) maxVal / 5);

				if (tickVal == 0) {
					tickVal = tickVal + 1;
				}

				maxVal = maxVal + tickVal;

				horizontalAxis.a(com.fenrato.widget.a.a.a.b.g.BOTTOM);

				verticalAxis.a(tickVal);
				verticalAxis.c(maxVal);

				double channelMaxVal = getCleanAirGraphModel().getMaxChannelVal();

				double channelMinVal = getCleanAirGraphModel().getMinChannelVal();

				double channelTickVal = (int) ((channelMaxVal - channelMinVal) / 5);
				channelTickVal = channelTickVal == 0 ? 1 : channelTickVal;

				horizontalAxis.a(channelTickVal);

				// The lower bound is set only when the padded maximum exceeds the minimum channel;
				// it is clamped to 0.0 if it would not be positive.
				if (channelMaxVal + channelTickVal > channelMinVal) {
					if (channelMinVal - channelTickVal > 0) {
						horizontalAxis.b(channelMinVal - channelTickVal);
					}
					else
					{
						horizontalAxis.b(0.0);
					}
				}
				channelMaxVal = channelMaxVal + channelTickVal;

				horizontalAxis.c(channelMaxVal);

				double factor = horizontalAxis.b();

				zoom = factor / 2;

			} 
			
			else {
				
				// With no interferers, the vertical tick is 1, the upper bound is 5 and the band
				// half width is 1.
				zoom = 1;
				verticalAxis.a(1.0);
				verticalAxis.c(5.0);
				
			}

			// Bands here come from the clean-air model's self list, not from the selfList field
			// used by chartFlag 1.
			List selfList = getCleanAirGraphModel().getSelfList();
			if (selfList != null && !selfList.isEmpty()) {

				for (int i = 0; i < selfList.size(); i++) {

					if (zoom == 0) {
						zoom = 0.5;
					}

					b annotation = new b(horizontalAxis, ((CleanAirModel) selfList.get(i)).getChannel() - zoom,
							((CleanAirModel) selfList.get(i)).getChannel() + zoom);

					rChart.getAnnotations().a(annotation);
					annotation.a(Color.LTGRAY);
					annotation.b(Color.LTGRAY);
				}

			}

		}

		verticalAxis.a(new com.fenrato.android.a.e() {
			public java.lang.String apply(java.lang.Object obj) {
				return String.valueOf((int) ((i) obj).c());
			}
		});

		horizontalAxis.a(new com.fenrato.android.a.e() {
			public java.lang.String apply(java.lang.Object value) {
				return String.valueOf((int) ((i) value).c());
			}
		});

		rChart.getBehaviors().a(pBehavior);

		return rChart;

	}

	public List getSelfList() {
		return selfList;
	}

	public List getSeriesList() {
		return seriesList;
	}

	public Context getmContext() {
		return mContext;
	}

	public void setCleanAirGraphModel(CleanAirGraphModel cleanAirGraphModel) {
		this.cleanAirGraphModel = cleanAirGraphModel;
	}

	public void setNeighborAPSGraphModel(NeighborAPSGraphModel neighborAPSGraphModel) {
		this.neighborAPSGraphModel = neighborAPSGraphModel;
	}

	public void setSelfList(List selfList) {
		this.selfList = selfList;
	}

	public void setSeriesList(List serieslist) {
		this.seriesList = serieslist;
	}

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}

}
