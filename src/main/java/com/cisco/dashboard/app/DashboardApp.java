/*
 * Application subclass that keeps a static reference to itself so code without a Context can reach
 * the application context.
 */
package com.cisco.dashboard.app;

import android.app.Application;
import android.content.Context;

/**
 * DashboardApp.java.
 * 
 * Remarks: It is a app class for 
 * holding application context
 */
public class DashboardApp extends Application 
{
    /**
     * Set in onCreate; calling getContext before that dereferences null.
     */
    private static DashboardApp instance;
    public static Context getContext() 
    {
        return instance.getApplicationContext();
    }
    @Override
    public void onCreate() 
    {
        super.onCreate();
        instance = this;
    }
}
