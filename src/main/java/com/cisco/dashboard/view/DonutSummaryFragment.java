/*
 * Shows a doughnut chart of either top applications by byte total or top operating systems by
 * client count, chosen by applicationMode, with the largest slice's share and name in the centre
 * and a legend below. setData stores a list, starts a new result list and calls computeTotals.
 * computeTotals sums the values, counts non-zero slices, picks the largest slice and publishes its
 * label and percent through DashboardUtils. renderDonut then builds the chart from doughnutResults
 * and reads that label and percent back. It looks views up through getView(), so onCreateView must
 * have run first.
 */
package com.cisco.dashboard.view;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cisco.dashboard.graph.DoughnutSeriesResult;
import com.cisco.dashboard.graph.TKChartDoughnutSeries;
import com.cisco.dashboard.model.TopApplicationsModel;
import com.cisco.dashboard.model.TopOsModel;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;
import com.cisco.dashboard.util.IconFontUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DonutSummaryFragment extends Fragment {

	/**
	 * True for top applications (byte totals), false for top operating systems (client counts);
	 * also kept in the arguments bundle.
	 */
	private boolean applicationMode;
	private List topApplications;
	private List topOs;
	/**
	 * Slices for the chart, one per item added, in list order; setData replaces it before each
	 * computeTotals, which only appends to it.
	 */
	private ArrayList doughnutResults;
	private TextView centerValueView;
	/**
	 * Sum of the item values truncated to int; in application mode it decides only the no-data
	 * case, while the percentage divides by totalBytes.
	 */
	private int totalCount;
	private double totalBytes;
	/**
	 * Per-item values as Integer, searched to find the largest slice.
	 */
	private ArrayList counts;
	private ArrayList values;
	/**
	 * Index of the selected slice, used to pick its colour from the donut palette for the centre
	 * text.
	 */
	private int selectedIndex = 0;
	/**
	 * Number of items with a non-zero value; multiplies the legend row height in renderDonut.
	 */
	int nonZeroCount = 0;
	/**
	 * Selected slice's share of the total in whole percent, also published through
	 * DashboardUtils.setSelectedPercent.
	 */
	private long percentage=0;
	/**
	 * The chart the last renderDonut added, which the next one replaces.
	 */
	private View shownGraph;

	/**
	 * Defaults to operating-system mode.
	 */
	public DonutSummaryFragment() {
		this(false);
	}

	public DonutSummaryFragment(boolean applicationMode) {
		this.applicationMode = applicationMode;
		// Kept in the arguments too, which the system hands back when it recreates the fragment.
		Bundle args = new Bundle();
		args.putBoolean("applicationMode", applicationMode);
		setArguments(args);
	}

	private void renderDonut() {
		if (doughnutResults != null) {
			// A new chart view is built on every call; its tag carries the legend view used
			// further down.
			TKChartDoughnutSeries doughnutSeries = new TKChartDoughnutSeries(
					doughnutResults);
			com.fenrato.widget.a.b.e.h doughnutGraph = doughnutSeries
					.getDoughtnutSeriesGraph(getActivity());
			// The outer chart container is made visible only once there are results to draw.
			View view = (View) getView().findViewById(R.id.graph_Layout_main);
			view.setVisibility(View.VISIBLE);
			ViewGroup graphLayout = (ViewGroup) getView().findViewById(
					R.id.graph_Layout);
			// Integer division truncates, e.g. a height of 7 at 30% gives 210 / 100 = 2.
			int minimumHeight = DashboardUtils.contentHeight * AppConstants.chartHeightPercent / 100;
			graphLayout.setMinimumHeight(minimumHeight);
			graphLayout.removeView(shownGraph);
			shownGraph = doughnutGraph;
			graphLayout.addView(doughnutGraph);
			TextView title = (TextView) graphLayout
					.findViewById(R.id.donut_centre_value_title);
			centerValueView = (TextView) graphLayout
					.findViewById(R.id.graph_Center_Total_Value);
			
			// Pixel sizes for the centre value and the centre title, read from dimension
			// resources.
			int donutCentreTotalFont= getActivity().getResources().getDimensionPixelSize(R.dimen.donut_center_text_font);
			int donutCentreTitleFont= getActivity().getResources().getDimensionPixelSize(R.dimen.donut_center_subtext_font);
			// Application mode tests for an empty label before a zero total; operating-system mode
			// tests the zero total first, so with every count 0 it still shows a greyed 0% and the
			// first item's name, since computeTotals then selects index 0.
			if (applicationMode) {
				if (DashboardUtils.getSelectedLabel().isEmpty() == true) {
					centerValueView.setText("");
					title.setText("");
				} else if (totalCount == 0) {
					// If Total byte is 0 Show "No Data"
					TextView noData_centerValueView = (TextView) graphLayout
							.findViewById(R.id.donut_centre_value_no_data);
					// Only the no-data view is changed here; the value and title views keep
					// whatever text they had before.
					noData_centerValueView.setVisibility(View.VISIBLE);
					noData_centerValueView.setTextSize(donutCentreTitleFont);
					noData_centerValueView.setTextColor(Color.parseColor("#AEAEAE"));
				} else {
					centerValueView.setText(DashboardUtils.getSelectedPercent()+ getResources().getString(R.string.percentage_sign));
					centerValueView.setTextSize(donutCentreTotalFont);
					// Value and title take the selected slice's palette colour, so the centre text
					// matches that arc.
					centerValueView.setTextColor(DashboardUtils.getDonutCellColors(getActivity())[selectedIndex]);
					title.setTextColor(DashboardUtils.getDonutCellColors(getActivity())[selectedIndex]);
					title.setTextSize(donutCentreTitleFont);
					title.setText(DashboardUtils.getSelectedLabel());
				}
			} else {
				if (totalCount == 0) {
					centerValueView.setText(DashboardUtils.getSelectedPercent()+ getResources().getString(R.string.percentage_sign));
					centerValueView.setTextSize(donutCentreTotalFont);
					centerValueView.setTextColor(Color.parseColor("#AEAEAE"));
					title.setText(DashboardUtils.getSelectedLabel());
					title.setTextSize(donutCentreTitleFont);
					title.setTextColor(Color.parseColor("#AEAEAE"));
				} else if (DashboardUtils.getSelectedLabel().isEmpty() == true) {
					centerValueView.setText("");
					title.setText("");
				} else {
					centerValueView.setText(DashboardUtils.getSelectedPercent() + getResources().getString(R.string.percentage_sign));
					centerValueView.setTextSize(donutCentreTotalFont);
					centerValueView.setTextColor(DashboardUtils.getDonutCellColors(getActivity())[selectedIndex]);
					title.setText(DashboardUtils.getSelectedLabel());
					title.setTextSize(donutCentreTitleFont);
					title.setTextColor(DashboardUtils.getDonutCellColors(getActivity())[selectedIndex]);
				}
			}
			LinearLayout detailsLayout = (LinearLayout) getView().findViewById(R.id.graph_details_Layout);
			// The legend comes from the chart view's tag, so it is rebuilt along with the chart.
			View legendView = (View) doughnutGraph.getTag();
			if(AppConstants.shadedLegends)
				legendView.setBackgroundColor(Color.rgb(131, 126, 124));
			// E.g. a 40 px legend row and 3 non-zero items give a 120 px minimum height;
			// zero-value items don't count toward it.
			int legendHeightPx = DashboardUtils.getLegendHeightPx(getActivity())*nonZeroCount;
			legendView.setMinimumHeight(legendHeightPx);
			// Clearing first keeps a single legend when setData runs again.
			detailsLayout.removeAllViews();
			detailsLayout.addView(legendView);
		}
	}

	/**
	 * Fills counts and doughnutResults from the list setData stored and selects the largest slice.
	 * totalCount, totalBytes and nonZeroCount start from zero on each call. Each item index also
	 * indexes the donut colour palette, so the list must not be longer than it.
	 */
	public void computeTotals() {
		counts = new ArrayList();
		values = new ArrayList();
		// Raw value of the selected item, the numerator of the percentage.
		long actualValue=0;
		totalCount = 0;
		totalBytes = 0;
		nonZeroCount = 0;
		// Cleared so that an earlier selection doesn't survive when nothing is selected on this
		// pass.
		DashboardUtils.setSelectedLabel("");
		if (applicationMode) {
			for (int i = 0; i < topApplications.size(); i++) {
				try 
				{
					// The byte total is parsed from its string form into a Double; an item that
					// fails to parse is skipped with a stack trace, leaving no count or slice for
					// it.
					Double counter1 = Double.parseDouble(""+ ((TopApplicationsModel) topApplications.get(i)).getBytes_total());
					counts.add(counter1.intValue());
					values.add(counter1);
					totalCount += counter1.intValue();
					totalBytes += counter1;
					values.add(counter1);
					if(counter1!=0)
						nonZeroCount++;
					if (AppConstants.largeScreen) {
						doughnutResults
						.add(new DoughnutSeriesResult(
								((TopApplicationsModel) topApplications.get(i)).getApplicationName(),
								counter1.doubleValue(),
								DashboardUtils.getDonutCellColors(getActivity())[i]));
					} else {
						doughnutResults
						.add(new DoughnutSeriesResult(
								((TopApplicationsModel) topApplications.get(i)).getApplicationName(),
								counter1.doubleValue(),
								DashboardUtils.getDonutCellColors(getActivity())[i]));

					}
					// A slice whose name equals the top-applications title text, ignoring case, is
					// selected here, but the largest-value loop below overrides that selection
					// whenever any value was added.
					if (((DoughnutSeriesResult) doughnutResults.get(i))
							.getArcName()
							.equalsIgnoreCase(
									getResources()
									.getString(
											R.string.top_applications_title_text))) {
						DashboardUtils
						.setSelectedLabel(((TopApplicationsModel) topApplications
								.get(i)).getApplicationName());
						actualValue= ((TopApplicationsModel) topApplications
								.get(i)).getBytes_total();
						selectedIndex = i;
					}
				}
				catch(NumberFormatException e)
				{
					e.printStackTrace();
				}
			}
			// Picks the first item holding the largest count, so on ties the lower index wins:
			// counts [300, 900, 900] select index 1.
			for (int k = 0; k < counts.size(); k++) {
				if (Collections.max(counts) == counts.get(k)) {
					DashboardUtils
					.setSelectedLabel(((TopApplicationsModel) topApplications
							.get(k)).getApplicationName());
					actualValue= ((TopApplicationsModel) topApplications
							.get(k)).getBytes_total();
					selectedIndex = k;
					break;
				}
			}
			// totalBytes is a double, so the division is floating and the cast truncates: 300 of
			// 900 bytes gives 33.33, stored as 33.
			percentage = (int) ((100*actualValue)/totalBytes);
			DashboardUtils.setSelectedPercent(percentage);
		} else {
			for (int i = 0; i < topOs.size(); i++) {
				// Each count goes through Integer.parseInt with no catch, so a non-numeric count
				// throws out of computeTotals; it is parsed again for the total, the non-zero test
				// and the slice.
				counts.add(Integer.parseInt(((TopOsModel) topOs.get(i)).getCount()));
					totalCount = totalCount+ Integer.parseInt(((TopOsModel) topOs.get(i)).getCount());
					if(Integer.parseInt(((TopOsModel) topOs.get(i)).getCount())!=0)
						nonZeroCount++;
					doughnutResults.add(new DoughnutSeriesResult( ((TopOsModel) topOs.get(i)).getName(),
							Integer.parseInt(((TopOsModel) topOs.get(i)).getCount()) ,DashboardUtils.getDonutCellColors(getActivity())[i]));
			}
			// Same first-largest rule as in application mode, but here the label comes from the
			// slice name.
			for (int k = 0; k < counts.size(); k++) {
				if (Collections.max(counts) == counts.get(k)) {
					actualValue= ((Integer) counts.get(k)).intValue();
					DashboardUtils.setSelectedLabel(((DoughnutSeriesResult) doughnutResults.get(k)).getArcName());
					selectedIndex = k;
					break;
				}
			}
			
			// All counts zero: no share to compute
			percentage = totalCount == 0 ? 0 : (int) ((100*actualValue)/totalCount);
			DashboardUtils.setSelectedPercent(percentage);
		}
	}

	/**
	 * A non-empty application list wins, and the OS list is used only otherwise. With both null or
	 * empty nothing is computed or drawn. Each call starts a fresh result list and replaces the
	 * graph and legend.
	 */
	public void setData(List topApplications, List topOs) {
		if ((topApplications == null) || (topApplications.isEmpty())) {
			if ((topOs == null) || (topOs.isEmpty())) {
			} else {
				// computeTotals reads topApplications or topOs according to applicationMode, not
				// according to which list was stored here, so the list passed has to match the
				// mode the fragment was built with.
				this.topOs = topOs;
				// A fresh list is needed because computeTotals only appends to it.
				doughnutResults = new ArrayList();
				computeTotals();
				renderDonut();
			}
		} else {
			this.topApplications = topApplications;
			doughnutResults = new ArrayList();
			computeTotals();
			renderDonut();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Read back from the arguments so that a fragment recreated through the no-argument
		// constructor regains its mode.
		applicationMode = getArguments().getBoolean("applicationMode");
		View view = inflater.inflate(R.layout.network_summary_donut_layout,
				container, false);
		LinearLayout title = (LinearLayout) view
				.findViewById(R.id.relativelayout_title);
		TextView itemCategory = (TextView) view
				.findViewById(R.id.txtClientCategory);
		TextView icontop = (TextView) view
				.findViewById(R.id.top_os_open_arrow);
		IconFontUtils.setIconOnTextView(this.getActivity(), icontop,
				"angle_up");
		if (applicationMode) {
			// The arrows and the collapsed section are looked up in the activity, not in this
			// fragment's view, so they must already be in the activity's layout.
			TextView iconbottom = (TextView) getActivity().findViewById(
					R.id.top_apps_close_arrow);
			IconFontUtils.setIconOnTextView(this.getActivity(), iconbottom,
					"angle_down");
			LinearLayout clickableLayout = (LinearLayout) getActivity()
					.findViewById(R.id.top_apps_section_close);
			// Tapping the collapsed section opens it; tapping the title in the inflated layout
			// collapses it again.
			clickableLayout.setOnClickListener(new TopAppsOpenListener(this));

			title.setOnClickListener(new TopAppsCloseListener(this));
			itemCategory.setText(getResources().getString(
					R.string.top_applications));
		} else {
			TextView iconbottom = (TextView) getActivity().findViewById(
					R.id.top_os_close_arrow);
			IconFontUtils.setIconOnTextView(this.getActivity(), iconbottom,
					"angle_down");
			LinearLayout clickableLayout = (LinearLayout) getActivity()
					.findViewById(R.id.top_os_section_close);
			clickableLayout.setOnClickListener(new TopOsOpenListener(this));
			title.setOnClickListener(new TopOsCloseListener(this));
			itemCategory.setText(getResources().getString(R.string.top_os));
		}
		return view;
	}
}
