/*
 * Holds direct references to the views of the home screen layout: a chat input bar, a row of mode
 * chips, contact, device status and feed containers, and several text views. Either inflate
 * overload builds the tree from R.layout.fragment_home and passes its root to bind. bind looks up
 * each of the twenty-three required children by id and hands them, with the root, to the private
 * constructor. Because only bind calls that constructor, a binding exists only with every field
 * filled. All fields are final, so each inflated tree needs its own binding.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zenvonor.companion.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityFeedContainer;

  @NonNull
  public final ImageButton btnMic;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final LinearLayout chatInputBar;

  /**
   * Each chip field, like the ChipGroup below, is found from the root by its own id, so bind does
   * not check that the chips sit inside the group or the scroll view.
   */
  @NonNull
  public final Chip chipBrief;

  @NonNull
  public final Chip chipChat;

  @NonNull
  public final Chip chipControl;

  @NonNull
  public final Chip chipDevices;

  @NonNull
  public final ChipGroup chipGroupModes;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final Chip chipTimeline;

  @NonNull
  public final Chip chipVoice;

  @NonNull
  public final LinearLayout contactsContainer;

  @NonNull
  public final LinearLayout deviceStatusContainer;

  /**
   * Typed as EditText, so the view carrying this id in the layout must be an EditText or a
   * subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final EditText editChatInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textBriefHighlights;

  @NonNull
  public final TextView textBriefSummary;

  @NonNull
  public final TextView textContactsLoading;

  @NonNull
  public final TextView textContactsTitle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textGreeting;

  @NonNull
  public final TextView textStats;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityFeedContainer, @NonNull ImageButton btnMic,
      @NonNull ImageButton btnSend, @NonNull LinearLayout chatInputBar, @NonNull Chip chipBrief,
      @NonNull Chip chipChat, @NonNull Chip chipControl, @NonNull Chip chipDevices,
      @NonNull ChipGroup chipGroupModes, @NonNull HorizontalScrollView chipScroll,
      @NonNull Chip chipTimeline, @NonNull Chip chipVoice, @NonNull LinearLayout contactsContainer,
      @NonNull LinearLayout deviceStatusContainer, @NonNull EditText editChatInput,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textBriefHighlights,
      @NonNull TextView textBriefSummary, @NonNull TextView textContactsLoading,
      @NonNull TextView textContactsTitle, @NonNull TextView textDate, @NonNull TextView textGreeting,
      @NonNull TextView textStats) {
    this.rootView = rootView;
    this.activityFeedContainer = activityFeedContainer;
    this.btnMic = btnMic;
    this.btnSend = btnSend;
    this.chatInputBar = chatInputBar;
    this.chipBrief = chipBrief;
    this.chipChat = chipChat;
    this.chipControl = chipControl;
    this.chipDevices = chipDevices;
    this.chipGroupModes = chipGroupModes;
    this.chipScroll = chipScroll;
    this.chipTimeline = chipTimeline;
    this.chipVoice = chipVoice;
    this.contactsContainer = contactsContainer;
    this.deviceStatusContainer = deviceStatusContainer;
    this.editChatInput = editChatInput;
    this.swipeRefresh = swipeRefresh;
    this.textBriefHighlights = textBriefHighlights;
    this.textBriefSummary = textBriefSummary;
    this.textContactsLoading = textContactsLoading;
    this.textContactsTitle = textContactsTitle;
    this.textDate = textDate;
    this.textGreeting = textGreeting;
    this.textStats = textStats;
  }

  /**
   * Returns the very view that bind received, the top of the tree to attach or hand to the host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root itself and not the parent.
    // Attaching is then done by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. It searches the descendants of rootView for each id
   * in a fixed order, and returns a binding only when all twenty-three are found. When several ids
   * are absent, the one checked first is the one reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // If this lookup or any later one returns null, the loop exits early, so later views are
      // never searched after the first miss.
      id = R.id.activity_feed_container;
      LinearLayout activityFeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedContainer == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      ImageButton btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_input_bar;
      LinearLayout chatInputBar = ViewBindings.findChildViewById(rootView, id);
      if (chatInputBar == null) {
        break missingId;
      }

      id = R.id.chip_brief;
      Chip chipBrief = ViewBindings.findChildViewById(rootView, id);
      if (chipBrief == null) {
        break missingId;
      }

      id = R.id.chip_chat;
      Chip chipChat = ViewBindings.findChildViewById(rootView, id);
      if (chipChat == null) {
        break missingId;
      }

      id = R.id.chip_control;
      Chip chipControl = ViewBindings.findChildViewById(rootView, id);
      if (chipControl == null) {
        break missingId;
      }

      id = R.id.chip_devices;
      Chip chipDevices = ViewBindings.findChildViewById(rootView, id);
      if (chipDevices == null) {
        break missingId;
      }

      id = R.id.chip_group_modes;
      ChipGroup chipGroupModes = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupModes == null) {
        break missingId;
      }

      id = R.id.chip_scroll;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.chip_timeline;
      Chip chipTimeline = ViewBindings.findChildViewById(rootView, id);
      if (chipTimeline == null) {
        break missingId;
      }

      id = R.id.chip_voice;
      Chip chipVoice = ViewBindings.findChildViewById(rootView, id);
      if (chipVoice == null) {
        break missingId;
      }

      id = R.id.contacts_container;
      LinearLayout contactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsContainer == null) {
        break missingId;
      }

      id = R.id.device_status_container;
      LinearLayout deviceStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusContainer == null) {
        break missingId;
      }

      id = R.id.edit_chat_input;
      EditText editChatInput = ViewBindings.findChildViewById(rootView, id);
      if (editChatInput == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_brief_highlights;
      TextView textBriefHighlights = ViewBindings.findChildViewById(rootView, id);
      if (textBriefHighlights == null) {
        break missingId;
      }

      id = R.id.text_brief_summary;
      TextView textBriefSummary = ViewBindings.findChildViewById(rootView, id);
      if (textBriefSummary == null) {
        break missingId;
      }

      id = R.id.text_contacts_loading;
      TextView textContactsLoading = ViewBindings.findChildViewById(rootView, id);
      if (textContactsLoading == null) {
        break missingId;
      }

      id = R.id.text_contacts_title;
      TextView textContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContactsTitle == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_greeting;
      TextView textGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textGreeting == null) {
        break missingId;
      }

      id = R.id.text_stats;
      TextView textStats = ViewBindings.findChildViewById(rootView, id);
      if (textStats == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, activityFeedContainer, btnMic,
          btnSend, chatInputBar, chipBrief, chipChat, chipControl, chipDevices, chipGroupModes,
          chipScroll, chipTimeline, chipVoice, contactsContainer, deviceStatusContainer,
          editChatInput, swipeRefresh, textBriefHighlights, textBriefSummary, textContactsLoading,
          textContactsTitle, textDate, textGreeting, textStats);
    }
    // id still holds the last value assigned before the break. If only text_stats is missing, for
    // example, all twenty-two earlier lookups succeed, id is R.id.text_stats, and the message
    // names a resource of the form package:id/text_stats.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a partial binding, is what lets every public field be
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
