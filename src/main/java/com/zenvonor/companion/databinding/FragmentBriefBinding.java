/*
 * Gives typed access to the views of the fragment_brief layout: a ConstraintLayout root and 25
 * child views, covering layouts, buttons, a card, a frame, a progress bar, a RecyclerView, a
 * SwipeRefreshLayout and many TextViews. Both inflate overloads lead to bind. bind checks each ID
 * in a fixed order and only then calls the private constructor, so a returned binding never has a
 * null view. All fields are final and assigned once, so a binding keeps referring to the views it
 * was built from.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenvonor.companion.R;

public final class FragmentBriefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * batchActionBar and the four btnBatch buttons are separate lookups. Nothing here ties the
   * buttons to the bar, so each needs its own ID in the layout.
   */
  @NonNull
  public final LinearLayout batchActionBar;

  @NonNull
  public final LinearLayout briefFooter;

  @NonNull
  public final LinearLayout briefHeader;

  @NonNull
  public final MaterialButton btnBatchCancel;

  @NonNull
  public final MaterialButton btnBatchCheck;

  @NonNull
  public final MaterialButton btnBatchDismiss;

  @NonNull
  public final MaterialButton btnBatchStar;

  @NonNull
  public final MaterialButton btnCloseBrief;

  @NonNull
  public final MaterialCardView cardWeather;

  /**
   * loadingOverlay is typed as FrameLayout and progressBrief as ProgressBar. bind requires both,
   * independently of each other.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar progressBrief;

  @NonNull
  public final RecyclerView recyclerBrief;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBrief;

  @NonNull
  public final TextView textBriefDate;

  @NonNull
  public final TextView textBriefGreeting;

  @NonNull
  public final TextView textCompletionRate;

  @NonNull
  public final TextView textProgressLabel;

  @NonNull
  public final TextView textProgressPct;

  @NonNull
  public final TextView textStreak;

  @NonNull
  public final TextView textWeatherDesc;

  @NonNull
  public final TextView textWeatherFeels;

  @NonNull
  public final TextView textWeatherHighlow;

  /**
   * textWeatherIcon is a TextView, not an image view, so anything shown in it has to be set as
   * text.
   */
  @NonNull
  public final TextView textWeatherIcon;

  @NonNull
  public final TextView textWeatherRain;

  @NonNull
  public final TextView textWeatherTemp;

  /**
   * Takes the root plus 25 views in the same order bind passes them. Since many parameters share
   * the TextView or MaterialButton type, swapping two would still compile but bind the wrong
   * views.
   */
  private FragmentBriefBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout batchActionBar, @NonNull LinearLayout briefFooter,
      @NonNull LinearLayout briefHeader, @NonNull MaterialButton btnBatchCancel,
      @NonNull MaterialButton btnBatchCheck, @NonNull MaterialButton btnBatchDismiss,
      @NonNull MaterialButton btnBatchStar, @NonNull MaterialButton btnCloseBrief,
      @NonNull MaterialCardView cardWeather, @NonNull FrameLayout loadingOverlay,
      @NonNull ProgressBar progressBrief, @NonNull RecyclerView recyclerBrief,
      @NonNull SwipeRefreshLayout swipeRefreshBrief, @NonNull TextView textBriefDate,
      @NonNull TextView textBriefGreeting, @NonNull TextView textCompletionRate,
      @NonNull TextView textProgressLabel, @NonNull TextView textProgressPct,
      @NonNull TextView textStreak, @NonNull TextView textWeatherDesc,
      @NonNull TextView textWeatherFeels, @NonNull TextView textWeatherHighlow,
      @NonNull TextView textWeatherIcon, @NonNull TextView textWeatherRain,
      @NonNull TextView textWeatherTemp) {
    this.rootView = rootView;
    this.batchActionBar = batchActionBar;
    this.briefFooter = briefFooter;
    this.briefHeader = briefHeader;
    this.btnBatchCancel = btnBatchCancel;
    this.btnBatchCheck = btnBatchCheck;
    this.btnBatchDismiss = btnBatchDismiss;
    this.btnBatchStar = btnBatchStar;
    this.btnCloseBrief = btnCloseBrief;
    this.cardWeather = cardWeather;
    this.loadingOverlay = loadingOverlay;
    this.progressBrief = progressBrief;
    this.recyclerBrief = recyclerBrief;
    this.swipeRefreshBrief = swipeRefreshBrief;
    this.textBriefDate = textBriefDate;
    this.textBriefGreeting = textBriefGreeting;
    this.textCompletionRate = textCompletionRate;
    this.textProgressLabel = textProgressLabel;
    this.textProgressPct = textProgressPct;
    this.textStreak = textStreak;
    this.textWeatherDesc = textWeatherDesc;
    this.textWeatherFeels = textWeatherFeels;
    this.textWeatherHighlow = textWeatherHighlow;
    this.textWeatherIcon = textWeatherIcon;
    this.textWeatherRain = textWeatherRain;
    this.textWeatherTemp = textWeatherTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // afterwards, so a caller asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Every failed check breaks out of this block to the shared throw below, skipping the
    // remaining lookups. The last value written to id identifies the culprit.
    missingId: {
      // Checks run in the order of the fields. If batch_action_bar is present but brief_footer is
      // missing, id stays R.id.brief_footer and none of the later 23 views are looked up.
      id = R.id.batch_action_bar;
      LinearLayout batchActionBar = ViewBindings.findChildViewById(rootView, id);
      if (batchActionBar == null) {
        break missingId;
      }

      id = R.id.brief_footer;
      LinearLayout briefFooter = ViewBindings.findChildViewById(rootView, id);
      if (briefFooter == null) {
        break missingId;
      }

      id = R.id.brief_header;
      LinearLayout briefHeader = ViewBindings.findChildViewById(rootView, id);
      if (briefHeader == null) {
        break missingId;
      }

      // The four btnBatch buttons are checked consecutively, from cancel to star. If two of them
      // are missing, the one checked first is reported.
      id = R.id.btn_batch_cancel;
      MaterialButton btnBatchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchCancel == null) {
        break missingId;
      }

      id = R.id.btn_batch_check;
      MaterialButton btnBatchCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchCheck == null) {
        break missingId;
      }

      id = R.id.btn_batch_dismiss;
      MaterialButton btnBatchDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchDismiss == null) {
        break missingId;
      }

      id = R.id.btn_batch_star;
      MaterialButton btnBatchStar = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchStar == null) {
        break missingId;
      }

      id = R.id.btn_close_brief;
      MaterialButton btnCloseBrief = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBrief == null) {
        break missingId;
      }

      id = R.id.card_weather;
      MaterialCardView cardWeather = ViewBindings.findChildViewById(rootView, id);
      if (cardWeather == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.progress_brief;
      ProgressBar progressBrief = ViewBindings.findChildViewById(rootView, id);
      if (progressBrief == null) {
        break missingId;
      }

      id = R.id.recycler_brief;
      RecyclerView recyclerBrief = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBrief == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up by its own ID, separately from recyclerBrief. bind
      // does not check how the two are nested.
      id = R.id.swipe_refresh_brief;
      SwipeRefreshLayout swipeRefreshBrief = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBrief == null) {
        break missingId;
      }

      id = R.id.text_brief_date;
      TextView textBriefDate = ViewBindings.findChildViewById(rootView, id);
      if (textBriefDate == null) {
        break missingId;
      }

      id = R.id.text_brief_greeting;
      TextView textBriefGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textBriefGreeting == null) {
        break missingId;
      }

      id = R.id.text_completion_rate;
      TextView textCompletionRate = ViewBindings.findChildViewById(rootView, id);
      if (textCompletionRate == null) {
        break missingId;
      }

      id = R.id.text_progress_label;
      TextView textProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textProgressLabel == null) {
        break missingId;
      }

      id = R.id.text_progress_pct;
      TextView textProgressPct = ViewBindings.findChildViewById(rootView, id);
      if (textProgressPct == null) {
        break missingId;
      }

      id = R.id.text_streak;
      TextView textStreak = ViewBindings.findChildViewById(rootView, id);
      if (textStreak == null) {
        break missingId;
      }

      id = R.id.text_weather_desc;
      TextView textWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherDesc == null) {
        break missingId;
      }

      id = R.id.text_weather_feels;
      TextView textWeatherFeels = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherFeels == null) {
        break missingId;
      }

      id = R.id.text_weather_highlow;
      TextView textWeatherHighlow = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherHighlow == null) {
        break missingId;
      }

      id = R.id.text_weather_icon;
      TextView textWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherIcon == null) {
        break missingId;
      }

      id = R.id.text_weather_rain;
      TextView textWeatherRain = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherRain == null) {
        break missingId;
      }

      // This is the final check. Getting past it means all 25 child views resolved, so the
      // constructor call below receives no nulls.
      id = R.id.text_weather_temp;
      TextView textWeatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherTemp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout. In that
      // case no partial binding escapes.
      return new FragmentBriefBinding((ConstraintLayout) rootView, batchActionBar, briefFooter,
          briefHeader, btnBatchCancel, btnBatchCheck, btnBatchDismiss, btnBatchStar, btnCloseBrief,
          cardWeather, loadingOverlay, progressBrief, recyclerBrief, swipeRefreshBrief,
          textBriefDate, textBriefGreeting, textCompletionRate, textProgressLabel, textProgressPct,
          textStreak, textWeatherDesc, textWeatherFeels, textWeatherHighlow, textWeatherIcon,
          textWeatherRain, textWeatherTemp);
    }
    // The resource name of the failed ID is put into the message, for example "Missing required
    // view with ID: package:id/text_streak". The exception is thrown, not returned as null, so
    // callers never see a half-built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
