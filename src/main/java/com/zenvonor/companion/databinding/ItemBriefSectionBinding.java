/*
 * Gives typed access to the item_brief_section layout, whose root is a LinearLayout holding five
 * TextViews. inflate creates the tree and passes it to bind. bind finds each child by id in
 * alphabetical order and stops at the first one that is missing. Unlike the card bindings, no
 * field here shares its object with the root. The root is reached only through getRoot.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.companion.R;

public final class ItemBriefSectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; typed LinearLayout because bind casts to it, so the layout's root
   * element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView even though the name says button: bind takes whatever view sits under this id
   * as a TextView, so any click handling is set on a TextView.
   */
  @NonNull
  public final TextView btnSectionCheckAll;

  @NonNull
  public final TextView btnSectionClearAll;

  @NonNull
  public final TextView textSectionCount;

  @NonNull
  public final TextView textSectionIcon;

  @NonNull
  public final TextView textSectionTitle;

  /**
   * Private, so a binding is created only after bind has found all five child views.
   */
  private ItemBriefSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSectionCheckAll, @NonNull TextView btnSectionClearAll,
      @NonNull TextView textSectionCount, @NonNull TextView textSectionIcon,
      @NonNull TextView textSectionTitle) {
    this.rootView = rootView;
    this.btnSectionCheckAll = btnSectionCheckAll;
    this.btnSectionClearAll = btnSectionClearAll;
    this.textSectionCount = textSectionCount;
    this.textSectionIcon = textSectionIcon;
    this.textSectionTitle = textSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriefSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only for layout params; attachment is done by hand, so bind receives the
   * section row itself and not the parent.
   */
  @NonNull
  public static ItemBriefSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brief_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks follow alphabetical order of id, so when several are absent, the error names
   * btn_section_check_all before any other.
   */
  @NonNull
  public static ItemBriefSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_section_check_all;
      TextView btnSectionCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSectionCheckAll == null) {
        break missingId;
      }

      id = R.id.btn_section_clear_all;
      TextView btnSectionClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSectionClearAll == null) {
        break missingId;
      }

      id = R.id.text_section_count;
      TextView textSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (textSectionCount == null) {
        break missingId;
      }

      id = R.id.text_section_icon;
      TextView textSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (textSectionIcon == null) {
        break missingId;
      }

      id = R.id.text_section_title;
      TextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has succeeded, so a missing child is
      // reported before a wrong root type would raise ClassCastException.
      return new ItemBriefSectionBinding((LinearLayout) rootView, btnSectionCheckAll,
          btnSectionClearAll, textSectionCount, textSectionIcon, textSectionTitle);
    }
    // Turns the id left by the failing lookup into its resource name; if only text_section_title
    // is absent, every earlier lookup has passed and that id is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
