// Stand-in for the chart library's selection event handed to a q listener.
package com.fenrato.widget.a.b.b;

public class p {
}
