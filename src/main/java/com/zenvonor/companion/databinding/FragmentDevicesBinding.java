/*
 * Holds direct references to the views of the devices screen layout, so callers can use them
 * without looking them up again. Either inflate overload builds the tree from
 * R.layout.fragment_devices and passes its root to bind. bind finds each of the seventeen required
 * child views by id and hands them, with the root, to the private constructor. Because only bind
 * calls that constructor, a binding exists only with every field filled, and a layout lacking any
 * of these ids fails inside bind instead. All fields are final, so a binding belongs to one
 * inflated tree and a new tree needs a new binding.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.companion.R;

public final class FragmentDevicesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout deviceBottomSheet;

  @NonNull
  public final RecyclerView devicesRecycler;

  /**
   * Typed as plain View, so any view class may carry this id in the layout without breaking the
   * lookup in bind.
   */
  @NonNull
  public final View headerStatusDot;

  @NonNull
  public final TextView sheetActionResult;

  @NonNull
  public final LinearLayout sheetActionsContainer;

  @NonNull
  public final TextView sheetActionsLabel;

  @NonNull
  public final ImageView sheetDeviceIcon;

  @NonNull
  public final TextView sheetDeviceName;

  @NonNull
  public final TextView sheetDeviceStatus;

  @NonNull
  public final TextView sheetDeviceSubtitle;

  @NonNull
  public final LinearLayout sheetMetricsContainer;

  @NonNull
  public final LinearLayout sifeStatusBar;

  @NonNull
  public final View sifeStatusDot;

  @NonNull
  public final TextView sifeStatusText;

  /**
   * Looked up like the other views, from the root and not from inside the sheet or any container,
   * so its place in the tree does not matter to bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshDevices;

  @NonNull
  public final TextView textDeviceCount;

  @NonNull
  public final TextView textDevicesSubtitle;

  private FragmentDevicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout deviceBottomSheet, @NonNull RecyclerView devicesRecycler,
      @NonNull View headerStatusDot, @NonNull TextView sheetActionResult,
      @NonNull LinearLayout sheetActionsContainer, @NonNull TextView sheetActionsLabel,
      @NonNull ImageView sheetDeviceIcon,
      @NonNull TextView sheetDeviceName, @NonNull TextView sheetDeviceStatus,
      @NonNull TextView sheetDeviceSubtitle, @NonNull LinearLayout sheetMetricsContainer,
      @NonNull LinearLayout sifeStatusBar, @NonNull View sifeStatusDot,
      @NonNull TextView sifeStatusText, @NonNull SwipeRefreshLayout swipeRefreshDevices,
      @NonNull TextView textDeviceCount, @NonNull TextView textDevicesSubtitle) {
    this.rootView = rootView;
    this.deviceBottomSheet = deviceBottomSheet;
    this.devicesRecycler = devicesRecycler;
    this.headerStatusDot = headerStatusDot;
    this.sheetActionResult = sheetActionResult;
    this.sheetActionsContainer = sheetActionsContainer;
    this.sheetActionsLabel = sheetActionsLabel;
    this.sheetDeviceIcon = sheetDeviceIcon;
    this.sheetDeviceName = sheetDeviceName;
    this.sheetDeviceStatus = sheetDeviceStatus;
    this.sheetDeviceSubtitle = sheetDeviceSubtitle;
    this.sheetMetricsContainer = sheetMetricsContainer;
    this.sifeStatusBar = sifeStatusBar;
    this.sifeStatusDot = sifeStatusDot;
    this.sifeStatusText = sifeStatusText;
    this.swipeRefreshDevices = swipeRefreshDevices;
    this.textDeviceCount = textDeviceCount;
    this.textDevicesSubtitle = textDevicesSubtitle;
  }

  /**
   * Returns the very view that bind received, which is the top of the tree to attach or hand to
   * the host.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root itself rather than the
    // parent. When attaching is wanted, the view is added by hand below, which means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree as well as one from inflate. It searches the descendants of
   * rootView for each id in a fixed order, and that order decides which id a failure reports when
   * several are missing.
   */
  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.device_bottom_sheet;
      FrameLayout deviceBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (deviceBottomSheet == null) {
        break missingId;
      }

      id = R.id.devices_recycler;
      RecyclerView devicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecycler == null) {
        break missingId;
      }

      id = R.id.header_status_dot;
      View headerStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (headerStatusDot == null) {
        break missingId;
      }

      id = R.id.sheet_action_result;
      TextView sheetActionResult = ViewBindings.findChildViewById(rootView, id);
      if (sheetActionResult == null) {
        break missingId;
      }

      id = R.id.sheet_actions_container;
      LinearLayout sheetActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetActionsContainer == null) {
        break missingId;
      }

      id = R.id.sheet_actions_label;
      TextView sheetActionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sheetActionsLabel == null) {
        break missingId;
      }

      id = R.id.sheet_device_icon;
      ImageView sheetDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sheetDeviceIcon == null) {
        break missingId;
      }

      id = R.id.sheet_device_name;
      TextView sheetDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (sheetDeviceName == null) {
        break missingId;
      }

      id = R.id.sheet_device_status;
      TextView sheetDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (sheetDeviceStatus == null) {
        break missingId;
      }

      id = R.id.sheet_device_subtitle;
      TextView sheetDeviceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetDeviceSubtitle == null) {
        break missingId;
      }

      id = R.id.sheet_metrics_container;
      LinearLayout sheetMetricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetMetricsContainer == null) {
        break missingId;
      }

      id = R.id.sife_status_bar;
      LinearLayout sifeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (sifeStatusBar == null) {
        break missingId;
      }

      id = R.id.sife_status_dot;
      View sifeStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (sifeStatusDot == null) {
        break missingId;
      }

      id = R.id.sife_status_text;
      TextView sifeStatusText = ViewBindings.findChildViewById(rootView, id);
      if (sifeStatusText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_devices;
      SwipeRefreshLayout swipeRefreshDevices = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshDevices == null) {
        break missingId;
      }

      id = R.id.text_device_count;
      TextView textDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceCount == null) {
        break missingId;
      }

      id = R.id.text_devices_subtitle;
      TextView textDevicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDevicesSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, even
      // when every child was found.
      return new FragmentDevicesBinding((CoordinatorLayout) rootView, deviceBottomSheet,
          devicesRecycler, headerStatusDot, sheetActionResult, sheetActionsContainer,
          sheetActionsLabel, sheetDeviceIcon, sheetDeviceName,
          sheetDeviceStatus, sheetDeviceSubtitle, sheetMetricsContainer, sifeStatusBar, sifeStatusDot,
          sifeStatusText, swipeRefreshDevices, textDeviceCount, textDevicesSubtitle);
    }
    // For example, if devices_recycler is the first missing view, id still holds
    // R.id.devices_recycler here. getResourceName turns it into a full name of the form
    // package:id/devices_recycler for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
