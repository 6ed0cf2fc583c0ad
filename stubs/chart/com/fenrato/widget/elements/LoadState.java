// Stand-in for the chart library's element load state.
package com.fenrato.widget.elements;

public enum LoadState {
    INITIAL, LOADING, LOADED, UNLOADING, UNLOADED
}
