/*
 * Keeps one tab's fragment history as a list with the root at index 0, capped at four entries.
 * Going back removes a fragment and puts the one before it into tabFrameLayout.
 */
package com.cisco.dashboard.view;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import com.cisco.dashboard.R;

import java.util.ArrayList;
import java.util.List;

public class TabStackManager {

  private List fragments = new ArrayList();
  
  public void clear(){
    fragments.clear();
  }
  
  public void showFragment(BaseFragment baseFragment) {
    fragments.add(baseFragment);
    
    // keep at most four entries, dropping the oldest one above the root
    if(fragments.size() > 4){
      // Index 1 is dropped so the root survives: [R,A,B,C] plus D gives [R,B,C,D].
      fragments.remove(1);
    }
  }
  
  public boolean removeFragment(BaseFragment baseFragment, Activity activity) {
    
    if(baseFragment == null || activity == null){
      return false;
    }
    
    int fragmentIndex = -1;
    
    for(int i = 0; i <fragments.size(); i++){
      final BaseFragment tempFragment = (BaseFragment) fragments.get(i);
      
      // Matching is by identity, so only that exact instance is removed.
      if(tempFragment == baseFragment){
        fragmentIndex = i;
        break;
      }
    }
    
    if(fragmentIndex != -1){
      BaseFragment remFragment = (BaseFragment) fragments.remove(fragmentIndex);
      fragmentIndex --;
      // Removing index 0, or a null predecessor, skips the swap, calls onDestroy on the removed
      // fragment and returns false.
      if(fragmentIndex >= 0){
        BaseFragment lastFragment = (BaseFragment) fragments.get(fragmentIndex);
        if(lastFragment != null){
          FragmentManager fragmentManager = activity.getFragmentManager();
          FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
          fragmentTransaction.replace(R.id.tabFrameLayout, lastFragment).commitAllowingStateLoss();
          fragmentManager.executePendingTransactions();
          return true;
        }
      }
      
      remFragment.onDestroy();
    }
    
    return false;
  }
  
  public void setRoot(BaseFragment baseFragment){
    
    if(fragments != null){
      if(fragments.size() >0){
        // A non-empty stack keeps its history and only swaps the root; an empty one gets the root
        // as its first entry.
        fragments.set(0, baseFragment);
      }else{
        fragments.add(baseFragment);
      }
    }
  }
  
}
