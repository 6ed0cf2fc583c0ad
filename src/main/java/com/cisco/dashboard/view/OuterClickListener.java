package com.cisco.dashboard.view;

import android.view.View;

/**
 * Passes every click to the owning fragment's blinkApDetails (the LED test).
 */
class OuterClickListener implements View.OnClickListener {
   final ApDetailFragment owner;

   OuterClickListener(ApDetailFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View v) {
      this.owner.blinkApDetails();
   }
}
