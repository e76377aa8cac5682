/*
 * Wraps the inflated settings layout in one object whose final fields hold typed references to its
 * buttons, text inputs, slider, spinners, switches and labels. Either inflate method builds the
 * view tree from R.layout.fragment_settings and hands the root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find by throwing a
 * NullPointerException that names that id. When all twenty-eight lookups succeed, bind casts the
 * root to ScrollView and passes it with every found view to the private constructor, so a binding
 * never exists with a field left null.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.companion.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot, while screen code
 * uses the public final fields, which are set once in the constructor and never reassigned.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Holds the root that was passed to bind, kept private and exposed only through getRoot; its
   * type is ScrollView because bind casts the root to that before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSaveSettings;

  @NonNull
  public final MaterialButton btnSyncNow;

  @NonNull
  public final MaterialButton btnTestConnection;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * any view class that carries this id.
   */
  @NonNull
  public final View connectionIndicator;

  @NonNull
  public final TextInputEditText editCloudUrl;

  @NonNull
  public final TextInputEditText editLanHost;

  @NonNull
  public final TextInputEditText editLanPort;

  @NonNull
  public final TextInputEditText editOpenrouterKey;

  @NonNull
  public final TextInputEditText editVoiceUrl;

  @NonNull
  public final Slider sliderTemperature;

  @NonNull
  public final Spinner spinnerModel;

  @NonNull
  public final Spinner spinnerSyncFrequency;

  @NonNull
  public final SwitchMaterial switchAutoSync;

  @NonNull
  public final SwitchMaterial switchBattery;

  @NonNull
  public final SwitchMaterial switchCalls;

  @NonNull
  public final SwitchMaterial switchLocation;

  @NonNull
  public final SwitchMaterial switchLteSync;

  @NonNull
  public final SwitchMaterial switchNotifications;

  @NonNull
  public final SwitchMaterial switchSms;

  @NonNull
  public final SwitchMaterial switchWakeWord;

  @NonNull
  public final TextView textAppInfo;

  @NonNull
  public final TextView textBatterySync;

  @NonNull
  public final TextView textCallsSync;

  @NonNull
  public final TextView textDataStats;

  @NonNull
  public final TextView textLocationSync;

  @NonNull
  public final TextView textNotifSync;

  @NonNull
  public final TextView textSmsSync;

  @NonNull
  public final TextView textTemperatureValue;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind has already
   * checked every argument for null before calling it.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSaveSettings, @NonNull MaterialButton btnSyncNow,
      @NonNull MaterialButton btnTestConnection, @NonNull View connectionIndicator,
      @NonNull TextInputEditText editCloudUrl, @NonNull TextInputEditText editLanHost,
      @NonNull TextInputEditText editLanPort, @NonNull TextInputEditText editOpenrouterKey,
      @NonNull TextInputEditText editVoiceUrl, @NonNull Slider sliderTemperature,
      @NonNull Spinner spinnerModel, @NonNull Spinner spinnerSyncFrequency,
      @NonNull SwitchMaterial switchAutoSync, @NonNull SwitchMaterial switchBattery,
      @NonNull SwitchMaterial switchCalls, @NonNull SwitchMaterial switchLocation,
      @NonNull SwitchMaterial switchLteSync, @NonNull SwitchMaterial switchNotifications,
      @NonNull SwitchMaterial switchSms, @NonNull SwitchMaterial switchWakeWord,
      @NonNull TextView textAppInfo, @NonNull TextView textBatterySync,
      @NonNull TextView textCallsSync, @NonNull TextView textDataStats,
      @NonNull TextView textLocationSync, @NonNull TextView textNotifSync,
      @NonNull TextView textSmsSync, @NonNull TextView textTemperatureValue) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.btnSyncNow = btnSyncNow;
    this.btnTestConnection = btnTestConnection;
    this.connectionIndicator = connectionIndicator;
    this.editCloudUrl = editCloudUrl;
    this.editLanHost = editLanHost;
    this.editLanPort = editLanPort;
    this.editOpenrouterKey = editOpenrouterKey;
    this.editVoiceUrl = editVoiceUrl;
    this.sliderTemperature = sliderTemperature;
    this.spinnerModel = spinnerModel;
    this.spinnerSyncFrequency = spinnerSyncFrequency;
    this.switchAutoSync = switchAutoSync;
    this.switchBattery = switchBattery;
    this.switchCalls = switchCalls;
    this.switchLocation = switchLocation;
    this.switchLteSync = switchLteSync;
    this.switchNotifications = switchNotifications;
    this.switchSms = switchSms;
    this.switchWakeWord = switchWakeWord;
    this.textAppInfo = textAppInfo;
    this.textBatterySync = textBatterySync;
    this.textCallsSync = textCallsSync;
    this.textDataStats = textDataStats;
    this.textLocationSync = textLocationSync;
    this.textNotifSync = textNotifSync;
    this.textSmsSync = textSmsSync;
    this.textTemperatureValue = textTemperatureValue;
  }

  /**
   * Covariant return that narrows ViewBinding's View result to ScrollView, so callers can use
   * scrolling methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to turn the root's layout_ attributes into
    // layout params, so the returned root carries none from the XML.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because the parent.addView call
   * below would otherwise throw a NullPointerException.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent,
    // while a non-null parent still supplies layout params for it; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // has already been attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate; every id is looked up among rootView's
   * descendants, and the root itself only has to pass the ScrollView cast at the end.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is declared before this labeled block so it survives a break and still holds the resource
    // id whose lookup just failed.
    missingId: {
      // Lookups run in field-name order and stop at the first null, so only the first missing view
      // is reported: if btn_sync_now and text_app_info were both absent, the message would name
      // btn_sync_now.
      id = R.id.btn_save_settings;
      // findChildViewById is generic, so this assignment casts the found view to MaterialButton; a
      // view of an unrelated class under this id fails with ClassCastException instead of taking
      // the missing-view path.
      MaterialButton btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.btn_sync_now;
      MaterialButton btnSyncNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncNow == null) {
        break missingId;
      }

      id = R.id.btn_test_connection;
      MaterialButton btnTestConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnTestConnection == null) {
        break missingId;
      }

      id = R.id.connection_indicator;
      View connectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (connectionIndicator == null) {
        break missingId;
      }

      id = R.id.edit_cloud_url;
      TextInputEditText editCloudUrl = ViewBindings.findChildViewById(rootView, id);
      if (editCloudUrl == null) {
        break missingId;
      }

      id = R.id.edit_lan_host;
      TextInputEditText editLanHost = ViewBindings.findChildViewById(rootView, id);
      if (editLanHost == null) {
        break missingId;
      }

      id = R.id.edit_lan_port;
      TextInputEditText editLanPort = ViewBindings.findChildViewById(rootView, id);
      if (editLanPort == null) {
        break missingId;
      }

      id = R.id.edit_openrouter_key;
      TextInputEditText editOpenrouterKey = ViewBindings.findChildViewById(rootView, id);
      if (editOpenrouterKey == null) {
        break missingId;
      }

      id = R.id.edit_voice_url;
      TextInputEditText editVoiceUrl = ViewBindings.findChildViewById(rootView, id);
      if (editVoiceUrl == null) {
        break missingId;
      }

      id = R.id.slider_temperature;
      Slider sliderTemperature = ViewBindings.findChildViewById(rootView, id);
      if (sliderTemperature == null) {
        break missingId;
      }

      id = R.id.spinner_model;
      Spinner spinnerModel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.spinner_sync_frequency;
      Spinner spinnerSyncFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSyncFrequency == null) {
        break missingId;
      }

      id = R.id.switch_auto_sync;
      SwitchMaterial switchAutoSync = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSync == null) {
        break missingId;
      }

      id = R.id.switch_battery;
      SwitchMaterial switchBattery = ViewBindings.findChildViewById(rootView, id);
      if (switchBattery == null) {
        break missingId;
      }

      id = R.id.switch_calls;
      SwitchMaterial switchCalls = ViewBindings.findChildViewById(rootView, id);
      if (switchCalls == null) {
        break missingId;
      }

      id = R.id.switch_location;
      SwitchMaterial switchLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchLocation == null) {
        break missingId;
      }

      id = R.id.switch_lte_sync;
      SwitchMaterial switchLteSync = ViewBindings.findChildViewById(rootView, id);
      if (switchLteSync == null) {
        break missingId;
      }

      id = R.id.switch_notifications;
      SwitchMaterial switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.switch_sms;
      SwitchMaterial switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      id = R.id.switch_wake_word;
      SwitchMaterial switchWakeWord = ViewBindings.findChildViewById(rootView, id);
      if (switchWakeWord == null) {
        break missingId;
      }

      id = R.id.text_app_info;
      TextView textAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAppInfo == null) {
        break missingId;
      }

      id = R.id.text_battery_sync;
      TextView textBatterySync = ViewBindings.findChildViewById(rootView, id);
      if (textBatterySync == null) {
        break missingId;
      }

      id = R.id.text_calls_sync;
      TextView textCallsSync = ViewBindings.findChildViewById(rootView, id);
      if (textCallsSync == null) {
        break missingId;
      }

      id = R.id.text_data_stats;
      TextView textDataStats = ViewBindings.findChildViewById(rootView, id);
      if (textDataStats == null) {
        break missingId;
      }

      id = R.id.text_location_sync;
      TextView textLocationSync = ViewBindings.findChildViewById(rootView, id);
      if (textLocationSync == null) {
        break missingId;
      }

      id = R.id.text_notif_sync;
      TextView textNotifSync = ViewBindings.findChildViewById(rootView, id);
      if (textNotifSync == null) {
        break missingId;
      }

      id = R.id.text_sms_sync;
      TextView textSmsSync = ViewBindings.findChildViewById(rootView, id);
      if (textSmsSync == null) {
        break missingId;
      }

      // Last of the checks; getting past it means all twenty-eight child views were found.
      id = R.id.text_temperature_value;
      TextView textTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (textTemperatureValue == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a layout whose root is not a
      // ScrollView throws ClassCastException here rather than the missing-view exception.
      return new FragmentSettingsBinding((ScrollView) rootView, btnSaveSettings, btnSyncNow,
          btnTestConnection, connectionIndicator, editCloudUrl, editLanHost, editLanPort,
          editOpenrouterKey, editVoiceUrl, sliderTemperature, spinnerModel, spinnerSyncFrequency,
          switchAutoSync, switchBattery, switchCalls, switchLocation, switchLteSync,
          switchNotifications, switchSms, switchWakeWord, textAppInfo, textBatterySync,
          textCallsSync, textDataStats, textLocationSync, textNotifSync, textSmsSync,
          textTemperatureValue);
    }
    // Reached only through a break. The message carries the full resource name, such as
    // "com.zenvonor.companion:id/btn_sync_now", rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a fully populated binding or throws here; it never returns null,
    // matching its @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
