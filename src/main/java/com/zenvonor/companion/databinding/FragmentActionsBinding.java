/*
 * Gives typed access to the views of the fragment_actions layout: a ConstraintLayout root and
 * eleven child views, including a chip group, two chips, a RecyclerView, a SwipeRefreshLayout, a
 * progress bar, a floating action button and two TextViews. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, which stores each view in a final field.
 * As a result, an instance exists only when every one of the eleven IDs resolved under the root.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.companion.R;

public final class FragmentActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chipGroupFilter, chipHistory and chipPending are each resolved by their own ID. bind does not
   * check that the two chips sit inside this group.
   */
  @NonNull
  public final ChipGroup chipGroupFilter;

  @NonNull
  public final Chip chipHistory;

  @NonNull
  public final Chip chipPending;

  @NonNull
  public final HorizontalScrollView chipScrollActions;

  @NonNull
  public final LinearLayout emptyStateActions;

  @NonNull
  public final FloatingActionButton fabScanNow;

  @NonNull
  public final ProgressBar progressActions;

  @NonNull
  public final RecyclerView recyclerActions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshActions;

  @NonNull
  public final TextView textActionsSubtitle;

  @NonNull
  public final TextView textActionsTitle;

  private FragmentActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupFilter, @NonNull Chip chipHistory, @NonNull Chip chipPending,
      @NonNull HorizontalScrollView chipScrollActions, @NonNull LinearLayout emptyStateActions,
      @NonNull FloatingActionButton fabScanNow, @NonNull ProgressBar progressActions,
      @NonNull RecyclerView recyclerActions, @NonNull SwipeRefreshLayout swipeRefreshActions,
      @NonNull TextView textActionsSubtitle, @NonNull TextView textActionsTitle) {
    this.rootView = rootView;
    this.chipGroupFilter = chipGroupFilter;
    this.chipHistory = chipHistory;
    this.chipPending = chipPending;
    this.chipScrollActions = chipScrollActions;
    this.emptyStateActions = emptyStateActions;
    this.fabScanNow = fabScanNow;
    this.progressActions = progressActions;
    this.recyclerActions = recyclerActions;
    this.swipeRefreshActions = swipeRefreshActions;
    this.textActionsSubtitle = textActionsSubtitle;
    this.textActionsTitle = textActionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The parent still supplies layout
    // params, and the addView below attaches only on request, which fails if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labelled block sends every failed check to one shared error path through break. The id
    // variable keeps the ID of the lookup that was running when the break happened.
    missingId: {
      // The order of the checks decides what gets reported. If both fab_scan_now and
      // text_actions_title are missing, the exception names fab_scan_now, because it is checked
      // first.
      id = R.id.chip_group_filter;
      ChipGroup chipGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.chip_history;
      Chip chipHistory = ViewBindings.findChildViewById(rootView, id);
      if (chipHistory == null) {
        break missingId;
      }

      id = R.id.chip_pending;
      Chip chipPending = ViewBindings.findChildViewById(rootView, id);
      if (chipPending == null) {
        break missingId;
      }

      id = R.id.chip_scroll_actions;
      HorizontalScrollView chipScrollActions = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollActions == null) {
        break missingId;
      }

      id = R.id.empty_state_actions;
      LinearLayout emptyStateActions = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateActions == null) {
        break missingId;
      }

      id = R.id.fab_scan_now;
      FloatingActionButton fabScanNow = ViewBindings.findChildViewById(rootView, id);
      if (fabScanNow == null) {
        break missingId;
      }

      id = R.id.progress_actions;
      ProgressBar progressActions = ViewBindings.findChildViewById(rootView, id);
      if (progressActions == null) {
        break missingId;
      }

      id = R.id.recycler_actions;
      RecyclerView recyclerActions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActions == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_actions;
      SwipeRefreshLayout swipeRefreshActions = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshActions == null) {
        break missingId;
      }

      id = R.id.text_actions_subtitle;
      TextView textActionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textActionsSubtitle == null) {
        break missingId;
      }

      id = R.id.text_actions_title;
      TextView textActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActionsTitle == null) {
        break missingId;
      }

      // All eleven lookups passed. The root must actually be a ConstraintLayout, or the cast
      // throws ClassCastException before any binding is returned.
      return new FragmentActionsBinding((ConstraintLayout) rootView, chipGroupFilter, chipHistory,
          chipPending, chipScrollActions, emptyStateActions, fabScanNow, progressActions,
          recyclerActions, swipeRefreshActions, textActionsSubtitle, textActionsTitle);
    }
    // The ID is turned into its resource name so the message reads like "Missing required view
    // with ID: package:id/progress_actions" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
