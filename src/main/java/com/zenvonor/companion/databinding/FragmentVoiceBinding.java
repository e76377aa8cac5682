/*
 * Binds the voice screen layout to typed references for its microphone button, conversation scroll
 * area and container, two status labels, a centre group and a waveform view. inflate builds the
 * tree from R.layout.fragment_voice and hands the root to bind. bind resolves the seven children
 * by id in order and throws a NullPointerException naming the first absent one; only then is the
 * root cast to ConstraintLayout and wrapped.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.companion.R;

public final class FragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnMic;

  @NonNull
  public final LinearLayout conversationContainer;

  @NonNull
  public final ScrollView scrollConversation;

  @NonNull
  public final TextView textListeningStatus;

  @NonNull
  public final TextView textPartialResult;

  @NonNull
  public final LinearLayout voiceCenterArea;

  /**
   * Typed as plain View, so any view class under this id is accepted and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View waveformView;

  /**
   * Private, so instances come only from bind once all seven views have been found.
   */
  private FragmentVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnMic, @NonNull LinearLayout conversationContainer,
      @NonNull ScrollView scrollConversation, @NonNull TextView textListeningStatus,
      @NonNull TextView textPartialResult, @NonNull LinearLayout voiceCenterArea,
      @NonNull View waveformView) {
    this.rootView = rootView;
    this.btnMic = btnMic;
    this.conversationContainer = conversationContainer;
    this.scrollConversation = scrollConversation;
    this.textListeningStatus = textListeningStatus;
    this.textPartialResult = textPartialResult;
    this.voiceCenterArea = voiceCenterArea;
    this.waveformView = waveformView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root while a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the root is attached before bind can throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id lives outside this block so that after a break it names the lookup that failed.
    missingId: {
      // Lookups stop at the first null: if btn_mic and waveform_view were both missing, only
      // btn_mic would be reported.
      id = R.id.btn_mic;
      FloatingActionButton btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.conversation_container;
      LinearLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.scroll_conversation;
      ScrollView scrollConversation = ViewBindings.findChildViewById(rootView, id);
      if (scrollConversation == null) {
        break missingId;
      }

      id = R.id.text_listening_status;
      TextView textListeningStatus = ViewBindings.findChildViewById(rootView, id);
      if (textListeningStatus == null) {
        break missingId;
      }

      id = R.id.text_partial_result;
      TextView textPartialResult = ViewBindings.findChildViewById(rootView, id);
      if (textPartialResult == null) {
        break missingId;
      }

      id = R.id.voice_center_area;
      LinearLayout voiceCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (voiceCenterArea == null) {
        break missingId;
      }

      id = R.id.waveform_view;
      View waveformView = ViewBindings.findChildViewById(rootView, id);
      if (waveformView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong class fails with
      // ClassCastException here.
      return new FragmentVoiceBinding((ConstraintLayout) rootView, btnMic, conversationContainer,
          scrollConversation, textListeningStatus, textPartialResult, voiceCenterArea,
          waveformView);
    }
    // Reached only by a break; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
