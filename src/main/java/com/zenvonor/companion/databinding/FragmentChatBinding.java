/*
 * Gives typed access to the views of the fragment_chat layout: a ConstraintLayout root with ten
 * child views, namely two ImageButtons, an EditText, a RecyclerView, three LinearLayouts, two
 * TextViews and a plain View. inflate builds the layout and hands its root to bind. bind resolves
 * the ten IDs one after another and calls the private constructor only when none is missing, so
 * the public final fields are always non-null once a binding exists.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.companion.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAttach;

  @NonNull
  public final ImageButton btnSend;

  /**
   * chatDivider is typed as a plain View, so bind accepts any view class under that ID.
   */
  @NonNull
  public final View chatDivider;

  @NonNull
  public final LinearLayout chatEmptyState;

  @NonNull
  public final LinearLayout chatHeader;

  /**
   * chatInput is typed as EditText, so the view found under chat_input must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText chatInput;

  @NonNull
  public final LinearLayout chatInputBar;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final TextView chatSubtitle;

  @NonNull
  public final TextView chatTypingIndicator;

  /**
   * Reached only from bind, after all ten lookups returned non-null views. Arguments are stored in
   * the same order they are passed.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAttach,
      @NonNull ImageButton btnSend, @NonNull View chatDivider,
      @NonNull LinearLayout chatEmptyState, @NonNull LinearLayout chatHeader,
      @NonNull EditText chatInput, @NonNull LinearLayout chatInputBar,
      @NonNull RecyclerView chatRecycler, @NonNull TextView chatSubtitle,
      @NonNull TextView chatTypingIndicator) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnSend = btnSend;
    this.chatDivider = chatDivider;
    this.chatEmptyState = chatEmptyState;
    this.chatHeader = chatHeader;
    this.chatInput = chatInput;
    this.chatInputBar = chatInputBar;
    this.chatRecycler = chatRecycler;
    this.chatSubtitle = chatSubtitle;
    this.chatTypingIndicator = chatTypingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root is left detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below attaches only when asked, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break from any check leaves this block early, and execution falls through to the error
    // path. The id variable tells which lookup stopped the sequence.
    missingId: {
      // IDs are checked in a fixed order. If both btn_send and chat_recycler are missing, the
      // error names btn_send, since it comes first.
      id = R.id.btn_attach;
      ImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_divider;
      View chatDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatDivider == null) {
        break missingId;
      }

      id = R.id.chat_empty_state;
      LinearLayout chatEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyState == null) {
        break missingId;
      }

      id = R.id.chat_header;
      LinearLayout chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.chat_input;
      EditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_input_bar;
      LinearLayout chatInputBar = ViewBindings.findChildViewById(rootView, id);
      if (chatInputBar == null) {
        break missingId;
      }

      id = R.id.chat_recycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.chat_subtitle;
      TextView chatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (chatSubtitle == null) {
        break missingId;
      }

      id = R.id.chat_typing_indicator;
      TextView chatTypingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatTypingIndicator == null) {
        break missingId;
      }

      // All ten children were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentChatBinding((ConstraintLayout) rootView, btnAttach, btnSend, chatDivider,
          chatEmptyState, chatHeader, chatInput, chatInputBar, chatRecycler, chatSubtitle,
          chatTypingIndicator);
    }
    // The failing ID is converted to its resource name for the message, for example "Missing
    // required view with ID: package:id/chat_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
