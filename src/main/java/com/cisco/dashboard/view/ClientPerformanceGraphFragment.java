/*
 * Turns two parallel lists of numeric strings into an ascending bar chart and lays it out with
 * axis titles. setData stores the lists and calls buildChartModels. buildChartModels sets the
 * shared axis scale in AppConstants through nextAxisStep and builds one BarChartModel per
 * position, sorted by signal value. setData then attaches a tap behavior with two label functions
 * and sizes the layout from DashboardUtils.contentHeight. tapBehavior, scrollView and
 * topClientsLabel are package fields that ClientPerformanceScrollFunction and
 * ClientPerformanceScrollListener read and write.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cisco.dashboard.graph.TKChartBarSeries;
import com.cisco.dashboard.model.BarChartModel;
import com.cisco.dashboard.util.AppConstants;
import com.cisco.dashboard.util.DashboardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClientPerformanceGraphFragment extends Fragment {
   private List<BarChartModel> chartModels;
   private TextView xAxisTitle;
   private TextView yAxisTitle;
   private ClientPerformanceFragment touchListener;
   private ArrayList<String> clientIds;
   private ArrayList<String> signalValues;
   TextView topClientsLabel;
   ScrollView scrollView;
   /**
    * Created in setData and null until then, which is why redraw checks it before use.
    */
   com.fenrato.widget.a.b.b.j tapBehavior;

   /**
    * Fills chartModels from clientIds and signalValues, which must hold decimal integers, with
    * signalValues at least as long as clientIds. If parsing fails, if clientIds is empty
    * (Collections.max throws NoSuchElementException) or if signalValues is shorter, the exception
    * is caught and printed. chartModels then stays empty, because every add comes after the
    * parsing loops.
    */
   private void buildChartModels() {
      try {
         this.chartModels = new ArrayList();
         HashMap signalMap = new HashMap();
         ArrayList sortedList = new ArrayList();

         int sortedmapIterator;
         for(sortedmapIterator = 0; sortedmapIterator < this.clientIds.size(); ++sortedmapIterator) {
            sortedList.add(Integer.valueOf(Integer.parseInt((String)this.clientIds.get(sortedmapIterator))));
         }

         // The largest clientIds value picks the primary axis step; for a maximum of 12,
         // nextAxisStep is asked for a step of at least 3, and the secondary value is five times
         // whatever step comes back.
         AppConstants.chartValuesPrimary[0] = this.nextAxisStep(((Integer)Collections.max(sortedList)).intValue());
         AppConstants.chartValuesSecondary[0] = AppConstants.chartValuesPrimary[0] * 5;
         AppConstants.gridSpan = this.clientIds.size();

         Map.Entry obj;
         // keys are "client_<index>_<id>" so equal ids stay distinct entries
         for(sortedmapIterator = 0; sortedmapIterator < this.clientIds.size(); ++sortedmapIterator) {
            signalMap.put("client_" + sortedmapIterator + "_" + Integer.parseInt((String)this.clientIds.get(sortedmapIterator)), Integer.parseInt((String)this.signalValues.get(sortedmapIterator)));
         }

         ClientPerformanceMapSorter sorter = new ClientPerformanceMapSorter(this);
         // Entries come back in ascending signal order; Collections.sort is stable, so equal
         // signals keep the HashMap's iteration order.
         Iterator iterator = sorter.sortByValue(signalMap).entrySet().iterator();

         while(iterator.hasNext()) {
            obj = (Map.Entry)iterator.next();
            // A key such as client_3_42 splits into client, 3 and 42, so index 2 recovers the
            // parsed id that becomes the model's second argument.
            String[] keysArr = ((String)obj.getKey()).split("_");
            this.chartModels.add(new BarChartModel(((Integer)obj.getValue()).intValue(), Integer.parseInt(keysArr[2])));
         }
      } catch (NumberFormatException e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Returns the first AppConstants.sampleIntervals entry, scanning in array order, that is at
    * least round(max / 5 + 0.5), or 1 if none is. For max 12: 2.4 + 0.5 = 2.9 rounds to 3. For max
    * 10: 2.0 + 0.5 = 2.5 also gives 3, because Math.round rounds halves up.
    */
   int nextAxisStep(int max) {
      int nextPublishedValue = Math.round((float)max / 5.0F + 0.5F);

      for(int i = 0; i < AppConstants.sampleIntervals.length; ++i) {
         if(nextPublishedValue <= AppConstants.sampleIntervals[i]) {
            return AppConstants.sampleIntervals[i];
         }
      }

      return 1;
   }

   /**
    * Calls q() on the tap behavior; does nothing before setData has created one.
    */
   public void redraw() {
      if(this.tapBehavior != null) {
         this.tapBehavior.q();
      }
   }

   /**
    * Each call rebuilds chartModels, creates a new chart and tap behavior and adds that chart to
    * graph_Layout, then sizes the layout and positions the Y title.
    */
   public void setData(ArrayList<String> signalVal, ArrayList<String> clientIds) {
      this.signalValues = signalVal;
      this.clientIds = clientIds;
      this.buildChartModels();
      this.yAxisTitle.setText(this.getActivity().getResources().getString(R.string.no_of_clients_Y_Axis_Title));
      this.xAxisTitle.setText(this.getActivity().getResources().getString(R.string.signal_strength));
      TKChartBarSeries series = new TKChartBarSeries(this.chartModels, 1);
      com.fenrato.widget.a.b.c.g mChart = series.getBarSeriesGraph(this.getActivity().getApplicationContext());
      series.setData(this.chartModels);
      mChart.getSeries().a(series);
      ViewGroup mainLayout = (ViewGroup)this.getView().findViewById(R.id.graph_Layout);
      this.tapBehavior = new com.fenrato.widget.a.b.b.j(this.getActivity());
      this.tapBehavior.a(com.fenrato.widget.a.b.b.r.TAP);
      mChart.getBehaviors().a(this.tapBehavior);
      com.fenrato.android.primitives.widget.tooltip.a.c contentAdapter;
      contentAdapter = this.tapBehavior.m().getContentAdapter();
      // Both label functions keep this fragment so they can reach its views and tapBehavior when
      // invoked.
      contentAdapter.b(new ClientPerformanceScrollFunction(this));
      contentAdapter.a(new ClientPerformanceRoundedLabelFunction(this));
      // Integer division truncates, e.g. a height of 1234 at 30% gives 370.
      mainLayout.getLayoutParams().height = DashboardUtils.contentHeight * AppConstants.chartHeightPercent / 100;
      mainLayout.addView(mChart);
      FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)this.yAxisTitle.getLayoutParams();
      // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the title's natural text
      // width.
      this.yAxisTitle.measure(0, 0);
      int yTitleWidth = this.yAxisTitle.getMeasuredWidth();
      int yaxisLength = DashboardUtils.contentHeight * AppConstants.chartHeightPercent / 100;
      // For an axis length of 370 and a title width of 100, the top margin is 370 - (370 - 100) /
      // 2 = 235.
      int marginTop = yaxisLength - (yaxisLength - yTitleWidth) / 2;
      lp.setMargins(0, marginTop, 0, 0);
      this.yAxisTitle.setLayoutParams(lp);
   }

   /**
    * With dataSuccess true the empty text says there is no data to display; with false, that no
    * data is available.
    */
   public void showEmpty(boolean dataSuccess) {
      // 8 is View.GONE and 0 is View.VISIBLE: the graph area is removed and the empty view takes
      // the chart's computed height.
      this.getView().findViewById(R.id.graph_Layout_main).setVisibility(8);
      View emptyView = this.getView().findViewById(R.id.client_performance_graph_view_empty);
      ((TextView)emptyView.findViewById(R.id.client_performance_graph_text_view_empty)).setText(dataSuccess?R.string.empty_view_text_No_Data_To_Display:R.string.no_data_available_text);
      emptyView.setVisibility(0);
      emptyView.getLayoutParams().height = DashboardUtils.contentHeight * AppConstants.chartHeightPercent / 100;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.clientperformance_graph_layout, container, false);
      this.topClientsLabel = (TextView)view.findViewById(R.id.txtTopClients);
      this.topClientsLabel.setText(this.getResources().getString(R.string.signal_sternght));
      this.yAxisTitle = (TextView)view.findViewById(R.id.graph_Y_axis_Title);
      this.xAxisTitle = (TextView)view.findViewById(R.id.graph_X_axis_Title);
      // If touchListener is still null here, setOnTouchListener(null) leaves the root view with no
      // touch listener.
      view.setOnTouchListener(this.touchListener);
      return view;
   }
}
