/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.garberix.eastafricatv.di;

class ComponentHolder {
}
