package com.cisco.dashboard.view;

import android.view.View;

/**
 * Passes every click to ApDetailFragment.access$000 with the owning fragment.
 */
class OuterClickListener implements View.OnClickListener {
   final ApDetailFragment owner;

   OuterClickListener(ApDetailFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View v) {
      ApDetailFragment.access$000(this.owner);
   }
}
