/*
 * Gives typed access to the item_brief_narrative card and its two text views. inflate creates the
 * tree and passes it to bind. bind checks that both texts exist under the root, then builds the
 * binding. The root must be a MaterialCardView. It also fills cardNarrative, so that field and
 * getRoot return the same object.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.companion.R;

public final class ItemBriefNarrativeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Filled by casting the root, never by a lookup, so it is always the same view as rootView.
   */
  @NonNull
  public final MaterialCardView cardNarrative;

  @NonNull
  public final TextView textNarrative;

  @NonNull
  public final TextView textNarrativeLabel;

  /**
   * Private, so instances exist only after bind has found both text views.
   */
  private ItemBriefNarrativeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardNarrative, @NonNull TextView textNarrative,
      @NonNull TextView textNarrativeLabel) {
    this.rootView = rootView;
    this.cardNarrative = cardNarrative;
    this.textNarrative = textNarrative;
    this.textNarrativeLabel = textNarrativeLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriefNarrativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only so the inflater can build layout params, then attaches the view by hand
   * when asked, so bind always gets the card itself.
   */
  @NonNull
  public static ItemBriefNarrativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brief_narrative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks text_narrative first, then text_narrative_label; if both are missing, only
   * text_narrative is named in the error.
   */
  @NonNull
  public static ItemBriefNarrativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both texts are present.
      MaterialCardView cardNarrative = (MaterialCardView) rootView;

      id = R.id.text_narrative;
      TextView textNarrative = ViewBindings.findChildViewById(rootView, id);
      if (textNarrative == null) {
        break missingId;
      }

      id = R.id.text_narrative_label;
      TextView textNarrativeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNarrativeLabel == null) {
        break missingId;
      }

      return new ItemBriefNarrativeBinding((MaterialCardView) rootView, cardNarrative, textNarrative,
          textNarrativeLabel);
    }
    // Turns the id of the missing text view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
