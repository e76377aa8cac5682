/*
 * Binds the validation card layout to typed fields in the same way as the device card: inflate,
 * attach only on request, then bind. bind first takes the root itself as cardRoot, then looks up
 * eleven required children in a fixed order. It either builds the holder or throws a
 * NullPointerException that names the first id not found.
 */
package com.zenvonor.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.companion.R;

/**
 * All twelve view fields are final and non-null once built, and the private constructor leaves
 * bind as the only way to create an instance.
 */
public final class ItemValidationCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object that getRoot returns; bind casts rootView rather than searching for a
   * child.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final ChipGroup chipGroupChoices;

  @NonNull
  public final TextInputEditText editNotes;

  @NonNull
  public final LinearLayout notesSection;

  @NonNull
  public final TextView overlayNo;

  @NonNull
  public final TextView overlayYes;

  @NonNull
  public final TextView textCardIndex;

  @NonNull
  public final TextView textCardType;

  @NonNull
  public final TextView textConfidence;

  @NonNull
  public final TextView textContext;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textSubject;

  private ItemValidationCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRoot, @NonNull ChipGroup chipGroupChoices,
      @NonNull TextInputEditText editNotes, @NonNull LinearLayout notesSection,
      @NonNull TextView overlayNo, @NonNull TextView overlayYes, @NonNull TextView textCardIndex,
      @NonNull TextView textCardType, @NonNull TextView textConfidence,
      @NonNull TextView textContext, @NonNull TextView textQuestion, @NonNull TextView textSubject) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.chipGroupChoices = chipGroupChoices;
    this.editNotes = editNotes;
    this.notesSection = notesSection;
    this.overlayNo = overlayNo;
    this.overlayYes = overlayYes;
    this.textCardIndex = textCardIndex;
    this.textCardType = textCardType;
    this.textConfidence = textConfidence;
    this.textContext = textContext;
    this.textQuestion = textQuestion;
    this.textSubject = textSubject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValidationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops any parent-dependent layout parameters on the card, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValidationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so the parent only shapes the layout parameters and the
    // card itself is what goes on to bind.
    View root = inflater.inflate(R.layout.item_validation_card, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, or adding the view throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValidationCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a break id names the failing view. Only
    // the first missing view in the listed order is reported, even if later ones are also absent.
    missingId: {
      // The cast runs before any lookup and sets no id, so a root that is not a MaterialCardView
      // fails with ClassCastException, even when every child exists.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      // The lookups start here; a view that is absent from the inflated layout returns null and
      // jumps to the error below.
      id = R.id.chip_group_choices;
      ChipGroup chipGroupChoices = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupChoices == null) {
        break missingId;
      }

      id = R.id.edit_notes;
      TextInputEditText editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.notes_section;
      LinearLayout notesSection = ViewBindings.findChildViewById(rootView, id);
      if (notesSection == null) {
        break missingId;
      }

      id = R.id.overlay_no;
      TextView overlayNo = ViewBindings.findChildViewById(rootView, id);
      if (overlayNo == null) {
        break missingId;
      }

      id = R.id.overlay_yes;
      TextView overlayYes = ViewBindings.findChildViewById(rootView, id);
      if (overlayYes == null) {
        break missingId;
      }

      id = R.id.text_card_index;
      TextView textCardIndex = ViewBindings.findChildViewById(rootView, id);
      if (textCardIndex == null) {
        break missingId;
      }

      id = R.id.text_card_type;
      TextView textCardType = ViewBindings.findChildViewById(rootView, id);
      if (textCardType == null) {
        break missingId;
      }

      id = R.id.text_confidence;
      TextView textConfidence = ViewBindings.findChildViewById(rootView, id);
      if (textConfidence == null) {
        break missingId;
      }

      id = R.id.text_context;
      TextView textContext = ViewBindings.findChildViewById(rootView, id);
      if (textContext == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_subject;
      TextView textSubject = ViewBindings.findChildViewById(rootView, id);
      if (textSubject == null) {
        break missingId;
      }

      // rootView and cardRoot are passed as the same object, so getRoot and the public cardRoot
      // field always refer to one view.
      return new ItemValidationCardBinding((MaterialCardView) rootView, cardRoot, chipGroupChoices,
          editNotes, notesSection, overlayNo, overlayYes, textCardIndex, textCardType,
          textConfidence, textContext, textQuestion, textSubject);
    }
    // getResourceName gives the full name, such as "com.zenvonor.companion:id/edit_notes". Callers see
    // a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
