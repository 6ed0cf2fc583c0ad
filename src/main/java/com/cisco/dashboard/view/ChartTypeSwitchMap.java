/*
 * Gives eight RequestType constants a case number from 1 to 8 in a table indexed by each
 * constant's ordinal, so CLIENT_LOAD's slot holds 3 and CHANNEL_UTILIZATION_5GHZ's holds 8.
 */
package com.cisco.dashboard.view;

import com.cisco.dashboard.graph2.RequestType;

// Maps chart type ordinals to switch case indices.
class ChartTypeSwitchMap
{
    /**
     * Sized to the count of RequestType constants; any slot not assigned in the static block keeps
     * the default 0.
     */
    static final int[] $SwitchMap$com$cisco$dashboard$model$ChartType = new int[RequestType.values().length];
    
    static {
        // Each assignment has its own catch, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 and the remaining assignments still run.
        try {
            $SwitchMap$com$cisco$dashboard$model$ChartType[RequestType.COVERAGE_HOLES_2_4GHZ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$model$ChartType[RequestType.COVERAGE_HOLES_5GHZ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$model$ChartType[RequestType.CLIENT_LOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$model$ChartType[RequestType.CLIENT_LOAD_EX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$model$ChartType[RequestType.NOISE_BOTTOM10APS_2_4GHZ.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$model$ChartType[RequestType.NOISE_BOTTOM10APS_5GHZ.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$model$ChartType[RequestType.CHANNEL_UTILIZATION_2_4GHZ.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cisco$dashboard$model$ChartType[RequestType.CHANNEL_UTILIZATION_5GHZ.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
