/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cisco.dashboard.view;

class Placeholder {
}
