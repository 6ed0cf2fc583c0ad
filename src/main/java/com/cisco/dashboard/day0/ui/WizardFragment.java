package com.cisco.dashboard.day0.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for wizard steps. Subclasses supply the layout and fill their views in initViews.
 */
public abstract class WizardFragment extends Fragment {
    /**
     * Resource id of layout. This differs per Fragment
     *
     * @return the resource id of layout for this Fragment
     */
    protected abstract int getLayoutResId();

    /**
     * Initialize views. This needs to be implemented inside every Wizard Step
     *
     * @param saveInstanceState the data passed from external calling activity
     */
    protected abstract void initViews(Bundle saveInstanceState);

    private Bundle savedArguments;

    protected StepListener listener;

    protected String title;

    /**
     * Leaves arguments and listener null. navigateBack then does nothing and getSafeArguments
     * returns an empty bundle.
     */
    public WizardFragment() {
        // this is the default constructor to provide compatibility
        // please use the constructor 'WizardFragment(Bundle savedArguments, StepListener listener, String title)' instead
    }

    public WizardFragment(Bundle savedArguments, StepListener listener,String title) {
        this.savedArguments = savedArguments;
        this.listener = listener;
        this.title=title;
    }

    /**
     * This is used in concrete fragments when navigating back is required
     */
    public void navigateBack() {
        if (listener != null) {
            // leave the signup step
            listener.onStepChanged(FragmentType.FRAGMENT_DAY0_SIGNUP, null);
        } else {
            // do nothing
        }
    }

    /**
     * This is used in concrete fragments when interacting with the arguments
     *
     * @return the arguments, a non-null bundle guaranteed
     */
    protected Bundle getSafeArguments() {
        if (savedArguments != null) {
            // Returns the stored bundle itself, so changes reach the caller's bundle.
            return savedArguments;
        }
        // create empty bundle
        return new Bundle();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so getView is set. It gets the constructor bundle, not
        // savedInstanceState.
        super.onActivityCreated(savedInstanceState);
        // inflate all the views and set references here
        initViews(this.savedArguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

}
