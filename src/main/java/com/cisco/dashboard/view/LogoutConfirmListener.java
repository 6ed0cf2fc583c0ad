package com.cisco.dashboard.view;

import android.content.DialogInterface;
import android.content.Intent;

import com.cisco.dashboard.database.ControllerStore;
import com.cisco.dashboard.util.AppConstants;

/**
 * Confirms a user's logout.
 * 
 */
class LogoutConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Fragment whose activity is restarted at the launcher after logout.
     */
    final MoreFragment fragment;
    final ControllerStore session;
    /**
     * Instantiates a new logout confirm listener.
     *
     * @param session the session
     */
     LogoutConfirmListener(MoreFragment f,final ControllerStore session) {
         this.fragment = f;
        this.session = session;
    }

    /**
     * The which argument is not checked, so any dialog button this listener is attached to logs
     * out.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The current controller is forgotten and controllerName cleared before the launcher starts.
        // finish then removes the dashboard activity from the task.
        session.forget(session.getCurrent().getKey());
        AppConstants.controllerName = "";
        final Intent intent = new Intent(fragment.getActivity(),
                DashboardControllerLauncherActivity.class);
        fragment.getActivity().startActivity(intent);
        fragment.getActivity().finish();
    }
}
