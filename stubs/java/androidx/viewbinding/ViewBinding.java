/*
 * Stand-in for androidx.viewbinding.ViewBinding, which the registry does not serve: the one member
 * the generated bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
  /** The root view of the layout. */
  View getRoot();
}
