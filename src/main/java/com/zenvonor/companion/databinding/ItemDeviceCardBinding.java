/*
 * Ties the device card layout's child views to typed fields. Each inflate path builds the layout
 * without attaching it, adds it to the parent only if asked, and then hands the root to bind. bind
 * looks up each required child by id and either builds the holder or throws, naming the first id
 * it could not find.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.companion.R;

/**
 * The fields are final and set only by the private constructor, so a binding comes only from
 * inflate or bind and always holds a non-null view for every id.
 */
public final class ItemDeviceCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceIp;

  @NonNull
  public final TextView deviceMetric;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View deviceStatusDot;

  @NonNull
  public final TextView deviceType;

  private ItemDeviceCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView deviceIcon,
      @NonNull TextView deviceIp, @NonNull TextView deviceMetric, @NonNull TextView deviceName,
      @NonNull View deviceStatusDot, @NonNull TextView deviceType) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceIp = deviceIp;
    this.deviceMetric = deviceMetric;
    this.deviceName = deviceName;
    this.deviceStatusDot = deviceStatusDot;
    this.deviceType = deviceType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root loses any layout parameters that depend on a parent,
    // so this suits views that the caller will place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the parent only supplies layout parameters.
    // Attaching through inflate would return the parent rather than the card, and bind needs the
    // card.
    View root = inflater.inflate(R.layout.item_device_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its id into id before the search, so a break leaves id holding the first
    // id that was not found. The checks run in the order listed, so if device_ip and device_type
    // are both missing, only device_ip is reported.
    missingId: {
      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_ip;
      TextView deviceIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceIp == null) {
        break missingId;
      }

      id = R.id.device_metric;
      TextView deviceMetric = ViewBindings.findChildViewById(rootView, id);
      if (deviceMetric == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_status_dot;
      View deviceStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusDot == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      // This is reached only once all six children are found. If the root is not a
      // MaterialCardView, the cast throws ClassCastException and no missing-view message is
      // produced.
      return new ItemDeviceCardBinding((MaterialCardView) rootView, deviceIcon, deviceIp,
          deviceMetric, deviceName, deviceStatusDot, deviceType);
    }
    // The message carries the full resource name, such as "com.zenvonor.companion:id/device_ip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
