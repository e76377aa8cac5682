/*
 * Gives typed access to the many views of the item_brief_item layout, a card whose children
 * include checkboxes, chips, a notes input, two buttons and several text rows. inflate builds the
 * tree and always routes it through bind. bind checks that each child id resolves under the root,
 * then passes them all to the private constructor in one call. No child is optional, so any form
 * of the layout inflated here must contain every id. One absent id makes bind throw instead of
 * returning a partly filled binding.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.companion.R;

public final class ItemBriefItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; cardBriefItem refers to the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnReject;

  /**
   * Not looked up: bind casts the root into this field, so changes to it act on rootView too.
   */
  @NonNull
  public final MaterialCardView cardBriefItem;

  /**
   * One of two separate CheckBox fields, each bound from its own id; checkboxSelect is the other.
   */
  @NonNull
  public final CheckBox checkboxItem;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final Chip chipDefer;

  @NonNull
  public final Chip chipInProgress;

  @NonNull
  public final Chip chipSkip;

  /**
   * Typed as TextInputEditText, so text is read through getText and can be null, as with any
   * EditText.
   */
  @NonNull
  public final TextInputEditText editNotes;

  @NonNull
  public final ImageView iconExpand;

  @NonNull
  public final LinearLayout layoutDecisionButtons;

  @NonNull
  public final LinearLayout layoutExpanded;

  /**
   * Typed as TextInputLayout and bound from its own id, separate from editNotes, so each must be
   * present in the layout on its own.
   */
  @NonNull
  public final TextInputLayout layoutNotes;

  @NonNull
  public final LinearLayout layoutStatusChips;

  @NonNull
  public final LinearLayout rowMain;

  @NonNull
  public final LinearLayout rowMeta;

  @NonNull
  public final TextView textConfidence;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textDaysSince;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textItemIcon;

  @NonNull
  public final TextView textItemSubtitle;

  @NonNull
  public final TextView textItemTitle;

  @NonNull
  public final TextView textMetricValue;

  @NonNull
  public final TextView textPriority;

  @NonNull
  public final TextView textStar;

  /**
   * Declared as a plain View, so bind accepts any view type under this id; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewPriorityBar;

  /**
   * Private, so it runs only from bind after every reference has been checked; argument order must
   * match the field list exactly, because many arguments share a type and a swap would still
   * compile.
   */
  private ItemBriefItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnApprove, @NonNull MaterialButton btnReject,
      @NonNull MaterialCardView cardBriefItem, @NonNull CheckBox checkboxItem,
      @NonNull CheckBox checkboxSelect, @NonNull Chip chipDefer, @NonNull Chip chipInProgress,
      @NonNull Chip chipSkip, @NonNull TextInputEditText editNotes, @NonNull ImageView iconExpand,
      @NonNull LinearLayout layoutDecisionButtons, @NonNull LinearLayout layoutExpanded,
      @NonNull TextInputLayout layoutNotes, @NonNull LinearLayout layoutStatusChips,
      @NonNull LinearLayout rowMain, @NonNull LinearLayout rowMeta,
      @NonNull TextView textConfidence, @NonNull TextView textContact,
      @NonNull TextView textDaysSince, @NonNull TextView textDetail, @NonNull TextView textItemIcon,
      @NonNull TextView textItemSubtitle, @NonNull TextView textItemTitle,
      @NonNull TextView textMetricValue, @NonNull TextView textPriority, @NonNull TextView textStar,
      @NonNull View viewPriorityBar) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.cardBriefItem = cardBriefItem;
    this.checkboxItem = checkboxItem;
    this.checkboxSelect = checkboxSelect;
    this.chipDefer = chipDefer;
    this.chipInProgress = chipInProgress;
    this.chipSkip = chipSkip;
    this.editNotes = editNotes;
    this.iconExpand = iconExpand;
    this.layoutDecisionButtons = layoutDecisionButtons;
    this.layoutExpanded = layoutExpanded;
    this.layoutNotes = layoutNotes;
    this.layoutStatusChips = layoutStatusChips;
    this.rowMain = rowMain;
    this.rowMeta = rowMeta;
    this.textConfidence = textConfidence;
    this.textContact = textContact;
    this.textDaysSince = textDaysSince;
    this.textDetail = textDetail;
    this.textItemIcon = textItemIcon;
    this.textItemSubtitle = textItemSubtitle;
    this.textItemTitle = textItemTitle;
    this.textMetricValue = textMetricValue;
    this.textPriority = textPriority;
    this.textStar = textStar;
    this.viewPriorityBar = viewPriorityBar;
  }

  /**
   * Returns the card root with its concrete type, so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes; the three-argument form is
   * needed when a container's layout params matter.
   */
  @NonNull
  public static ItemBriefItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can build fitting layout params; attachment is done
   * by hand afterwards, so bind always receives the card and not the parent.
   */
  @NonNull
  public static ItemBriefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brief_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id, not the layout's order. For example, if chip_skip and
   * text_star are both absent, the message names only chip_skip, because the block is left at that
   * point.
   */
  @NonNull
  public static ItemBriefItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_approve;
      MaterialButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      // Cannot be missing, since the card is the root itself; placed in alphabetical order among
      // the lookups, it is reached only after both buttons are found, and a root of another type
      // fails here with ClassCastException.
      MaterialCardView cardBriefItem = (MaterialCardView) rootView;

      id = R.id.checkbox_item;
      CheckBox checkboxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItem == null) {
        break missingId;
      }

      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.chip_defer;
      Chip chipDefer = ViewBindings.findChildViewById(rootView, id);
      if (chipDefer == null) {
        break missingId;
      }

      id = R.id.chip_in_progress;
      Chip chipInProgress = ViewBindings.findChildViewById(rootView, id);
      if (chipInProgress == null) {
        break missingId;
      }

      id = R.id.chip_skip;
      Chip chipSkip = ViewBindings.findChildViewById(rootView, id);
      if (chipSkip == null) {
        break missingId;
      }

      id = R.id.edit_notes;
      TextInputEditText editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      ImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.layout_decision_buttons;
      LinearLayout layoutDecisionButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecisionButtons == null) {
        break missingId;
      }

      id = R.id.layout_expanded;
      LinearLayout layoutExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpanded == null) {
        break missingId;
      }

      id = R.id.layout_notes;
      TextInputLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.layout_status_chips;
      LinearLayout layoutStatusChips = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusChips == null) {
        break missingId;
      }

      id = R.id.row_main;
      LinearLayout rowMain = ViewBindings.findChildViewById(rootView, id);
      if (rowMain == null) {
        break missingId;
      }

      id = R.id.row_meta;
      LinearLayout rowMeta = ViewBindings.findChildViewById(rootView, id);
      if (rowMeta == null) {
        break missingId;
      }

      // The text fields follow one pattern: each one assigns id first, so a failure at any of them
      // leaves that exact id for the message.
      id = R.id.text_confidence;
      TextView textConfidence = ViewBindings.findChildViewById(rootView, id);
      if (textConfidence == null) {
        break missingId;
      }

      id = R.id.text_contact;
      TextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_days_since;
      TextView textDaysSince = ViewBindings.findChildViewById(rootView, id);
      if (textDaysSince == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_item_icon;
      TextView textItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (textItemIcon == null) {
        break missingId;
      }

      id = R.id.text_item_subtitle;
      TextView textItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemSubtitle == null) {
        break missingId;
      }

      id = R.id.text_item_title;
      TextView textItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitle == null) {
        break missingId;
      }

      id = R.id.text_metric_value;
      TextView textMetricValue = ViewBindings.findChildViewById(rootView, id);
      if (textMetricValue == null) {
        break missingId;
      }

      id = R.id.text_priority;
      TextView textPriority = ViewBindings.findChildViewById(rootView, id);
      if (textPriority == null) {
        break missingId;
      }

      id = R.id.text_star;
      TextView textStar = ViewBindings.findChildViewById(rootView, id);
      if (textStar == null) {
        break missingId;
      }

      // Last lookup: a layout missing only this view still pays for every earlier lookup before it
      // fails.
      id = R.id.view_priority_bar;
      View viewPriorityBar = ViewBindings.findChildViewById(rootView, id);
      if (viewPriorityBar == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what the constructor's @NonNull
      // parameters assume.
      return new ItemBriefItemBinding((MaterialCardView) rootView, btnApprove, btnReject,
          cardBriefItem, checkboxItem, checkboxSelect, chipDefer, chipInProgress, chipSkip,
          editNotes, iconExpand, layoutDecisionButtons, layoutExpanded, layoutNotes,
          layoutStatusChips, rowMain, rowMeta, textConfidence, textContact, textDaysSince,
          textDetail, textItemIcon, textItemSubtitle, textItemTitle, textMetricValue, textPriority,
          textStar, viewPriorityBar);
    }
    // Turns the numeric id left by the failing step into its resource name, so the exception names
    // the view itself and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
