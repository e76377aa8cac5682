/*
 * Binds the validation screen layout to typed references for its refresh button, card container,
 * empty-state, header and hint groups, two progress bars, a swipe-refresh wrapper and seven text
 * labels. inflate builds the tree from R.layout.fragment_validation and passes the root to bind.
 * bind looks up the fifteen children by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Only when all are found does it cast the root to
 * ConstraintLayout and call the private constructor, so every public field of a returned binding
 * is non-null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.companion.R;

public final class FragmentValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRefreshCards;

  @NonNull
  public final FrameLayout cardStackContainer;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ProgressBar progressDailyGoal;

  @NonNull
  public final LinearLayout swipeHints;

  /**
   * The swipe-refresh wrapper is found by id like any other child, so it must sit below the
   * ConstraintLayout root rather than be the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshValidation;

  @NonNull
  public final TextView textDailyGoal;

  @NonNull
  public final TextView textHintLeft;

  @NonNull
  public final TextView textHintRight;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textStreak;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so every instance comes from bind, which has checked all fifteen views for null
   * before calling it.
   */
  private FragmentValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRefreshCards, @NonNull FrameLayout cardStackContainer,
      @NonNull LinearLayout emptyState, @NonNull LinearLayout header,
      @NonNull ProgressBar loadingSpinner, @NonNull ProgressBar progressDailyGoal,
      @NonNull LinearLayout swipeHints, @NonNull SwipeRefreshLayout swipeRefreshValidation,
      @NonNull TextView textDailyGoal, @NonNull TextView textHintLeft,
      @NonNull TextView textHintRight, @NonNull TextView textProgress, @NonNull TextView textScore,
      @NonNull TextView textStreak, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnRefreshCards = btnRefreshCards;
    this.cardStackContainer = cardStackContainer;
    this.emptyState = emptyState;
    this.header = header;
    this.loadingSpinner = loadingSpinner;
    this.progressDailyGoal = progressDailyGoal;
    this.swipeHints = swipeHints;
    this.swipeRefreshValidation = swipeRefreshValidation;
    this.textDailyGoal = textDailyGoal;
    this.textHintLeft = textHintLeft;
    this.textHintRight = textHintRight;
    this.textProgress = textProgress;
    this.textScore = textScore;
    this.textStreak = textStreak;
    this.textTitle = textTitle;
  }

  /**
   * Covariant return that narrows ViewBinding's View result to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_validation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root is attached before
      // bind can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is declared outside this block so that after a break it holds the resource id of the
    // failed lookup.
    missingId: {
      // Checks stop at the first null in this order: if empty_state and text_title were both
      // absent, the message would name only empty_state.
      id = R.id.btn_refresh_cards;
      MaterialButton btnRefreshCards = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshCards == null) {
        break missingId;
      }

      id = R.id.card_stack_container;
      FrameLayout cardStackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardStackContainer == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.progress_daily_goal;
      ProgressBar progressDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressDailyGoal == null) {
        break missingId;
      }

      id = R.id.swipe_hints;
      LinearLayout swipeHints = ViewBindings.findChildViewById(rootView, id);
      if (swipeHints == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_validation;
      // The generic lookup casts to SwipeRefreshLayout on assignment, so a different view class
      // under this id throws ClassCastException rather than breaking out.
      SwipeRefreshLayout swipeRefreshValidation = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshValidation == null) {
        break missingId;
      }

      id = R.id.text_daily_goal;
      TextView textDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (textDailyGoal == null) {
        break missingId;
      }

      id = R.id.text_hint_left;
      TextView textHintLeft = ViewBindings.findChildViewById(rootView, id);
      if (textHintLeft == null) {
        break missingId;
      }

      id = R.id.text_hint_right;
      TextView textHintRight = ViewBindings.findChildViewById(rootView, id);
      if (textHintRight == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_streak;
      TextView textStreak = ViewBindings.findChildViewById(rootView, id);
      if (textStreak == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Cast only after all children are found, so a root of another class throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentValidationBinding((ConstraintLayout) rootView, btnRefreshCards,
          cardStackContainer, emptyState, header, loadingSpinner, progressDailyGoal, swipeHints,
          swipeRefreshValidation, textDailyGoal, textHintLeft, textHintRight, textProgress,
          textScore, textStreak, textTitle);
    }
    // Runs only after a break, with id set to the failed lookup, so a successful bind never has to
    // resolve a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
