/*
 * Gives typed access to the views of the item_action_card layout through final fields, so callers
 * do not repeat id lookups. Both inflate methods build the view tree and pass it to bind. bind can
 * also wrap a tree that was inflated elsewhere. It finds each required child under the root in a
 * fixed order, then hands the results to the private constructor. The root must be a
 * MaterialCardView. A missing child stops binding with an exception that names its id. The fields
 * refer to the same view objects as the inflated tree, so any change made through them acts on
 * that tree directly.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenvonor.companion.R;

public final class ItemActionCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; cardAction holds this same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnDismiss;

  /**
   * Found by no lookup: bind casts the root itself into this field, so it and rootView are one
   * view.
   */
  @NonNull
  public final MaterialCardView cardAction;

  @NonNull
  public final ImageView imageActionIcon;

  @NonNull
  public final LinearLayout layoutActionButtons;

  @NonNull
  public final LinearLayout layoutExpandedDetails;

  @NonNull
  public final TextView textActionType;

  @NonNull
  public final TextView textDetailPayload;

  @NonNull
  public final TextView textDetailTrigger;

  @NonNull
  public final TextView textProposedAction;

  @NonNull
  public final TextView textStatusBadge;

  @NonNull
  public final TextView textTimestamp;

  @NonNull
  public final TextView textTriggerSummary;

  /**
   * Private, so instances come only from bind once every view has been found non-null; it only
   * stores the references.
   */
  private ItemActionCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnApprove, @NonNull MaterialButton btnDismiss,
      @NonNull MaterialCardView cardAction, @NonNull ImageView imageActionIcon,
      @NonNull LinearLayout layoutActionButtons, @NonNull LinearLayout layoutExpandedDetails,
      @NonNull TextView textActionType, @NonNull TextView textDetailPayload,
      @NonNull TextView textDetailTrigger, @NonNull TextView textProposedAction,
      @NonNull TextView textStatusBadge, @NonNull TextView textTimestamp,
      @NonNull TextView textTriggerSummary) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnDismiss = btnDismiss;
    this.cardAction = cardAction;
    this.imageActionIcon = imageActionIcon;
    this.layoutActionButtons = layoutActionButtons;
    this.layoutExpandedDetails = layoutExpandedDetails;
    this.textActionType = textActionType;
    this.textDetailPayload = textDetailPayload;
    this.textDetailTrigger = textDetailTrigger;
    this.textProposedAction = textProposedAction;
    this.textStatusBadge = textStatusBadge;
    this.textTimestamp = textTimestamp;
    this.textTriggerSummary = textTriggerSummary;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes; use the three-argument
   * form when the view will live in a known container.
   */
  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params. Attaching is then
   * done by hand, so the tree handed to bind is always the inflated card and never the parent.
   */
  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in alphabetical order of id, so when several are absent only the first in
   * that order is reported. A root that is not a MaterialCardView fails with ClassCastException,
   * but only after both buttons have been found.
   */
  @NonNull
  public static ItemActionCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_approve;
      MaterialButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // Needs no null check, because the card is the root passed in; the cast breaks if the
      // layout's root element changes type.
      MaterialCardView cardAction = (MaterialCardView) rootView;

      id = R.id.image_action_icon;
      ImageView imageActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageActionIcon == null) {
        break missingId;
      }

      id = R.id.layout_action_buttons;
      LinearLayout layoutActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtons == null) {
        break missingId;
      }

      id = R.id.layout_expanded_details;
      LinearLayout layoutExpandedDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandedDetails == null) {
        break missingId;
      }

      id = R.id.text_action_type;
      TextView textActionType = ViewBindings.findChildViewById(rootView, id);
      if (textActionType == null) {
        break missingId;
      }

      id = R.id.text_detail_payload;
      TextView textDetailPayload = ViewBindings.findChildViewById(rootView, id);
      if (textDetailPayload == null) {
        break missingId;
      }

      id = R.id.text_detail_trigger;
      TextView textDetailTrigger = ViewBindings.findChildViewById(rootView, id);
      if (textDetailTrigger == null) {
        break missingId;
      }

      id = R.id.text_proposed_action;
      TextView textProposedAction = ViewBindings.findChildViewById(rootView, id);
      if (textProposedAction == null) {
        break missingId;
      }

      id = R.id.text_status_badge;
      TextView textStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (textStatusBadge == null) {
        break missingId;
      }

      id = R.id.text_timestamp;
      TextView textTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textTimestamp == null) {
        break missingId;
      }

      id = R.id.text_trigger_summary;
      TextView textTriggerSummary = ViewBindings.findChildViewById(rootView, id);
      if (textTriggerSummary == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so each argument matches its @NonNull field.
      return new ItemActionCardBinding((MaterialCardView) rootView, btnApprove, btnDismiss,
          cardAction, imageActionIcon, layoutActionButtons, layoutExpandedDetails, textActionType,
          textDetailPayload, textDetailTrigger, textProposedAction, textStatusBadge, textTimestamp,
          textTriggerSummary);
    }
    // Turns the numeric id of the first missing view into its resource name for the message. For
    // example, if btn_approve is found but btn_dismiss is not, id still holds R.id.btn_dismiss
    // here, and the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
